package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.wallet.BillWebActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Supplies the BillWebActivity itself as the Context qualified "Activity".
 */
@Module
public abstract class BillWebContextModule {
    @Provides
    @Named("Activity")
    public static Context provideActivityContext(BillWebActivity activity) {
        return activity;
    }
}
