/*
 * Declares, on top of PhoneCallContract and SendConfigHolder, the data-side operations for phone
 * calls: saving, updating, cancelling, deleting, finding and querying calls, sending requests and
 * results, verifying codes, handling addresses and places, and reading the user, charge policy and
 * call settings. Several methods return nothing and deliver their answer through a DataCallback or
 * ResultCallback3 argument instead.
 */
package unnamed;

import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.dao.Address;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.delivery.AddressEntity;
import com.alvilix.lib.model.delivery.InitPlaceEntity;
import com.alvilix.lib.model.notification.ChargePolicyEntity;
import com.alvilix.lib.model.notification.PhoneCallEntity;
import com.alvilix.lib.model.notification.PhoneCallQueryEntity;
import com.alvilix.lib.model.notification.PhoneCallReqEntitiy;
import com.alvilix.lib.model.notification.SendListRespEntity;
import com.alvilix.lib.model.notification.SendRespEntity;

import java.util.List;

public interface PhoneCallContract2 extends PhoneCallContract, SendConfigHolder {
    void cancelCall(long callId);

    boolean checkPhone(String phone);

    void checkCallStatus(long callId, DataCallback<Boolean> callback);

    void deleteCall(long callId);

    AddressEntity pickAddress(AddressEntity address);

    ChargePolicyEntity getChargePolicy();

    void loadInitPlaces(ResultCallback3<InitPlaceEntity> callback);

    /**
     * Takes a session id along with the calls, whereas updateCalls below takes only the list.
     */
    void updateCallList(List<PhoneCall> calls, long sessionId);

    Address getDefaultAddress();

    UserEntity getUser();

    /**
     * The callback carries a list of strings rather than the uploaded entities.
     */
    void uploadCalls(List<PhoneCallEntity> entities, DataCallback<List<String>> phones);

    boolean isCallEnabled();

    void saveCall(PhoneCall phoneCall);

    long getLastCallTime();

    String getPhoneNumber();

    void refreshList();

    @Override
    void sendPhoneCallRequest(PhoneCallReqEntitiy request, ResultCallback3<SendListRespEntity> callback);

    void saveAddress(AddressEntity address);

    void verifyCode(long sessionId, String code, DataCallback<Boolean> callback);

    void updateCalls(List<PhoneCall> calls);

    void onSendResults(List<SendRespEntity> respEntities, long callId, boolean faceToFace);

    void showCallHistory(List<PhoneCallEntity> entities);

    PhoneCall findCall(long callId, long type);

    /**
     * Like verifyCode, this method is keyed by a session id and answers through its callback.
     */
    void queryCalls(long sessionId, DataCallback<PhoneCallQueryEntity> callback);

    void sendCallsToAddress(List<PhoneCall> calls, AddressEntity address);

    void updateCallStatus(PhoneCallEntity call, boolean faceToFace);
}
