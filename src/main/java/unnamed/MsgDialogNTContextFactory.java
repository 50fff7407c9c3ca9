package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.msg.MsgDialogNTActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives the Context of a MsgDialogNTActivity from the provider on each get; nothing is cached here.
 */
public final class MsgDialogNTContextFactory implements Factory<Context> {
    public final Provider<MsgDialogNTActivity> activityProvider;

    public MsgDialogNTContextFactory(Provider<MsgDialogNTActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static MsgDialogNTContextFactory create(Provider<MsgDialogNTActivity> activityProvider) {
        return new MsgDialogNTContextFactory(activityProvider);
    }

    public static Context provideContext(MsgDialogNTActivity activity) {
        return Preconditions.checkNotNull(MsgDialogNTModule.provideActivityContext(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(activityProvider.get());
    }
}
