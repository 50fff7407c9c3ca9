package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.voip.CallWithCardActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives the Context of a CallWithCardActivity from the provider on each get; nothing is cached here.
 */
public final class CallWithCardContextFactory implements Factory<Context> {
    public final Provider<CallWithCardActivity> activityProvider;

    public CallWithCardContextFactory(Provider<CallWithCardActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static CallWithCardContextFactory create(Provider<CallWithCardActivity> activityProvider) {
        return new CallWithCardContextFactory(activityProvider);
    }

    public static Context provideContext(CallWithCardActivity activity) {
        return Preconditions.checkNotNull(CallWithCardActivityModule.provideActivityContext(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(activityProvider.get());
    }
}
