/*
 * Handles the server reply to a non-UnionPay recharge request from VipInfoViewModel.doRecharge.
 * onCancel posts MSG_REFRESH to show progress and resets the pending order id held by
 * WXPayEntryActivity. onFailure logs the error, reports it to UmengAnalytics and posts MSG_UPDATE
 * to dismiss progress. onSuccess dismisses progress and then branches on payType: the first
 * checked value opens a dialog leading to WechatPayConfirmListener and runAliPay, "wechat" opens
 * one leading to WechatJumpListener and runWxPay, and any other payType shows nothing.
 */
package unnamed;

import com.alvilix.app.umenglog.UmengAnalytics;
import com.alvilix.app.wxapi.WXPayEntryActivity;
import com.alvilix.lib.model.wallet.RechargeRespEntity;

public class WechatRechargeCallback implements ResultCallback3<RechargeRespEntity> {

    public final VipInfoViewModel viewModel;
    public final String payType;
    public final String amount;
    public final int packageType;

    public WechatRechargeCallback(VipInfoViewModel vip, String payType, String amount, int packageType) {
        this.viewModel = vip;
        this.payType = payType;
        this.amount = amount;
        this.packageType = packageType;
    }

    @Override
    public void onCancel() {
        VipInfoViewModel.onFlowLogFailed(this.viewModel);
        WXPayEntryActivity.setPendingOrderId("");
    }

    @Override
    public void onFailure(ApiError2 error) {
        Logger3.error("requestFlowLog failed:" + error.getMessage());
        UmengAnalytics.logPayFailed(VipInfoViewModel.getActivity(this.viewModel).getContext(), "requestFlowLog failed:" + error.getMessage());
        VipInfoViewModel.onWebLoadDone(this.viewModel);
    }

    @Override
    public void onSuccess(RechargeRespEntity entity) {
        VipInfoViewModel.onWebLoadDone(this.viewModel);
        if (this.payType.equals("")) {
            this.viewModel.showConfirmDialog("", new WechatPayConfirmListener(this, entity), null);
        } else {
            if (this.payType.equals("wechat")) {
                String message= "微信支付，需使用微信APP，是否同意跳转?";
                this.viewModel.showConfirmDialog(message, new WechatJumpListener(this, entity), null);
            }
        }
    }
}
