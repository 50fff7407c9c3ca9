package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.voip.CallRecordActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Supplies the CallRecordActivity itself as the Context qualified "Activity".
 */
@Module(includes = LayoutManagerModule.class)
public abstract class CallRecordModule {
    @Provides
    @Named("Activity")
    public static Context provideActivityContext(CallRecordActivity activity) {
        return activity;
    }
}
