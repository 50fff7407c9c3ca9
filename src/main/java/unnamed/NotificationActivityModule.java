/*
 * Dagger module that also installs LayoutManagerModule's bindings, and satisfies a Context
 * qualified with the name Activity by returning the injected NotificationSuccessListV2Activity
 * itself.
 */
package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.notification.NotificationSuccessListV2Activity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Provides the activity as the named "Activity" context.
 */
@Module(
        includes = {
                LayoutManagerModule.class
        }
)
public abstract class NotificationActivityModule {

    @Named("Activity")
    @Provides
    public static Context provideActivityContext(NotificationSuccessListV2Activity activity) {
        return activity;
    }
}
