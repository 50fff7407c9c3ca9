package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.notification.NotificationImportActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Supplies the NotificationImportActivity itself as the Context qualified "Activity".
 */
@Module(includes = LayoutManagerModule.class)
public abstract class NotificationImportContextModule {
    @Provides
    @Named("Activity")
    public static Context provideActivityContext(NotificationImportActivity activity) {
        return activity;
    }
}
