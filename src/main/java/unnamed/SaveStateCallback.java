/*
 * Runs after SendScanPresenter has saved the send state of a successful request: it logs the first
 * sent entry's recipient and has the presenter's model record results for the sending callback's
 * calls, while errors are only logged.
 */
package unnamed;

import com.alvilix.lib.model.notification.SendListRespEntity;
import com.alvilix.lib.model.notification.SendRespEntity;

public class SaveStateCallback implements DataCallback<Boolean> {
    public final PhoneCallSendCallback sendCallback;
    public final SendListRespEntity entity;
    public SaveStateCallback(PhoneCallSendCallback sendCallback, SendListRespEntity entity) {
        this.sendCallback = sendCallback;
        this.entity = entity;
    }
    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(Boolean isSuccess) {
        // Built only in onSuccess after a non-empty sent list, so get(0) has an element.
        Logger3.error("saveSendRspState >>>" + (entity == null ? "response is empty" :
                entity.getSentList().get(0) != null ? ((SendRespEntity) entity.getSentList().get(0)).getTo()
                        : "response[0] empty"));
        // Pairs the original calls kept by the send callback with the response's sent list; entity
        // must be non-null here.
        sendCallback.presenter.model.updateSendResults(sendCallback.calls, entity.getSentList(), null);
    }

    @Override
    public void onError(ApiError2 e) {
        Logger3.error("保存缓存数据错误");
    }
}
