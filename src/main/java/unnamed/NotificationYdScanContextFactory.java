package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.notification.NotificationYdScanActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives the Context of a NotificationYdScanActivity from the provider on each get; nothing is cached here.
 */
public final class NotificationYdScanContextFactory implements Factory<Context> {
    public final Provider<NotificationYdScanActivity> activityProvider;

    public NotificationYdScanContextFactory(Provider<NotificationYdScanActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static NotificationYdScanContextFactory create(Provider<NotificationYdScanActivity> activityProvider) {
        return new NotificationYdScanContextFactory(activityProvider);
    }

    public static Context provideContext(NotificationYdScanActivity activity) {
        return Preconditions.checkNotNull(NotificationYdScanModule.provideActivityContext(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(activityProvider.get());
    }
}
