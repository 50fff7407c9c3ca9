package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.notification.NotificationPrestoreRcvActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives the Context of a NotificationPrestoreRcvActivity from the provider on each get; nothing is cached here.
 */
public final class NotificationPrestoreRcvContextFactory implements Factory<Context> {
    public final Provider<NotificationPrestoreRcvActivity> activityProvider;

    public NotificationPrestoreRcvContextFactory(Provider<NotificationPrestoreRcvActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static NotificationPrestoreRcvContextFactory create(Provider<NotificationPrestoreRcvActivity> activityProvider) {
        return new NotificationPrestoreRcvContextFactory(activityProvider);
    }

    public static Context provideContext(NotificationPrestoreRcvActivity activity) {
        return Preconditions.checkNotNull(ActivityContextModule4.provideActivityContext(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(activityProvider.get());
    }
}
