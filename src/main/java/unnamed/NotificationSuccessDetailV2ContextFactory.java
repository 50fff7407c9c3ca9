package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.notification.NotificationSuccessDetailV2Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives the Context of a NotificationSuccessDetailV2Activity from the provider on each get; nothing is cached here.
 */
public final class NotificationSuccessDetailV2ContextFactory implements Factory<Context> {
    public final Provider<NotificationSuccessDetailV2Activity> activityProvider;

    public NotificationSuccessDetailV2ContextFactory(Provider<NotificationSuccessDetailV2Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static NotificationSuccessDetailV2ContextFactory create(Provider<NotificationSuccessDetailV2Activity> activityProvider) {
        return new NotificationSuccessDetailV2ContextFactory(activityProvider);
    }

    public static Context provideContext(NotificationSuccessDetailV2Activity activity) {
        return Preconditions.checkNotNull(NotificationSuccessDetailV2ContextModule.provideActivityContext(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(activityProvider.get());
    }
}
