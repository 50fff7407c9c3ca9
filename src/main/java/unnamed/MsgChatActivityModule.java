package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.msg.MsgChatActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Supplies the MsgChatActivity itself as the Context qualified "Activity".
 */
@Module(includes = LayoutManagerModule.class)
public abstract class MsgChatActivityModule {
    @Provides
    @Named("Activity")
    public static Context provideContext(MsgChatActivity activity) {
        return activity;
    }
}
