package unnamed;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.Bindable;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.userinfo.MscBuyActivity;
import com.alvilix.lib.model.wallet.RechargeAmountReqEntity;
import com.alvilix.lib.model.wallet.RechargeRespEntity;

import javax.inject.Inject;

/**
 * Buying the offline speech pack: the amount, and payment by WeChat Pay (launched by the model)
 * or Alipay (run by the screen). Both results end in WXPayEntryActivity.
 */
public class MscbuyViewModel extends BasePresenter4<WeChatPayPresenter> implements RadioGroup.OnCheckedChangeListener {

    public final MscBuyActivity activity;
    public String inputText = "";
    /** The payment chosen in the pay method group; the submit button pays with it. */
    public String payType = RechargeAmountReqEntity.WX_PAY;

    @Inject
    public MscbuyViewModel(WeChatPayPresenter model, MscBuyActivity activity) {
        super(model);
        this.activity = activity;
    }

    @Bindable
    public String getInputText() {
        return inputText;
    }

    public void setInputText(String inputText) {
        this.inputText = inputText == null ? "" : inputText.trim();
        notifyChange();
    }

    public void onWxPayClick(View view) {
        pay(RechargeAmountReqEntity.WX_PAY);
    }

    public void onAliPayClick(View view) {
        pay(RechargeAmountReqEntity.ALI_PAY);
    }

    public void onSubmitClick(View view) {
        pay(payType);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        payType = checkedId == R.id.btn_alipay ? RechargeAmountReqEntity.ALI_PAY : RechargeAmountReqEntity.WX_PAY;
    }

    /**
     * Asks the server for an order for the speech pack and hands it to the chosen payment.
     */
    public void pay(final String sourceType) {
        if (PhoneTextUtils.isBlank(inputText)
                || !(PhoneTextUtils.isDecimalAmount(inputText) || PhoneTextUtils.isDigitsOnly(inputText))
                || Double.parseDouble(inputText) <= 0) {
            activity.showToastRes(R.string.recharge_is_empty);
            return;
        }
        RechargeAmountReqEntity req = new RechargeAmountReqEntity(Double.parseDouble(inputText), sourceType);
        req.setPurpose(RechargeAmountReqEntity.PURPOSE_MSC);
        activity.showProgress();
        model.requestRecharge(req, new ResultCallback3<RechargeRespEntity>() {
            @Override
            public void onCancel() {
                activity.dismissProgress();
            }

            @Override
            public void onSuccess(RechargeRespEntity response) {
                activity.dismissProgress();
                if (response == null) {
                    activity.showToastRes(R.string.request_pay_fail);
                } else if (RechargeAmountReqEntity.WX_PAY.equals(sourceType)) {
                    if (response.getResult() == null) {
                        activity.showToastRes(R.string.request_pay_fail);
                        return;
                    }
                    model.launchWxPay(response.getResult(), activity);
                } else if (PhoneTextUtils.isBlank(response.getOrderInfo())) {
                    activity.showToastRes(R.string.request_pay_fail);
                } else {
                    activity.startAliPay(response.getOrderInfo());
                }
            }

            @Override
            public void onFailure(ApiError2 error) {
                activity.dismissProgress();
                activity.showToast(error.getMessage());
            }
        });
    }
}
