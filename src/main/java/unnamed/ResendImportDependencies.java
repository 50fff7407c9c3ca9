package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.notification.ResendImportActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Supplies the ResendImportActivity itself as the Context qualified "Activity".
 */
@Module(includes = LayoutManagerModule.class)
public abstract class ResendImportDependencies {
    @Provides
    @Named("Activity")
    public static Context provideActivityContext(ResendImportActivity activity) {
        return activity;
    }
}
