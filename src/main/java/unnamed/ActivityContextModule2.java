/*
 * Dagger module that hands the injected NotificationYdSendActivity out as the Context qualified
 * "Activity", and brings in LayoutManagerModule's bindings along with it.
 */
package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.notification.NotificationYdSendActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module(includes = LayoutManagerModule.class)
public abstract class ActivityContextModule2 {
    @Named("Activity")
    @Provides
    public static Context provideActivityContext(
            NotificationYdSendActivity
            activity) {
        return activity;
    }
}
