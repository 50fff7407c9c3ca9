package unnamed;

import com.alvilix.lib.model.location.LocationEntity;
import com.alvilix.lib.model.notification.PhoneCallReqEntitiy;
import com.alvilix.lib.model.notification.ResendUuidEntity;
import com.alvilix.lib.model.notification.SendListRespEntity;

/**
 * A send screen's model: sends calls, knows the courier's position, and makes and reads the
 * record data of the local store (a new record uuid from a time and a flow code or index, a
 * number's remark, the uuids of a resend).
 */
public interface PhoneCallContract {
    /**
     * 发送通电电话请求
     *
     * @param reqids
     */
    void sendPhoneCallRequest(PhoneCallReqEntitiy reqids, ResultCallback3<SendListRespEntity> callback3);

    LocationEntity getCurrentLocation();

    String generateFlowCode(long time, String suffix);

    String getPhoneRemark(String phone);

    ResendUuidEntity getResendUuid(String uuid);
}
