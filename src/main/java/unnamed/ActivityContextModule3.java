/*
 * Dagger module that supplies the notification state detail activity as the Context named
 * Activity, and pulls in the layout manager module's bindings.
 */
package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.notification.NotificationStateDetailV4Activity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module(
   includes = {LayoutManagerModule.class}
)
public abstract class ActivityContextModule3 {
   @Provides
   @Named("Activity")
   public static Context provideActivityContext(NotificationStateDetailV4Activity activity) {
      return activity;
   }

}
