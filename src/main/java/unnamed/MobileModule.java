package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Supplies the WeChat API on the activity's context, for the pay and purchase screens.
 */
@Module
public class MobileModule {
    @Provides
    public IWXAPI provideWxApi(@Named("Activity") Context context) {
        return WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
    }
}
