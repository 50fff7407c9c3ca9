package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.msg.MsgDialogActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Supplies the MsgDialogActivity itself as the Context qualified "Activity".
 */
@Module(includes = LayoutManagerModule.class)
public abstract class MsgDialogContextModule {
    @Provides
    @Named("Activity")
    public static Context provideActivityContext(MsgDialogActivity activity) {
        return activity;
    }
}
