package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.notification.NotificationPrestoreRcvActivity;

import javax.inject.Named;

@DaggerModule(includes = {LayoutManagerModule.class})
public abstract class ActivityContextModule4 {
    // Exposes the notification prestore activity as the Context named "Activity".
    @ProvidesMethod
    @Named("Activity")
    public static Context provideActivityContext(NotificationPrestoreRcvActivity notificationPrestoreRcvActivity) {
        return notificationPrestoreRcvActivity;
    }
}
