package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.notification.NotificationYdSendActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives the Context of a NotificationYdSendActivity from the provider on each get; nothing is cached here.
 */
public final class NotificationYdSendContextFactory implements Factory<Context> {
    public final Provider<NotificationYdSendActivity> activityProvider;

    public NotificationYdSendContextFactory(Provider<NotificationYdSendActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static NotificationYdSendContextFactory create(Provider<NotificationYdSendActivity> activityProvider) {
        return new NotificationYdSendContextFactory(activityProvider);
    }

    public static Context provideContext(NotificationYdSendActivity activity) {
        return Preconditions.checkNotNull(ActivityContextModule2.provideActivityContext(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(activityProvider.get());
    }
}
