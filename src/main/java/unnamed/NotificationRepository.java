package unnamed;

import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.location.LocationEntity;
import com.alvilix.lib.model.notification.PhoneCallReqEntitiy;
import com.alvilix.lib.model.notification.PhoneCallStateGroupEntity;
import com.alvilix.lib.model.notification.PhoneReqEntity;
import com.alvilix.lib.model.notification.SendListRespEntity;
import com.alvilix.lib.model.notification.SendRespEntity;

import java.util.List;

/**
 * 电话端数据仓库接口
 */
public interface NotificationRepository {

    void setCallback(ResultCallback3 callback);

    /**
     * Query methods return nothing; results come through the DataCallback.
     */
    void queryPhoneCallsByUser(long userId, DataCallback<List<PhoneCall>> callback);

    void queryPhoneCallsByState(long state, DataCallback<List<PhoneCall>> callback);

    void queryPhoneCallsByContact(long contactId, DataCallback<List<PhoneCall>> callback);

    void queryPhoneCallsByDevice(long deviceId, DataCallback<List<PhoneCall>> callback);

    void queryPhoneCallsByTask(long taskId, DataCallback<List<PhoneCall>> callback);

    void savePhoneCall(PhoneCall call);

    void sendPhoneCallRequest(PhoneCallReqEntitiy request, ResultCallback3<SendListRespEntity> callback);

    void deletePhoneCall(PhoneCall call);

    void submitSendList(List<SendRespEntity> sendList, PhoneCallReqEntitiy request, String sn);

    void uploadSendRecords(List<SendRespEntity> sendList, List<PhoneReqEntity> phoneReqList, long timestamp);

    /**
     * These getters return their value directly instead of through a callback.
     */
    UserEntity getCurrentUser();

    PhoneCall getPhoneCallById(long phoneCallId);

    LocationEntity getCurrentLocation();

    /**
     * sn is a long here but a String in submitSendList.
     */
    String generateFlowCode(long sn, String phoneState);

    /**
     * pageNo and sortType are boxed Boolean, so the type allows null; pageSize is a long.
     */
    void queryPhoneCallsPaged(long userId, long phoneState, long pageSize, Boolean pageNo, Boolean sortType, DataCallback<List<PhoneCall>> callback);

    /**
     * timestamp is a boxed Long, unlike the long timestamp of uploadSendRecords.
     */
    void queryCallStateGroups(Long timestamp, String signId, String groups, boolean flag, DataCallback<List<PhoneCallStateGroupEntity>> callback);

    void uploadCallStateGroups(List<PhoneCallStateGroupEntity> groups, DataCallback<Boolean> callback);

    void saveCallStateGroups(List<PhoneCallStateGroupEntity> groups, DataCallback<Boolean> callback);

    PhoneCall getPhoneCall(long userId, long phoneState);

    /**
     * contactId is a boxed Boolean here, not a long id as in queryPhoneCallsByContact.
     */
    void queryPhoneCallsFiltered(long flag, long pageSize, long pageNum, Boolean contactId, DataCallback<List<PhoneCall>> callback);

    void queryPhoneCallsByTime(long contactId, DataCallback<List<PhoneCall>> callback);
}
