package unnamed;

import android.content.Context;
import android.content.Intent;

import com.alvilix.app.wxapi.WXPayEntryActivity;
import com.alvilix.lib.model.wallet.RechargeAmountReqEntity;
import com.alvilix.lib.model.wallet.RechargeRespEntity;
import com.alvilix.lib.model.wallet.WxPayRespEntity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import javax.inject.Inject;

/**
 * The VIP / package screen's data: besides the recharge result (RechargeModel), the recharge
 * orders (WeChat, Alipay and UnionPay) from the server and the WeChat Pay request made from a
 * WeChat order. The payment's result reaches WXPayEntryActivity, which polls the order.
 */
public class VipInfoModel extends RechargeModel {

    @Inject
    public VipInfoModel(ApiService3 apiService, Logger2 userStore, IWXAPI wxApi) {
        super(apiService, userStore, wxApi);
    }

    public void requestRecharge(RechargeAmountReqEntity req, ResultCallback3<RechargeRespEntity> callback) {
        apiService.recharge(req, callback);
    }

    /**
     * A UnionPay order; its answer carries the transaction number (tn) the UnionPay plugin takes.
     */
    public void requestUnionRecharge(RechargeAmountReqEntity req, ResultCallback3<RechargeRespEntity> callback) {
        apiService.recharge(req, callback);
    }

    /**
     * Hands the WeChat order to WeChat. The package id goes along as extData, so the pay result
     * tells which package to poll; the order number is kept for the poll. When WeChat cannot take
     * the request, the pay-result screen opens as failed.
     */
    public void startWxPay(WxPayRespEntity payInfo, long packageId, String orderNo, Context context) {
        WXPayEntryActivity.setPendingOrderId(orderNo);
        PayReq request = new PayReq();
        request.appId = payInfo.getAppid();
        request.partnerId = payInfo.getPartnerid();
        request.prepayId = payInfo.getPrepayid();
        request.nonceStr = payInfo.getNoncestr();
        request.timeStamp = payInfo.getTimestamp();
        request.packageValue = payInfo.getPackageValue();
        request.sign = payInfo.getSign();
        request.extData = String.valueOf(packageId);
        boolean sent = wxApi.sendReq(request);
        Logger3.log("Starting WeiXin Pay " + sent);
        if (!sent) {
            Intent intent = new Intent(context, WXPayEntryActivity.class);
            intent.putExtra("RECHARGE_RESULT_KEY", WXPayEntryActivity.RESULT_FAILED);
            context.startActivity(intent);
        }
    }
}
