/*
 * Positive-button handler that WechatRechargeCallback.onSuccess attaches in its first payType
 * branch. On click it calls VipInfoViewModel.runAliPay, which checks the entity's flow code and
 * notify URL before starting the Alipay order with the callback's package type.
 */
package unnamed;

import android.content.DialogInterface;

import com.alvilix.lib.model.wallet.RechargeRespEntity;

public class WechatPayConfirmListener implements DialogInterface.OnClickListener {

    public final WechatRechargeCallback wechatRechargeCallback;
    public final RechargeRespEntity entity;

    public WechatPayConfirmListener(WechatRechargeCallback wechatRechargeCallback, RechargeRespEntity entity) {
        this.wechatRechargeCallback = wechatRechargeCallback;
        this.entity = entity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        VipInfoViewModel.runAliPay(this.wechatRechargeCallback.viewModel, this.entity, this.wechatRechargeCallback.amount, this.wechatRechargeCallback.packageType);
    }
}
