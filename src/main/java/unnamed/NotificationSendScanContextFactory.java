package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.notification.NotificationSendScanActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives the Context of a NotificationSendScanActivity from the provider on each get; nothing is cached here.
 */
public final class NotificationSendScanContextFactory implements Factory<Context> {
    public final Provider<NotificationSendScanActivity> activityProvider;

    public NotificationSendScanContextFactory(Provider<NotificationSendScanActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static NotificationSendScanContextFactory create(Provider<NotificationSendScanActivity> activityProvider) {
        return new NotificationSendScanContextFactory(activityProvider);
    }

    public static Context provideContext(NotificationSendScanActivity activity) {
        return Preconditions.checkNotNull(NotificationSendScanContextModule.provideActivityContext(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(activityProvider.get());
    }
}
