package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.search.ImageDisplayActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Supplies the ImageDisplayActivity itself as the Context qualified "Activity".
 */
@Module
public abstract class ImageDisplayModule {
    @Provides
    @Named("Activity")
    public static Context provideContext(ImageDisplayActivity activity) {
        return activity;
    }
}
