/*
 * Receives the server result of a send started by
 * NotificationSendScanPresenter.sendPhoneCallsToServer, holding the presenter, the request and the
 * calls that were sent. On failure it clears single-send input and plays a tone. Depending on the
 * error code it then stops early, clears the delivery address, or stores the updated free-send
 * credit, and finally shows the requests with the message. On success it writes the matched
 * results back through saveSendResponseState, stores the remaining count, and adjusts counters,
 * offers a purchase or schedules the single-send clear as the response requires.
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

/**
 * 发送请求的结果回调
 */
public class SendListCallback implements ResultCallback3<SendListRespEntity> {
    public final NotificationSendScanPresenter presenter;
    public final PhoneCallReqEntitiy request;
    /**
     * A raw list whose items are cast to PhoneCall when the success toast is built.
     */
    public final List calls;

    public SendListCallback(NotificationSendScanPresenter presenter, PhoneCallReqEntitiy request, List calls) {

        this.presenter = presenter;
        this.request = request;
        this.calls = calls;
    }

    @Override
    public void onCancel() {
        presenter.view.setRefreshing(false);
    }

    @Override
    public void onFailure(ApiError2 error) {
        boolean noSendError = false;
        presenter.view.hideLoading();
        if (presenter.getSendConfig().isSingleSend()) {
            presenter.setInputText("");
        }
        PhoneSendHelper.getInstance().playToneFor(21, 1000);
        UmengAnalytics.logPhoneCallCallback(presenter.view.getActivity(), UMLog.CallStatu.FAILED, 1);

        // 先检查禁令
        if (error.getCode()==403) {
            //禁止发送通道
            return;
        }

        // Reached only for codes other than 403, which returns after the tone and log without
        // showing anything. A balance error handled by PhoneSendHelper also ends here.
        if (PhoneSendHelper.handleBalanceError(
                presenter.view.getActivity(),
                error)){
            return;
        }

        // Clearing the address makes the next single send stop at the address prompt.
        if (error.getCode()==5006
                || error.getCode()==5000){
            //投递点已失效，清空投递点
            presenter.setAddress(null);
        }

        // For code 5005 on a free request, the message is parsed as JSON to store free_send_credit
        // and is then replaced with fixed text, with reportNoSendError left false. On a paid
        // request, reportNoSendError becomes true.
        noSendError = (error.getCode() == 5005);
        boolean reportNoSendError = false;
        //如果发送数量超过免费短信数量
        if (noSendError && request != null
                && request.isFree()) {
            String errorMsg = error.getMessage();
            if (!PhoneTextUtils.isBlank(errorMsg)) {
                JSONObject json = JSON.parseObject(errorMsg);
                if (json != null && json.containsKey("free_send_credit")) {
                    Integer left = json.getInteger("free_send_credit");
                    if (left != null) {
                        AppSettings.setFreeLeft(left);
                    }
                }
            }

            Logger3.info("======================>>>ERROR_NOSENDCOUNT_ERROR:"+errorMsg);
            error.setMessage("发送的免费短信数量超过当天剩余次数");
        } else {
            reportNoSendError = noSendError;
        }

        presenter.view.showPhoneRequests(request != null ? request.getPhoneList() : null,
                error.getMessage(), calls.size(), reportNoSendError);
    }

    @Override
    public void onSuccess(SendListRespEntity entity) {
        presenter.view.hideLoading();
        int requestAmount = 0;

        if (request != null && request.getPhoneList() != null) {
            requestAmount = request.getPhoneList().size();
        }

        // When there is no usable response, the counters show all requested calls against 0 sent.
        if (entity == null || request == null
                || entity.getSentList() == null || entity.getSentList().size() <= 0 ) {

            PhoneSendHelper.getInstance().playToneFor(21, 1000);

            presenter.view.setCounters(requestAmount, 0);

            return;
        }

        PhoneSendHelper.getInstance().vibrate(40);
        PhoneSendHelper.getInstance().playToneFor(87, 500);

        if (calls != null && calls.size() > 0 && calls.get(0) != null) {
            ToastUtils.showLowToast(presenter.view.getActivity(), ((PhoneCall) calls.get(0)).getPhone() + "已发送");
        }

        //与请求发送不一样时，修正发送数量
        int receiveAmount = entity.getSentList().size();

        // request is known to be non-null here because of the earlier check.
        presenter.saveSendResponseState(entity.getSentList(), calls, request.isFree(), new SentCacheRemoveCallback(this, entity));

        presenter.remainingCount = entity.getRemainingCount();

        // Counters are updated only on a mismatch; for example, 3 requested and 2 sent show (3,
        // 2).
        if (receiveAmount != requestAmount) {
            presenter.view.setCounters(requestAmount, receiveAmount);
        }


        if (entity.isNotifyBuy()) {
            presenter.view.showBuyDialog(presenter.remainingCount, false);
        }

        if (presenter.getSendConfig().isSingleSend()) {
            presenter.view.scheduleClearMessage();
        }

        UmengAnalytics.logPhoneCallCallback(presenter.view.getActivity(), UMLog.CallStatu.SUCCESS, receiveAmount);

    }

}
