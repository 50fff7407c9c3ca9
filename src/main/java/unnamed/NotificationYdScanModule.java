/*
 * Dagger module that provides the NotificationYdScanActivity itself as the Context named Activity
 * and includes LayoutManagerModule's bindings.
 */
package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.notification.NotificationYdScanActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module(includes = { LayoutManagerModule.class })
public abstract class NotificationYdScanModule {

  @Provides
  @Named("Activity")
  public static Context provideActivityContext(NotificationYdScanActivity activity) {
    return activity;
  }

}
