package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.statistics.StatisticsV3Activity;

import javax.inject.Named;

@v33(includes = { LayoutManagerModule.class })
public abstract class StatisticsV3Module {

  // Binds the activity itself as the Context named "Activity".
  @ka4
  @Named("Activity")
  public static Context provideActivityContext(StatisticsV3Activity activity) {
    return activity;
  }

}
