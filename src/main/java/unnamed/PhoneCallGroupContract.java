package unnamed;

import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.location.LocationEntity;
import com.alvilix.lib.model.notification.PhoneCallGroupEntity;
import com.alvilix.lib.model.notification.PhoneCallReqEntitiy;
import com.alvilix.lib.model.notification.PhoneReqEntity;
import com.alvilix.lib.model.notification.PhoneStateListEntity;
import com.alvilix.lib.model.notification.SendListRespEntity;
import com.alvilix.lib.model.notification.SendRespEntity;

import java.util.List;

/**
 * The sent-batch list's model: the call groups of each status, the counts since a time, sending
 * and saving results, and the server's phone states.
 */
public interface PhoneCallGroupContract {
    UserEntity getUser();

    void loadAllCallGroups(DataCallback<List<PhoneCallGroupEntity>> callback);

    void loadAnsweredCallGroups(DataCallback<List<PhoneCallGroupEntity>> callback);

    void loadMissedCallGroups(DataCallback<List<PhoneCallGroupEntity>> callback);

    void loadFailedCallGroups(DataCallback<List<PhoneCallGroupEntity>> callback);

    void loadRejectedCallGroups(DataCallback<List<PhoneCallGroupEntity>> callback);

    void loadPendingCallGroups(DataCallback<List<PhoneCallGroupEntity>> callback);

    void loadProcessedCallGroups(DataCallback<List<PhoneCallGroupEntity>> callback);

    void sendPhoneCalls(PhoneCallReqEntitiy request, ResultCallback3<SendListRespEntity> callback);

    void saveSendResults(List<SendRespEntity> responses, PhoneCallReqEntitiy request);

    void saveSendResponses(List<SendRespEntity> responses, List<PhoneReqEntity> requests, long offset);

    void updatePhoneCalls(List<PhoneCall> calls, long minRemindAfter);

    void updatePhoneCall(PhoneCall call);

    void savePhoneCall(PhoneCall call);

    void checkHasPendingCalls(DataCallback<Boolean> callback);

    void checkHasFailedCalls(DataCallback<Boolean> callback);

    void checkHasMissedCalls(DataCallback<Boolean> callback);

    void checkHasRejectedCalls(DataCallback<Boolean> callback);

    void fetchPhoneStates(ResultCallback3<PhoneStateListEntity> callback);

    LocationEntity getLocation();

    long countAnsweredCallsSince(long start);

    long countMissedCallsSince(long start);

    long countCallsSince(long start);

    long countAllCalls();
}
