/*
 * Wallet presenter that forwards recharge requests and user lookup to injected repositories, and
 * launches WeChat payment through the IWXAPI client. Construction registers the recharge
 * repository as a model and registers the app with WeChat. launchWxPay then copies the
 * server-issued payment fields into a PayReq and sends it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.alvilix.app.wxapi.WXPayEntryActivity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.wallet.RechargeAmountReqEntity;
import com.alvilix.lib.model.wallet.RechargeRespEntity;
import com.alvilix.lib.model.wallet.WxPayRespEntity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import javax.inject.Inject;
import androidx.annotation.NonNull;

public class WeChatPayPresenter extends BasePresenter implements WalletService {

    public ApiService3 rechargeRepo;
    public Logger2 userRepo;

    public IWXAPI wxApi;

    @Inject
    public WeChatPayPresenter(Logger2 userRepo, ApiService3 rechargeRepo, IWXAPI wxApi) {
        this.userRepo = userRepo;
        this.rechargeRepo = rechargeRepo;
        this.wxApi = wxApi;
        registerModels(rechargeRepo);
        // registerApp's boolean result is only logged, and construction continues whether or not
        // registration succeeded.
        Logger3.log("RegisterApp " + wxApi.registerApp("YOUR_WECHAT_APP_ID"));
    }

    @Override
    public void requestRecharge(RechargeAmountReqEntity reqEntity, @NonNull ResultCallback3<RechargeRespEntity> callback) {
        rechargeRepo.recharge(reqEntity, callback);
    }

    @Override
    public UserEntity getUser() {
        return userRepo.getUser();
    }

    @Override
    public void launchWxPay(WxPayRespEntity payInfo, Activity activity) {
        try {
            PayReq request = new PayReq();
            request.appId = payInfo.getAppid();
            request.partnerId = payInfo.getPartnerid();
            request.prepayId = payInfo.getPrepayid();
            request.nonceStr = payInfo.getNoncestr();
            // PayReq holds the timestamp as a String, so the value is converted with
            // String.valueOf.
            request.timeStamp = String.valueOf(payInfo.getTimestamp());
            request.packageValue = payInfo.getPackageValue();
            request.sign = payInfo.getSign();
            request.extData = "JUMP_BUYMSC";
            boolean res = wxApi.sendReq(request);
            Logger3.log("Starting WeiXin Pay " + res);
            // When sendReq reports that the request was not sent, WXPayEntryActivity is opened
            // directly with the value 20 under RECHARGE_RESULT_KEY, so the user still reaches that
            // screen.
            if (!res) {
                Intent intent = new Intent(activity, WXPayEntryActivity.class);
                intent.putExtra("RECHARGE_RESULT_KEY", 20);
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            Logger3.log("Start WeiXin Pay catch exception" + e.getMessage());
        }
    }
}
