package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.notification.NotificationSendActivity;

import javax.inject.Provider;

public final class ActivityContextFactory implements p81<Context> {
    public final Provider<NotificationSendActivity> activityProvider;

    public ActivityContextFactory(Provider<NotificationSendActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static ActivityContextFactory create(Provider<NotificationSendActivity> activityProvider) {
        return new ActivityContextFactory(activityProvider);
    }

    public static Context provideActivityContext(NotificationSendActivity activity) {
        return Preconditions2.checkNotNull(NotificationSendActivityModule.provideActivityContext(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideActivityContext(activityProvider.get());
    }
}
