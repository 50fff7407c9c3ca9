/*
 * Positive-button handler for the UnionPay confirmation dialog shown by
 * RechargeCallback.onSuccess. On click it starts the UnionPay order through
 * VipInfoViewModel.runUnionPay, using the callback's view model, amount and package type together
 * with the saved response entity.
 */
package unnamed;

import android.content.DialogInterface;

import com.alvilix.lib.model.wallet.RechargeRespEntity;

public class UnionPayDialogListener implements DialogInterface.OnClickListener {

    public final RechargeCallback rechargeCallback;
    public final RechargeRespEntity entity;

    public UnionPayDialogListener(RechargeCallback rechargeCallback, RechargeRespEntity entity) {
        this.rechargeCallback = rechargeCallback;
        this.entity = entity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        VipInfoViewModel.runUnionPay(this.rechargeCallback.viewModel, this.entity, this.rechargeCallback.amount, this.rechargeCallback.packageType);
    }
}
