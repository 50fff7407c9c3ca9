package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.company.CompanyListActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Supplies the CompanyListActivity itself as the Context qualified "Activity".
 */
@Module(includes = LayoutManagerModule.class)
public abstract class CompanyListContextModule {
    @Provides
    @Named("Activity")
    public static Context provideActivityContext(CompanyListActivity activity) {
        return activity;
    }
}
