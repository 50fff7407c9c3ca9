/*
 * Presents phone-call groups to a view layer by delegating nearly every operation: reads, counts
 * and local writes go to the PhoneCallDataStore, sends and state syncs go to the
 * PhoneSyncPresenter, and address lists go to the AddressRepository. The current user from the
 * Logger2 session supplies the phone number or id attached to some requests. Loads, sends and
 * checks report through the callbacks passed in, while the count methods, getUser and
 * getCallContent return their values directly.
 */
package unnamed;

import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.delivery.AddressListEntity;
import com.alvilix.lib.model.location.LocationEntity;
import com.alvilix.lib.model.notification.PhoneCallGroupEntity;
import com.alvilix.lib.model.notification.PhoneCallReqEntitiy;
import com.alvilix.lib.model.notification.PhoneReqEntity;
import com.alvilix.lib.model.notification.PhoneStateListEntity;
import com.alvilix.lib.model.notification.SendListRespEntity;
import com.alvilix.lib.model.notification.SendRespEntity;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class PhoneCallGroupPresenter extends BasePresenter implements PhoneCallGroupContract {

    public PhoneSyncPresenter phoneCallRepository;
    public PhoneCallDataStore dataStore;
    public BaseContext locationProvider;
    public Logger2 userSession;
    public AddressRepository addressRepository;

    @Inject
    public PhoneCallGroupPresenter(PhoneSyncPresenter phoneCallRepository,
                                   PhoneCallDataStore dataStore,
                                   BaseContext locationProvider,
                                   Logger2 userSession,
                                   AddressRepository addressRepository) {
        this.phoneCallRepository = phoneCallRepository;
        this.dataStore = dataStore;
        this.locationProvider = locationProvider;
        this.userSession = userSession;
        this.addressRepository = addressRepository;

        // Only the three data sources are handed to the base presenter's registerModels; the
        // location provider and session are kept only as fields.
        registerModels(this.phoneCallRepository, this.dataStore, this.addressRepository);

    }

    @Override
    public UserEntity getUser() {
        return userSession.getUser();
    }

    /**
     * Reads the repository's public syncing field at call time rather than caching it.
     */
    public boolean isSyncing() {
        return phoneCallRepository.syncing;
    }

    /**
     * Each load method forwards its callback to one data-store query: all groups use
     * loadGroupedCalls, answered and missed use the kind-one and kind-two grouped queries, failed
     * uses the weekly-state query, rejected and pending use loadGroupsKindTwo and
     * loadGroupsKindOneAlt, and processed uses loadCallGroupEntities.
     */
    @Override
    public void loadAllCallGroups(DataCallback<List<PhoneCallGroupEntity>> callback) {
        dataStore.loadGroupedCalls(callback);
    }

    @Override
    public void loadAnsweredCallGroups(DataCallback<List<PhoneCallGroupEntity>> callback) {
        dataStore.loadGroupedCallsKindOne(callback);

    }

    @Override
    public void loadMissedCallGroups(DataCallback<List<PhoneCallGroupEntity>> callback) {
        dataStore.loadGroupedCallsKindTwo(callback);
    }

    @Override
    public void loadFailedCallGroups(DataCallback<List<PhoneCallGroupEntity>> callback) {
        dataStore.loadWeeklyStateGroups(callback);
    }

    @Override
    public void loadRejectedCallGroups(DataCallback<List<PhoneCallGroupEntity>> callback) {
        dataStore.loadGroupsKindTwo(callback);
    }

    @Override
    public void loadPendingCallGroups(DataCallback<List<PhoneCallGroupEntity>> callback) {
        dataStore.loadGroupsKindOneAlt(callback);
    }

    @Override
    public void loadProcessedCallGroups(DataCallback<List<PhoneCallGroupEntity>> callback) {
        dataStore.loadCallGroupEntities(callback);
    }

    @Override
    public void sendPhoneCalls(PhoneCallReqEntitiy phoneCallReqEntitiy, ResultCallback3<SendListRespEntity> callback) {
        // Sending goes to the sync repository rather than the local data store, and the response
        // list arrives through the callback.
        phoneCallRepository.sendPhoneCall(phoneCallReqEntitiy, callback);
    }

    @Override
    public void saveSendResults(List<SendRespEntity> phoneCallRespEntities, PhoneCallReqEntitiy bean) {
        // getUser is read twice; with no user set the phone number is null instead of raising, and
        // it goes to resendCalls with the flag fixed at true.
        String phoneNumber = getUser() != null ? getUser().getPhone() : null;
        dataStore.resendCalls(phoneCallRespEntities, bean, true, phoneNumber);
    }

    @Override
    public void saveSendResponses(List<SendRespEntity> phoneCallRespEntities, List<PhoneReqEntity> reqList,
                                  long offset) {
        dataStore.saveSendResponses(phoneCallRespEntities, reqList, offset);
    }

    @Override
    public void updatePhoneCalls(List<PhoneCall> phoneCallList, long minRemindAfter) {
        dataStore.updateCallGroup(phoneCallList, minRemindAfter);
    }

    @Override
    public void updatePhoneCall(PhoneCall unProcessed) {
        // Unlike savePhoneCall, this uses the data store's asynchronous save.
        dataStore.saveCallAsync(unProcessed);
    }

    @Override
    public void savePhoneCall(PhoneCall phoneCall) {
        dataStore.saveCall(phoneCall);
    }

    @Override
    public void checkHasPendingCalls(DataCallback<Boolean> callback) {
        dataStore.hasPendingCalls(callback);
    }

    @Override
    public void checkHasFailedCalls(DataCallback<Boolean> callback) {
        dataStore.hasFailedCalls(callback);
    }

    @Override
    public void checkHasMissedCalls(DataCallback<Boolean> callback) {
        dataStore.hasMissedCalls(callback);
    }

    @Override
    public void checkHasRejectedCalls(DataCallback<Boolean> callback) {
        dataStore.hasRejectedCalls(callback);
    }

    @Override
    public void fetchPhoneStates(ResultCallback3<PhoneStateListEntity> callback) {
        phoneCallRepository.syncPhoneStates(callback);
    }

    public String getDefaultValue() {
        return Constants.getDefaultValue();
    }

    public String getCallContent(long minRemindAfter, String customPhoneNo) {
        // Unlike saveSendResults there is no null check, so a user must be set or
        // getUser().getId() throws NullPointerException.
        long userId = getUser().getId();
        return dataStore.generateFlowCode(minRemindAfter, userId, customPhoneNo);
    }

    @Override
    public LocationEntity getLocation() {
        return locationProvider.getLocation();
    }

    public void checkAndSetOutTimePhoneCall() {
        // Logs under the tag GroupListP before delegating the check to the data store.
        Logger3.log("GroupListP",
                "checkAndSetOutTimePhoneCall Processed!! ");
        dataStore.checkAndSetOutTimePhoneCall();
    }

    @Override
    public long countAnsweredCallsSince(long start) {
        return dataStore.countAnsweredCallsSince(start);
    }

    @Override
    public long countMissedCallsSince(long start) {
        return dataStore.countMissedCallsSince(start);
    }

    @Override
    public long countCallsSince(long start) {
        return dataStore.countCallsSince(start);
    }

    @Override
    public long countAllCalls() {
        // The total comes from getTotalCallCount, with no start bound.
        return dataStore.getTotalCallCount();
    }

    public void fetchTodayPhoneStates(BaseReqCallback<PhoneStateListEntity> callback) {
        // Start of today in the device's default time zone. Milliseconds are reset too, so at
        // 14:30:05.123 this yields 00:00:00.000 today.
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // As in saveSendResults, a missing user passes a null phone number.
        String phoneNumber = getUser() != null ? getUser().getPhone() : null;
        // Today's midnight in epoch milliseconds is the start time handed to the sync.
        phoneCallRepository.syncRecordsWith(calendar.getTimeInMillis(), phoneNumber, callback);
    }

    public void loadAddressList(final ResultCallback<AddressListEntity> callback) {
        // Address lists bypass locationProvider; the false flag is passed through unchanged.
        addressRepository.fetchAddressListNoLocation(callback, false);
    }
}
