package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.notification.NotificationYdScanActivity;

import javax.inject.Named;

@v33(includes = { LayoutManagerModule.class })
public abstract class NotificationYdScanModule {

  // Binds this scan activity itself as the Context named "Activity".
  @ka4
  @Named("Activity")
  public static Context provideActivityContext(NotificationYdScanActivity activity) {
    return activity;
  }

}
