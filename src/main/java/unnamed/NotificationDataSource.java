package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.notification.ImgListEntity;

/**
 * Pickup-photo data of a send record, for the pickup screens.
 */
public interface NotificationDataSource {
    UserEntity getUser();

    void fetchJson(String param, ResultCallback3<JSONObject> callback);

    void fetchImgList(String url, ResultCallback3<ImgListEntity> callback);
}
