/*
 * Dagger module, which also includes LayoutManagerModule, that supplies the MyGroupActivity itself
 * wherever a Context named "Activity" is requested.
 */
package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.mygroup.MyGroupActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module(includes = LayoutManagerModule.class)
public abstract class MyGroupModule {

    @Named("Activity")
    @Provides
    public static Context provideActivityContext(MyGroupActivity activity) {
        return activity;
    }
}
