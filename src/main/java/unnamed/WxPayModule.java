package unnamed;

import com.alvilix.app.wxapi.WXPayEntryActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Exposes WXPayEntryActivity as the WxPayApi its presenter reports to.
 */
@Module
public abstract class WxPayModule {
    @Provides
    public static WxPayApi provideWxPayApi(WXPayEntryActivity activity) {
        return activity;
    }
}
