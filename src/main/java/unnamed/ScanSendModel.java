package unnamed;

import com.alvilix.lib.model.SendConfigEntity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.company.CompanyEntity;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.delivery.AddressEntity;
import com.alvilix.lib.model.notification.PhoneCallReqEntitiy;
import com.alvilix.lib.model.notification.SendListRespEntity;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Model of the three scan-send screens (classic scan, crop/OCR scan, waybill scan). It is the send
 * model plus the scan cache: every scanned number is kept in the local scan-cache table until it
 * is sent or removed. The three presenters name the same operations differently; each name is kept
 * and answered by one implementation.
 */
public class ScanSendModel extends PhoneCallPresenter2 {

    @Inject
    public ScanSendModel(BaseContext baseContext, PhoneSyncPresenter phoneSyncPresenter,
                         PhoneCallDataStore phoneCallController, Repository sendConfigStore,
                         AddressRepository deliveryPlaceClient, ApiService3 apiService3, Logger2 userSession) {
        super(baseContext, phoneSyncPresenter, phoneCallController, sendConfigStore, deliveryPlaceClient,
                apiService3, userSession);
    }

    public UserEntity getCurrentUser() {
        return getUser();
    }

    // ---- company of the pickup address ----

    public CompanyEntity getCompanyByName(String name) {
        return getCompany(name);
    }

    public CompanyEntity findCompany(String name) {
        return getCompany(name);
    }

    public CompanyEntity queryCompany(String name) {
        return getCompany(name);
    }

    // ---- distance from here to the pickup place, shown in the send confirmation ----

    public long getDeliveryPlaceRecordId(long placeId) {
        return getPlaceDistance(placeId);
    }

    public long getPlaceCacheId(long placeId) {
        return getPlaceDistance(placeId);
    }

    public long getPlaceCount(long placeId) {
        return getPlaceDistance(placeId);
    }

    // ---- a number sent in the last five minutes is not sent again without asking ----

    public boolean isSpecialCommand(String phone) {
        return isRecentlyCalled(phone);
    }

    public boolean isPhoneBlocked(String phone) {
        return isRecentlyCalled(phone);
    }

    public boolean needsScanImport(String phone) {
        return isRecentlyCalled(phone);
    }

    /**
     * True when the pickup code was already given to a send today.
     */
    public boolean isFlowCodeUsedToday(String flowCode) {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return database.hasFlowCode(today.getTimeInMillis(), flowCode);
    }

    // ---- uuid of a new send ----

    public String createUuid(long time, String flowCode) {
        return generateFlowCode(time, flowCode);
    }

    public String generateUuid(long time, String flowCode) {
        return generateFlowCode(time, flowCode);
    }

    // ---- time of the last input (shared with the typed-send screen) ----

    public long getLastInputTime() {
        return AppSettings.getLastInputTime();
    }

    public long getLastSendTime() {
        return AppSettings.getLastInputTime();
    }

    public long getLastTimestamp() {
        return AppSettings.getLastInputTime();
    }

    public void setLastSendTime(long time) {
        FeatureFlags.putLong("SP_LAST_INPUT_TIME", time);
    }

    // ---- send configuration ----

    public void saveSendConfig(SendConfigEntity config) {
        setSendConfig(config);
    }

    public void persistConfig(SendConfigEntity config) {
        setSendConfig(config);
    }

    // ---- scan cache ----

    public void loadCachedCalls(DataCallback<List<PhoneCall>> callback) {
        database.loadScanCache(callback);
    }

    public void loadUnhandledCalls(DataCallback<List<PhoneCall>> callback) {
        database.loadScanCache(callback);
    }

    /**
     * Returns the id of the new cache row.
     */
    public long insertCachedCall(String phone, String flowCode, String ydNum) {
        return database.insertScanCache(phone, flowCode, ydNum);
    }

    public long cachePhone(String phone, String flowCode, String ydNum) {
        return insertCachedCall(phone, flowCode, ydNum);
    }

    public long insertCache(String phone, String flowCode, String ydNum) {
        return insertCachedCall(phone, flowCode, ydNum);
    }

    public void updateCachedCall(PhoneCall call) {
        if (call != null) {
            database.updateCallInfo(call.getCacheId(), call.getPhone(), call.getFlowCode());
        }
    }

    public void updateCache(PhoneCall call) {
        updateCachedCall(call);
    }

    public void deleteCachedCall(long cacheId) {
        database.removeScanCache(cacheId);
    }

    public void deleteCache(long cacheId) {
        deleteCachedCall(cacheId);
    }

    /**
     * The time the courier confirmed a scanned number's send: the input time the next scan's
     * timeout counts from (as the crop scanner's setLastSendTime).
     */
    public void markCacheId(long cacheId) {
        setLastSendTime(cacheId);
    }

    public void clearCachedCalls() {
        database.clearScanCache();
    }

    public void clearCache() {
        database.clearScanCache();
    }

    // ---- sending ----

    public void sendPhoneCalls(PhoneCallReqEntitiy request, ResultCallback3<SendListRespEntity> callback) {
        sendPhoneCallRequest(request, callback);
    }

    public void sendRequest(PhoneCallReqEntitiy request, ResultCallback3<SendListRespEntity> callback) {
        sendPhoneCallRequest(request, callback);
    }

    /**
     * Stores the calls the server accepted, with their pickup address.
     */
    public void saveSentCalls(List<PhoneCall> calls, AddressEntity address) {
        sendCallsToAddress(calls, address);
    }

    public void savePhoneCalls(List<PhoneCall> calls, AddressEntity address) {
        sendCallsToAddress(calls, address);
    }

    public void saveSendList(List<PhoneCall> calls, AddressEntity address) {
        sendCallsToAddress(calls, address);
    }
}
