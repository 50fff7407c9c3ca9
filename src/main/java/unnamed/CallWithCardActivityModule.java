package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.voip.CallWithCardActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Supplies the CallWithCardActivity itself as the Context qualified "Activity".
 */
@Module(includes = LayoutManagerModule.class)
public abstract class CallWithCardActivityModule {
    @Provides
    @Named("Activity")
    public static Context provideActivityContext(CallWithCardActivity activity) {
        return activity;
    }
}
