/*
 * Dagger module that supplies the NotificationPrestoreRcvActivity instance as the Context
 * qualified @Named("Activity"). It also pulls in the bindings of LayoutManagerModule.
 */
package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.notification.NotificationPrestoreRcvActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module(includes = {LayoutManagerModule.class})
public abstract class ActivityContextModule4 {
    @Provides
    @Named("Activity")
    public static Context provideActivityContext(NotificationPrestoreRcvActivity notificationPrestoreRcvActivity) {
        return notificationPrestoreRcvActivity;
    }
}
