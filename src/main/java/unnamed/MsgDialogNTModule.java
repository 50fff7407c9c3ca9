package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.msg.MsgDialogNTActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Supplies the MsgDialogNTActivity itself as the Context qualified "Activity".
 */
@Module(includes = LayoutManagerModule.class)
public abstract class MsgDialogNTModule {
    @Provides
    @Named("Activity")
    public static Context provideActivityContext(MsgDialogNTActivity activity) {
        return activity;
    }
}
