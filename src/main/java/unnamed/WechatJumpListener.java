/*
 * Positive-button handler for the WeChat confirmation dialog in WechatRechargeCallback.onSuccess.
 * On click it calls VipInfoViewModel.runWxPay with the saved entity and amount, passing
 * packageType in the buyPackgeId slot, so the package type becomes the static buyPackgeId.
 */
package unnamed;

import android.content.DialogInterface;

import com.alvilix.lib.model.wallet.RechargeRespEntity;

public class WechatJumpListener implements DialogInterface.OnClickListener {

    public final WechatRechargeCallback wechatRechargeCallback;
    public final RechargeRespEntity entity;

    public WechatJumpListener(WechatRechargeCallback wechatRechargeCallback, RechargeRespEntity entity) {
        this.wechatRechargeCallback = wechatRechargeCallback;
        this.entity = entity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        VipInfoViewModel.runWxPay(this.wechatRechargeCallback.viewModel, this.entity, this.wechatRechargeCallback.packageType, this.wechatRechargeCallback.amount);
    }
}
