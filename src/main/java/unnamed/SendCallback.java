/*
 * Handles the server result of a send request for the calls of a ScanSendViewModel, reaching the
 * view model through its static accessors. On failure it dismisses progress, plays an error tone
 * and logs the failure. Unless the code is 403 or the helper handles it as a balance error, it
 * also shows a notify dialog. On success it saves the matched results, stores the remaining count
 * and reports partial sends.
 */
package unnamed;

import static unnamed.ScanSendViewModel.getActivityOf;
import static unnamed.ScanSendViewModel.getRemainingCountOf;
import static unnamed.ScanSendViewModel.saveSendState;
import static unnamed.ScanSendViewModel.setRemainingCount;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.umenglog.UMLog;
import com.alvilix.app.umenglog.UmengAnalytics;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.notification.PhoneCallReqEntitiy;
import com.alvilix.lib.model.notification.SendListRespEntity;

import java.util.List;

/**
 * 发送回调函数(异步回调)
 *
 */
public class SendCallback implements ResultCallback3<SendListRespEntity> {

    /**
     * Kept so that each callback answers exactly the request and the calls it was created for.
     */
    public final ScanSendViewModel viewModel;
    public final PhoneCallReqEntitiy request;
    public final List<PhoneCall> calls;

    public SendCallback(ScanSendViewModel viewModel, PhoneCallReqEntitiy params, List<PhoneCall> waitSending) {
        this.viewModel = viewModel;
        this.request = params;
        this.calls = waitSending;
    }

    @Override
    public void onCancel() {
        getActivityOf(viewModel).dismissProgressDialog();
    }

    @Override
    public void onFailure(ApiError2 error) {
        getActivityOf(viewModel).dismissProgressDialog();
        
        // In single-send mode the shown number is cleared, so the screen is ready for the next
        // scan.
        if (viewModel.getSendConfig().isSingleSend()) {
            viewModel.setPhoneInput("");
        }
        
        PhoneSendHelper.getInstance().playToneFor(21, 1000);

        UmengAnalytics.logPhoneCallCallback(getActivityOf(viewModel).getActivity(), UMLog.CallStatu.FAILED, 1);

        // A 403 stops after the tone and the logging, with no dialog.
        if (403 == error.getCode()) {
            return;
        }

        if (!PhoneSendHelper.handleBalanceError(getActivityOf(viewModel).getActivity(), error)) {// 未处理提示错误框

            boolean isNoCountFreeError = 5005 == error.getCode();
            // Codes 5006 and 5000 clear the address, so later sends stop at the address check in
            // sendSinglePhoneCall until one is chosen again.
            if (5006 == error.getCode() || 5000 == error.getCode()) {
                viewModel.setAddress(null);
            }

            // For 5005 on a free request, the message is read as JSON, and any free_send_credit
            // updates the stored free count. The message is then replaced and the flag cleared, so
            // the dialog treats it as an ordinary error.
            if (isNoCountFreeError) {
                if (request.isFree()) {
                    String message = error.getMessage();
                    if (!PhoneTextUtils.isBlank(message)) {
                        JSONObject resultJsonObject = JSON.parseObject(message);
                        if (resultJsonObject != null) {
                            // Update free send credit.
                            if (resultJsonObject.containsKey("free_send_credit")) {
                                Integer freeSendCredit = resultJsonObject.getInteger("free_send_credit");
                                if (freeSendCredit != null) {
                                    AppSettings.setFreeLeft(freeSendCredit);
                                }
                            }
                        }
                    }
                    Logger3.debug("======================>>>ERROR_NOSENDCOUNT_ERROR:" + message);
                    error.setMessage("发送的免费短信数量超过当天剩余次数");
                    isNoCountFreeError = false;
                }
            }
            
            getActivityOf(viewModel).showNotifyDialog(request.getPhoneList(), error.getMessage(), calls.size(), isNoCountFreeError);
        }
    }

    @Override
    public void onSuccess(SendListRespEntity response) {
        getActivityOf(viewModel).dismissProgressDialog();

        // totalCount is 0 when the request or its phone list is null.
        int totalCount = request!=null&&request.getPhoneList() != null ? request.getPhoneList().size() : 0;
        // Any response with at least one sent entry counts as success. Example: a request for 5
        // phones with 3 sent saves 3 and shows the not-all-success dialog with 5 and 3.
        if (response != null && response.getSentList() != null && request != null && response.getSentList().size() > 0) {
            PhoneSendHelper.getInstance().vibrate(40L);
            PhoneSendHelper.getInstance().playToneFor(87, 500);
            if(calls!=null&&calls.size()>0&&calls.get(0)!=null)
            ToastUtils.showLowToast(getActivityOf(viewModel).getActivity(), calls.get(0).getPhone()+"已发送");
            
            int successCount = response.getSentList().size();

            // The save runs in the background, and SendResultSaveCallback receives its outcome
            // together with the response.
            saveSendState(viewModel, response.getSentList(), calls, request.isFree(), new SendResultSaveCallback(this, response));

            // The remaining count is stored before showBuyTips reads it back.
            setRemainingCount(viewModel, response.getRemainingCount());
            
            if (successCount != totalCount) {
                getActivityOf(viewModel).showNotAllSuccessDialog(totalCount, successCount);
            }

            if (response.isNotifyBuy()) {
                getActivityOf(viewModel).showBuyTips(getRemainingCountOf(viewModel), false);
            }
            
            // In single-send mode the activity schedules a reset of its message after a success.
            if(viewModel.getSendConfig().isSingleSend()){
                getActivityOf(viewModel).scheduleResetMessage();
            }
            
            UmengAnalytics.logPhoneCallCallback(getActivityOf(viewModel).getActivity(),UMLog.CallStatu.SUCCESS, successCount);
            
        } else {
            // no phone call be sent.
            PhoneSendHelper.getInstance().playToneFor(21, 1000);
            // With no sent entries, the not-all-success dialog is shown with 0 successes.
            getActivityOf(viewModel).showNotAllSuccessDialog(totalCount, 0);
        }
    }

}
