package unnamed;

import android.content.Context;

import com.alvilix.app.wxapi.WXPayEntryActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Supplies the WXPayEntryActivity itself as the Context qualified "Activity".
 */
@Module
public abstract class WXPayEntryContextModule {
    @Provides
    @Named("Activity")
    public static Context provideActivityContext(WXPayEntryActivity activity) {
        return activity;
    }
}
