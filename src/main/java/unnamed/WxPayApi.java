package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.UMShareListener;

/**
 * The pay-result screen (WXPayEntryActivity) as its presenter sees it: WeChat hands it the pay
 * response; it polls the order result, shows the red packet and leads back to the VIP screen.
 */
public interface WxPayApi extends IWXAPIEventHandler {

    Activity getActivity();

    Context getContext();

    Handler getHandler();

    UMShareListener getShareListener();

    /**
     * Schedules the next poll of the pending order of this package.
     */
    void sendPayResult(long packageId);

    void postToVip();

    void postToVipDelayed(long delayTime);

    void saveQrCode();

    void showToast(String message);

    void dismissProgress();

    void finish();
}
