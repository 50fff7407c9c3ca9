/*
 * Handles the result of one phone-call send request made by SendScanPresenter, updating the
 * presenter's view, its stored state and analytics. It reaches the view and the remaining count
 * through the presenter's static accessors, and it keeps the request and the calls it was built
 * from. On failure it turns error codes into side effects, such as clearing the address or
 * refreshing the free-send count, and then shows the requested numbers with the error text. On
 * success it gives feedback, hands the sent list to saveSendResp with a SaveStateCallback, and
 * adjusts the counters when fewer numbers went out than were requested.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.umenglog.UMLog;
import com.alvilix.app.umenglog.UmengAnalytics;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.notification.PhoneCallReqEntitiy;
import com.alvilix.lib.model.notification.SendListRespEntity;

import java.util.List;

public class PhoneCallSendCallback implements ResultCallback3<SendListRespEntity> {

    public final SendScanPresenter presenter;
    public final PhoneCallReqEntitiy reqEntity;
    /**
     * The calls the request was built from; onFailure reads their size without a null check, so
     * the list must be non-null there, and onSuccess toasts the first call's phone.
     */
    public final List<PhoneCall> calls;

    public PhoneCallSendCallback(SendScanPresenter presenter, PhoneCallReqEntitiy reqEntity, List<PhoneCall> calls) {
        this.presenter = presenter;
        this.reqEntity = reqEntity;
        this.calls = calls;
    }
    @Override
    public void onCancel() {
        // A cancelled request only stops the refresh indicator; the progress dialog is left as it
        // is and nothing is logged.
        SendScanPresenter.getView(presenter).setRefreshing(false);
    }

    @Override
    public void onFailure(ApiError2 e) {
        SendScanPresenter.getView(presenter).dismissProgress();
        // In single-send mode the typed number is cleared, so the next input starts empty.
        if (presenter.getSendConfig().isSingleSend()) {
            presenter.setInputPhone("");
        }
        PhoneSendHelper.getInstance().playToneFor(21, 1000);
        // ClickLog
        UmengAnalytics.logPhoneCallCallback(SendScanPresenter.getView(presenter).getActivity(), UMLog.CallStatu.FAILED, 1);
        // A 403 stops after the tone and the failure log, so no error list is shown.
        if (e.getCode() == 403) {
            return;
        }
        //余额不足请充值
        if (PhoneSendHelper.handleBalanceError(SendScanPresenter.getView(presenter).getActivity(), e)) {
            return;
        }

        //无效的地址
        if (e.getCode() == 5006 || e.getCode() == 5000) {
            presenter.setAddress(null);
        }

        // Example: code 5005 on a free request with message {"free_send_credit":3} stores 3 as the
        // free count, replaces the message and leaves showNoSendCount false; 5005 on a paid
        // request sets it true instead.
        boolean isNoSendCount = e.getCode() == 5005;
        boolean showNoSendCount = false;
        //特权短信超过当天的免费次数
        if (isNoSendCount && reqEntity != null && reqEntity.isFree()) {
            String errorStr = e.getMessage();
            //update free left count
            if (!PhoneTextUtils.isBlank(errorStr)) {
                JSONObject object = JSON.parseObject(errorStr);
                if (object != null && object.containsKey("free_send_credit")) {
                    Integer left = object.getInteger("free_send_credit");
                    if (left != null) {
                        AppSettings.setFreeLeft(left);
                    }
                }
            }

            Logger3.info("======================>>>ERROR_NOSENDCOUNT_ERROR:" + errorStr);
            //如果免费短信发送数量超限制 提示一些个错误
            e.setMessage("发送的免费短信数量超过当天剩余次数");
        } else {
            showNoSendCount = isNoSendCount;
        }

        SendScanPresenter.getView(presenter).showPhoneRequests(reqEntity != null ? reqEntity.getPhoneList() : null,
                e.getMessage(), calls.size(), showNoSendCount);
    }

    @Override
    public void onSuccess(SendListRespEntity response) {
        SendScanPresenter.getView(presenter).dismissProgress();

        // The number of phones asked for; 0 when the request or its list is null.
        int requested = reqEntity != null && reqEntity.getPhoneList() != null ? reqEntity.getPhoneList().size() : 0;
        if (response != null && reqEntity != null && response.getSentList() != null && response.getSentList().size() > 0) {
            PhoneSendHelper.getInstance().vibrate(40L);
            PhoneSendHelper.getInstance().playToneFor(87, 500);


            //此处的calls是传递过来的
            if (calls != null && calls.size() > 0 && calls.get(0) != null) {
                ToastUtils.showLowToast(SendScanPresenter.getView(presenter).getActivity(), calls.get(0).getPhone() + "已发送");
            }

            int responseCount = response.getSentList().size();

            // Saving runs asynchronously, and SaveStateCallback later pushes the results to the
            // model.
            SendScanPresenter.saveSendResp(presenter, response.getSentList(), calls, reqEntity.isFree(), new SaveStateCallback(this, response));
            SendScanPresenter.setRemainingCount(presenter, response.getRemainingCount());
            // Example: 3 requested and 2 sent gives setCounters(3, 2); equal counts leave the
            // counters alone.
            if (responseCount != requested) {
                SendScanPresenter.getView(presenter).setCounters(requested, responseCount);
            }


            if (response.isNotifyBuy()) {
                SendScanPresenter.getView(presenter).showBuyDialog(SendScanPresenter.getRemainingCount(presenter), false);
            }

            if (presenter.getSendConfig().isSingleSend()) {

                SendScanPresenter.getView(presenter).scheduleClearMessage();
            }

            UmengAnalytics.logPhoneCallCallback(SendScanPresenter.getView(presenter).getActivity(), UMLog.CallStatu.SUCCESS, responseCount);

        } else {

            // A null or empty sent list counts as none sent.
            PhoneSendHelper.getInstance().playToneFor(21, 1000);
            SendScanPresenter.getView(presenter).setCounters(requested, 0);
        }
    }
}
