/*
 * Dagger module that provides the StatisticsV3Activity itself as the Context named Activity and
 * includes LayoutManagerModule's bindings.
 */
package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.statistics.StatisticsV3Activity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module(includes = { LayoutManagerModule.class })
public abstract class StatisticsV3Module {

  @Provides
  @Named("Activity")
  public static Context provideActivityContext(StatisticsV3Activity activity) {
    return activity;
  }

}
