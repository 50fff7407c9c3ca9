package unnamed;

import com.alvilix.lib.model.notification.SendListRespEntity;
import com.alvilix.lib.model.notification.SendRespEntity;

/**
 * 得到服务器返回信息，更新cache
 */
public class SentCacheRemoveCallback implements DataCallback<Boolean> {

    public final SendListCallback sendListCallback;
    public final SendListRespEntity entity;

    public SentCacheRemoveCallback(SendListCallback sendListCallback, SendListRespEntity entity) {

        this.sendListCallback = sendListCallback;
        this.entity = entity;
    }

    /**
     * The sent list is non-empty here, because SendListCallback returns early when it is empty.
     */
    @Override
    public void onSuccess(Boolean data) {
        Logger3.warn("saveSendRspState >>>" +
                ((this.entity !=null)? ((this.entity.getSentList().get(0)!=null)?
                        ((SendRespEntity) this.entity.getSentList().get(0)).getTo():"response[0] empty"):"response is empty"));

        //删除无用缓存
        this.sendListCallback.presenter.model.updateSendResults(this.sendListCallback.calls, entity.getSentList(), null);
    }

    @Override
    public void onError(ApiError2 error) {
        Logger3.warn("保存缓存数据错误");
    }

    @Override
    public void onStart() {

    }
}
