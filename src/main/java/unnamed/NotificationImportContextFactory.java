package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.notification.NotificationImportActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives the Context of a NotificationImportActivity from the provider on each get; nothing is cached here.
 */
public final class NotificationImportContextFactory implements Factory<Context> {
    public final Provider<NotificationImportActivity> activityProvider;

    public NotificationImportContextFactory(Provider<NotificationImportActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static NotificationImportContextFactory create(Provider<NotificationImportActivity> activityProvider) {
        return new NotificationImportContextFactory(activityProvider);
    }

    public static Context provideContext(NotificationImportActivity activity) {
        return Preconditions.checkNotNull(NotificationImportContextModule.provideActivityContext(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(activityProvider.get());
    }
}
