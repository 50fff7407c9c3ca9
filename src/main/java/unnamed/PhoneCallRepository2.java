/*
 * Declares the phone-call data operations a store must provide. These cover local reads and writes
 * of PhoneCall records, lookups by id, number or time range, uploads of call and prestore-group
 * entities, and sync and voice flags. Methods that take a DataCallback give their result through
 * it instead of a return value. The interface also inherits the send-config holder and DAO
 * contracts.
 */
package unnamed;

import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.dao.PhonePrestoreGroup;
import com.alvilix.lib.model.notification.PhoneCallEntity;
import com.alvilix.lib.model.notification.PhoneCallQueryEntity;
import com.alvilix.lib.model.notification.PhonePrestoreGroupEntity;

import java.util.ArrayList;
import java.util.List;

public interface PhoneCallRepository2 extends SendConfigHolder, BaseDao{

    boolean isSyncPending();

    ArrayList<PhoneCall> getPhoneCalls();

    void loadPrestoreGroups(String accountId, DataCallback<PhonePrestoreGroup> dataDataCallback);

    void queryCallById(long id, DataCallback<PhoneCallQueryEntity> dataDataCallback);

    void saveCallEntity(PhoneCallEntity phoneCallEntity,boolean forcePush);

    boolean updateCall(PhoneCall phoneCall, boolean forceUploadIfUnloaded);

    /**
     * Reports bulk success as a boolean, while the single-record insertCall and removeCall below
     * return nothing.
     */
    boolean insertCalls(final List<PhoneCall> calls);

    long countCallsInRange(long start, long end, String number);

    void deleteCall(long id);

    boolean containsCall(final PhoneCall call);

    UserEntity getCurrentUser();

    void insertCall(PhoneCall call);

    String getPhoneNumber();

    void removeCall(PhoneCall call);

    boolean isVoiceEnabled();

    void uploadCall(PhoneCallEntity phoneCallEntity);

    void uploadCalls(List<PhoneCallEntity> exUploadList, DataCallback<Boolean> dataDataCallback);

    void uploadPrestoreGroup(PhonePrestoreGroupEntity phonePrestoreGroup, DataCallback<Long> dataDataCallback);

    boolean hasCallWithNumber(String number);

    void clearCalls();

    void setVoiceEnabled(boolean enable);

    void checkCall(PhoneCall phoneCall, DataCallback<Boolean> dataDataCallback);
}
