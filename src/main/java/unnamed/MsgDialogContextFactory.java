package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.msg.MsgDialogActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives the Context of a MsgDialogActivity from the provider on each get; nothing is cached here.
 */
public final class MsgDialogContextFactory implements Factory<Context> {
    public final Provider<MsgDialogActivity> activityProvider;

    public MsgDialogContextFactory(Provider<MsgDialogActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static MsgDialogContextFactory create(Provider<MsgDialogActivity> activityProvider) {
        return new MsgDialogContextFactory(activityProvider);
    }

    public static Context provideContext(MsgDialogActivity activity) {
        return Preconditions.checkNotNull(MsgDialogContextModule.provideActivityContext(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(activityProvider.get());
    }
}
