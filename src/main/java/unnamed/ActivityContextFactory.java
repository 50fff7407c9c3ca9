/*
 * Dagger factory that supplies a Context: get() pulls a NotificationSendActivity from the injected
 * provider and hands it to NotificationSendModule.provideActivityContext, and create() only wraps
 * a provider.
 */
package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.notification.NotificationSendActivity;

import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityContextFactory implements Factory<Context> {
    public final Provider<NotificationSendActivity> activityProvider;

    public ActivityContextFactory(Provider<NotificationSendActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static ActivityContextFactory create(Provider<NotificationSendActivity> activityProvider) {
        return new ActivityContextFactory(activityProvider);
    }

    public static Context provideActivityContext(NotificationSendActivity activity) {
        // A null from the module method fails here with a NullPointerException carrying this
        // message, because the binding is not marked @Nullable.
        return Preconditions.checkNotNull(NotificationSendModule.provideActivityContext(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideActivityContext(activityProvider.get());
    }
}
