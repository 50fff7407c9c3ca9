package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.voip.CallRecordActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives the Context of a CallRecordActivity from the provider on each get; nothing is cached here.
 */
public final class CallRecordContextFactory implements Factory<Context> {
    public final Provider<CallRecordActivity> activityProvider;

    public CallRecordContextFactory(Provider<CallRecordActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static CallRecordContextFactory create(Provider<CallRecordActivity> activityProvider) {
        return new CallRecordContextFactory(activityProvider);
    }

    public static Context provideContext(CallRecordActivity activity) {
        return Preconditions.checkNotNull(CallRecordModule.provideActivityContext(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(activityProvider.get());
    }
}
