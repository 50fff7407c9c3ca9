/*
 * Reacts to the outcome of sending a phone list for one activity. onFailure first offers the error
 * to onSendError, then plays a tone, hides the loading view and picks a dialog by error code. It
 * records in vipRequired whether the VIP path applies, which needVip then reports. onSuccess
 * checks that something was sent, gives feedback, hands the response to the subclass's
 * handleSendList and may show a buy dialog. Both handlers read the fields that the setters fill,
 * so values set after the result arrives are not used.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.R;
import com.alvilix.app.base.BaseActivity;
import com.alvilix.lib.model.notification.PhoneCallReqEntitiy;
import com.alvilix.lib.model.notification.SendListRespEntity;

public abstract class SendPhoneCallCallback implements ResultCallback3<SendListRespEntity> {

    public BaseActivity activity;
    public PhoneSendHelper.DismissCallback callback;
    /**
     * When null, onFailure shows no send-failed dialog and onSuccess counts the request as 0
     * numbers.
     */
    public PhoneCallReqEntitiy phoneCallRequest;
    /**
     * Passed unchanged to showSendFailedDialog; it defaults to true until setSendEnabled changes
     * it.
     */
    public boolean sendEnabled = true;
    /**
     * Set when the last failure was the VIP error (5005); the dialog's confirm then opens the VIP
     * page (needVip).
     */
    public boolean vipRequired;

    public SendPhoneCallCallback(BaseActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onFailure(ApiError2 error) {
        // The subclass sees the error first; true means it handled it completely.
        if (onSendError(error)) {
            return;
        }
        // The tone and dismissLoading run for every failure that onSendError did not handle,
        // including 403, which stops right after them.
        PhoneSendHelper.getInstance().playToneFor(21, 1000);
        this.activity.dismissLoading();
        // Codes 1004 and 1005 show only the message dialog and leave vipRequired at its previous
        // value.
        if (error.getCode() == 1004 || error.getCode() == 1005) {
            PhoneSendHelper.showErrorDialog(this.activity, error.getMessage());
        } else if (error.getCode() == 403) {
        } else {
            boolean vipErr = error.getCode() == 5005;
            // Over the day's free sends, the server's message is the JSON of the credit left:
            // the credit is stored and the dialog says so in words, without the buying path.
            if (vipErr && getPhoneCallRequest() != null && Boolean.TRUE.equals(getPhoneCallRequest().isFree())) {
                String errorMsg = error.getMessage();
                if (!PhoneTextUtils.isBlank(errorMsg)) {
                    JSONObject json = JSON.parseObject(errorMsg);
                    if (json != null && json.containsKey("free_send_credit")) {
                        Integer left = json.getInteger("free_send_credit");
                        // A missing key or a null value leaves the stored credit unchanged; a
                        // message such as {"free_send_credit":3} stores 3.
                        if (left != null) {
                            AppSettings.setFreeLeft(left);
                        }
                    }
                }
                error.setMessage("发送的免费短信数量超过当天剩余次数");
                // Clearing vipErr makes the dialog leave out the VIP path and makes needVip return
                // false.
                vipErr = false;
            }
            // Reassigned on every failure that reaches this branch, so a later failure that is not
            // 5005 clears an earlier VIP flag.
            vipRequired = vipErr;
            // The dialog is shown only for a non-empty list, and its size is passed as the count;
            // with 5 numbers, 5 is passed.
            if (getPhoneCallRequest() != null && getPhoneCallRequest().getPhoneList() != null && getPhoneCallRequest().getPhoneList().size() != 0) {
                PhoneSendHelper.showSendFailedDialog(this.activity, error.getMessage(), vipErr, getPhoneCallRequest().getPhoneList().size(), this.sendEnabled, this.callback);
            }
        }
    }

    @Override
    public void onSuccess(SendListRespEntity orderListResponseEntity) {
        int sz = 0;
        if (!(getPhoneCallRequest() == null || getPhoneCallRequest().getPhoneList() == null)) {
            sz = getPhoneCallRequest().getPhoneList().size();
        }
        // A null response, or a null or empty sent list, counts as nothing sent: the
        // partial-success dialog gets the request size and 0.
        if (orderListResponseEntity == null || orderListResponseEntity.getSentList() == null || orderListResponseEntity.getSentList().size() <= 0) {
            this.activity.dismissLoading();
            PhoneSendHelper.getInstance().playToneFor(21, 1000);
            PhoneSendHelper.showPartialSuccessDialog(this.activity, sz, 0);
            return;
        }
        // On the success path, the feedback and toast come first, then handleSendList, then
        // loading is hidden, and last the buy dialog when isNotifyBuy is set.
        PhoneSendHelper.getInstance().vibrate(40L);
        PhoneSendHelper.getInstance().playToneFor(87, 500);
        PhoneSendHelper.showAppResToast(R.string.send_success);
        handleSendList(orderListResponseEntity);
        this.activity.dismissLoading();
        if (orderListResponseEntity.isNotifyBuy()) {
            PhoneSendHelper.showBuyBalanceDialog(this.activity, orderListResponseEntity.getNotifyContent(), false, null);
        }
    }

    public void setCallback(PhoneSendHelper.DismissCallback callback2) {
        this.callback = callback2;
    }

    public void setPhoneCallRequest(PhoneCallReqEntitiy phoneCallRequest2) {
        this.phoneCallRequest = phoneCallRequest2;
    }

    public void setSendEnabled(boolean sendEnabled2) {
        this.sendEnabled = sendEnabled2;
    }

    @Override
    public void onCancel() {
    }

    public BaseActivity getActivity() {
        return this.activity;
    }

    public PhoneCallReqEntitiy getPhoneCallRequest() {
        return this.phoneCallRequest;
    }

    /**
     * Called only from onSuccess, and only when the response's sent list is non-empty.
     */
    public abstract void handleSendList(SendListRespEntity sendListRespEntity);

    /**
     * Called first on a failed send; returning true skips the tone and dialogs of onFailure.
     */
    public boolean onSendError(ApiError2 error) {
        return false;
    }

    /**
     * Reflects only the most recent failure that reached the send-failed branch of onFailure.
     */
    public boolean needVip() {
        return vipRequired;
    }
}
