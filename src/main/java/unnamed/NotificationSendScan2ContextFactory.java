package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.notification.NotificationSendScan2Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives the Context of a NotificationSendScan2Activity from the provider on each get; nothing is cached here.
 */
public final class NotificationSendScan2ContextFactory implements Factory<Context> {
    public final Provider<NotificationSendScan2Activity> activityProvider;

    public NotificationSendScan2ContextFactory(Provider<NotificationSendScan2Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static NotificationSendScan2ContextFactory create(Provider<NotificationSendScan2Activity> activityProvider) {
        return new NotificationSendScan2ContextFactory(activityProvider);
    }

    public static Context provideContext(NotificationSendScan2Activity activity) {
        return Preconditions.checkNotNull(NotificationSendScanModule.provideActivityContext(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(activityProvider.get());
    }
}
