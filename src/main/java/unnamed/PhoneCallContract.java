package unnamed;

import com.alvilix.lib.model.location.LocationEntity;
import com.alvilix.lib.model.notification.PhoneCallReqEntitiy;
import com.alvilix.lib.model.notification.SendListRespEntity;

public interface PhoneCallContract extends BaseDao {
    /**
     * 发送通电电话请求
     *
     * @param reqids
     */
    void sendPhoneCallRequest(PhoneCallReqEntitiy reqids, ResultCallback3<SendListRespEntity> callback3);

    LocationEntity getCurrentLocation();
}
