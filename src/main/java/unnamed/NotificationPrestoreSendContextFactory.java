package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.notification.NotificationPrestoreSendActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives the Context of a NotificationPrestoreSendActivity from the provider on each get; nothing is cached here.
 */
public final class NotificationPrestoreSendContextFactory implements Factory<Context> {
    public final Provider<NotificationPrestoreSendActivity> activityProvider;

    public NotificationPrestoreSendContextFactory(Provider<NotificationPrestoreSendActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static NotificationPrestoreSendContextFactory create(Provider<NotificationPrestoreSendActivity> activityProvider) {
        return new NotificationPrestoreSendContextFactory(activityProvider);
    }

    public static Context provideContext(NotificationPrestoreSendActivity activity) {
        return Preconditions.checkNotNull(NotificationPrestoreSendContextModule.provideActivityContext(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(activityProvider.get());
    }
}
