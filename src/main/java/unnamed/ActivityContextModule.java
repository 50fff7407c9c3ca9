package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.notification.NotificationPrestoreListActivity;
import com.alvilix.app.ui.activity.notification.NotificationPrestoreAddActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Supplies the NotificationPrestoreListActivity itself as the Context qualified "Activity".
 */
@Module(includes = LayoutManagerModule.class)
public abstract class ActivityContextModule {
    @Provides
    @Named("Activity")
    public static Context provideActivityContext(NotificationPrestoreListActivity activity) {
        return activity;
    }

    @Provides
    @Named("Activity")
    public static Context provideContext(NotificationPrestoreAddActivity activity) {
        return activity;
    }
}
