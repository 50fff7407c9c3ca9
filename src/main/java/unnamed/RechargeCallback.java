/*
 * Handles the server reply to a UnionPay recharge request started by VipInfoViewModel.doRecharge.
 * onCancel calls onFlowLogFailed, which posts MSG_REFRESH and shows progress. onFailure logs the
 * error, reports it to UmengAnalytics and posts MSG_UPDATE to dismiss progress. onSuccess also
 * dismisses progress and, when payType is "union", shows a confirmation dialog whose positive
 * button runs UnionPayDialogListener with the returned entity.
 */
package unnamed;

import com.alvilix.app.umenglog.UmengAnalytics;
import com.alvilix.lib.model.wallet.RechargeRespEntity;

public class RechargeCallback implements ResultCallback3<RechargeRespEntity> {

    public final VipInfoViewModel viewModel;
    public final String payType;
    public final String amount;
    public final int packageType;

    public RechargeCallback(VipInfoViewModel vip, String payType, String amount, int packageType) {
        this.viewModel = vip;
        this.payType = payType;
        this.amount = amount;
        this.packageType = packageType;
    }

    @Override
    public void onCancel() {
        VipInfoViewModel.onFlowLogFailed(this.viewModel);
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
        new StringBuilder().append("onNetResp: ").append(entity);
        // doRecharge builds this callback only for the "union" payType, so on that path this test
        // passes.
        if (this.payType.equals("union")) {
            String message = "中国银联支付，若安装了对应银行APP，需使用对应银行APP，是否同意跳转?";
            this.viewModel.showConfirmDialog(message, new UnionPayDialogListener(this, entity), null);
        }
    }
}
