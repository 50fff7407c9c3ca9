package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.notification.NotificationStateDetailV4Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives the Context of a NotificationStateDetailV4Activity from the provider on each get; nothing is cached here.
 */
public final class NotificationStateDetailV4ContextFactory implements Factory<Context> {
    public final Provider<NotificationStateDetailV4Activity> activityProvider;

    public NotificationStateDetailV4ContextFactory(Provider<NotificationStateDetailV4Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static NotificationStateDetailV4ContextFactory create(Provider<NotificationStateDetailV4Activity> activityProvider) {
        return new NotificationStateDetailV4ContextFactory(activityProvider);
    }

    public static Context provideContext(NotificationStateDetailV4Activity activity) {
        return Preconditions.checkNotNull(ActivityContextModule3.provideActivityContext(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(activityProvider.get());
    }
}
