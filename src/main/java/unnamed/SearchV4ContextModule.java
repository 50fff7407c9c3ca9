package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.search.SearchV4Activity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Supplies the SearchV4Activity itself as the Context qualified "Activity".
 */
@Module(includes = LayoutManagerModule.class)
public abstract class SearchV4ContextModule {
    @Provides
    @Named("Activity")
    public static Context provideActivityContext(SearchV4Activity activity) {
        return activity;
    }
}
