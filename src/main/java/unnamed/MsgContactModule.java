package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.msg.MsgContactListActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Supplies the MsgContactListActivity itself as the Context qualified "Activity".
 */
@Module(includes = LayoutManagerModule.class)
public abstract class MsgContactModule {
    @Provides
    @Named("Activity")
    public static Context contextOf(MsgContactListActivity activity) {
        return activity;
    }
}
