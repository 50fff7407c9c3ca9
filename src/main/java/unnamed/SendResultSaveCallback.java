package unnamed;

import com.alvilix.lib.model.notification.SendListRespEntity;
import com.alvilix.lib.model.notification.SendRespEntity;

/**
 * 保存成功的callback(异步回调)
 */
public class SendResultSaveCallback implements DataCallback<Boolean> {
    public final SendCallback sendCallback;
    public final SendListRespEntity response;

    public SendResultSaveCallback(SendCallback sendCallback, SendListRespEntity response) {
        this.sendCallback = sendCallback;
        this.response = response;
    }

    @Override
    public void onSuccess(Boolean result) {
        // SendCallback creates this only after a non-empty sent list, so element 0 exists.
        Logger3.error("saveSendRspState >>>" + (response != null ? (response.getSentList().get(0)!=null?((SendRespEntity) response.getSentList().get(0)).getTo():"response[0] empty") : "response is empty"));
        // Runs only after the local save succeeded, with the same calls and sent list.
        sendCallback.viewModel.model.updateSendResults(sendCallback.calls, response.getSentList(), null);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onError(ApiError2 e) {
        Logger3.error("保存缓存数据错误");
    }

}
