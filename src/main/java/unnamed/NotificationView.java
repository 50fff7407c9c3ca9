package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.lib.model.notification.ImgListEntity;

/**
 * Pickup-photo data for the photo viewer.
 */
public interface NotificationView {
    void fetchJsonData(String url, ResultCallback3<JSONObject> callback);

    void fetchImageList(String url, ResultCallback3<ImgListEntity> callback);
}
