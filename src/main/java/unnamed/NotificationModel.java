/*
 * Facade over phone call and notification data. It splits work between a local store, controller
 * (a PhoneCallDataStore), and a remote side, presenter (a PhoneSyncPresenter). The logged-in user
 * comes from Logger2 and the location from BaseContext. Most methods forward straight to one of
 * these. The rest fill in the current user's phone number or id, work out the start of today, turn
 * strings into Booleans or stretch an end time before forwarding. The constructor registers both
 * data objects with the base presenter.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.company.CompanyEntity;
import com.alvilix.lib.model.dao.Address;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.location.LocationEntity;
import com.alvilix.lib.model.notification.OssAuthRspEntity;
import com.alvilix.lib.model.notification.PhoneCallReqEntitiy;
import com.alvilix.lib.model.notification.PhoneCallStateGroupEntity;
import com.alvilix.lib.model.notification.PhoneReqEntity;
import com.alvilix.lib.model.notification.PhoneStateListEntity;
import com.alvilix.lib.model.notification.ResendUuidEntity;
import com.alvilix.lib.model.notification.SendListRespEntity;
import com.alvilix.lib.model.notification.SendRespEntity;
import com.alvilix.lib.model.notification.TakeAwayReqEntity;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class NotificationModel
        extends BasePresenter
        implements NotificationRepository, PhoneCallContract, ApiService2 {
    public BaseContext baseContext;
    /**
     * Source of the user that getCurrentUser returns and that several methods take the phone
     * number or id from.
     */
    public Logger2 logger;
    public PhoneCallDataStore controller;
    public PhoneSyncPresenter presenter;

    @Inject
    public NotificationModel(PhoneCallDataStore paramOriginCallsLocalData, PhoneSyncPresenter paramOriginCallsRemoteData, Logger2 paramLogger2, BaseContext paramBaseContext) {
        this.controller = paramOriginCallsLocalData;
        this.presenter = paramOriginCallsRemoteData;
        this.logger = paramLogger2;
        this.baseContext = paramBaseContext;
        // Both data objects are handed to BasePresenter.registerModels once the fields are set.
        registerModels(paramOriginCallsLocalData, paramOriginCallsRemoteData);
    }

    /**
     * With no current user, the phone number sent is null; otherwise the user's phone is passed
     * on. Note that getUser is called twice.
     */
    public void submitCurrentUserSendList(List<SendRespEntity> paramList, final PhoneCallReqEntitiy paramPhoneCallReqEntitiy) {
        String str = null;
        if (getCurrentUser() != null) {
            str = getCurrentUser().getPhone();
        }
        submitSendList(paramList, paramPhoneCallReqEntitiy, str);
    }

    @Override
    public String getPhoneRemark(String paramString) {
        return this.controller.getPhoneRemark(paramString);
    }

    @Override
    public void queryPhoneCallsByUser(long paramLong, DataCallback<List<PhoneCall>> paramDataCallback) {
        this.controller.loadAllCalls(paramLong, paramDataCallback);
    }

    @Override
    public void requestOssAuth(BaseReqCallback<OssAuthRspEntity> paramBaseReqCallback) {
        this.presenter.fetchOssAuth(paramBaseReqCallback);
    }

    @Override
    public void queryPhoneCallsByTime(long paramLong, DataCallback<List<PhoneCall>> paramDataCallback) {
        this.controller.loadCallsByGroup(paramLong, paramDataCallback);
    }

    @Override
    public void uploadSendRecords(List<SendRespEntity> paramList, List<PhoneReqEntity> paramList1, long paramLong) {
        this.controller.saveSendResponses(paramList, paramList1, paramLong);
    }

    @Override
    public void queryPhoneCallsByState(long paramLong, DataCallback<List<PhoneCall>> paramDataCallback) {
        this.controller.loadCallsKindOne(paramLong, paramDataCallback);
    }

    /**
     * resendCalls always receives true as its third argument here.
     */
    @Override
    public void submitSendList(List<SendRespEntity> paramList, PhoneCallReqEntitiy paramPhoneCallReqEntitiy, String paramString) {
        this.controller.resendCalls(paramList, paramPhoneCallReqEntitiy, true, paramString);
    }

    @Override
    public void queryPhoneCallsPaged(long paramLong1, long paramLong2, long paramLong3, Boolean paramBoolean1, Boolean paramBoolean2, DataCallback<List<PhoneCall>> paramDataCallback) {
        this.controller.loadCallsByFilter(paramLong1, paramLong2, paramLong3, paramBoolean1, paramBoolean2, paramDataCallback);
    }

    @Override
    public void uploadCallStateGroups(List<PhoneCallStateGroupEntity> paramList, DataCallback<Boolean> paramDataCallback) {
        this.controller.saveStateGroups(paramList, paramDataCallback);
    }

    /**
     * Same as queryPhoneCallsPaged, with null as the second Boolean filter.
     */
    @Override
    public void queryPhoneCallsFiltered(long paramLong1, long paramLong2, long paramLong3, Boolean paramBoolean, DataCallback<List<PhoneCall>> paramDataCallback) {
        queryPhoneCallsPaged(paramLong1, paramLong2, paramLong3, paramBoolean, null, paramDataCallback);
    }

    /**
     * paramString is passed through; submitTakeAway uses this same batch call with null in its
     * place.
     */
    @Override
    public void uploadTakeAway(List<TakeAwayReqEntity> paramList, boolean paramBoolean, String paramString, ResultCallback3<String> paramResultCallback) {
        this.presenter.submitTakeAwayBatch(paramList, paramBoolean, paramString, paramResultCallback);
    }

    @Override
    public void queryPhoneCallsByDevice(long paramLong, DataCallback<List<PhoneCall>> paramDataCallback) {
        this.controller.loadCallsKindTwo(paramLong, paramDataCallback);
    }

    /**
     * Sets Calendar fields 11, 12 and 13 (HOUR_OF_DAY, MINUTE, SECOND) to 0 but leaves the
     * millisecond field alone. For example, 15:42:10.500 becomes 00:00:00.500 of the same day.
     * That time and the user's phone, or null, go to syncRecordsWith.
     */
    public void syncCallStatesToday(BaseReqCallback<PhoneStateListEntity> paramBaseReqCallback) {
        Calendar localCalendar = Calendar.getInstance();
        localCalendar.set(11, 0);
        localCalendar.set(12, 0);
        localCalendar.set(13, 0);
        String str = null;
        if (getCurrentUser() != null) {
            str = getCurrentUser().getPhone();
        }
        this.presenter.syncRecordsWith(localCalendar.getTimeInMillis(), str, paramBaseReqCallback);
    }

    @Override
    public UserEntity getCurrentUser() {
        return this.logger.getUser();
    }

    /**
     * The start time comes from FeatureFlags under SP_STATU_SYNCSTATE_TIME. Here field 14
     * (MILLISECOND) is zeroed too, so the default is exactly today's local midnight.
     */
    public void syncRecordsFromLastState(Context paramContext, Handler paramHandler) {
        Calendar localCalendar = Calendar.getInstance();
        localCalendar.set(11, 0);
        localCalendar.set(12, 0);
        localCalendar.set(13, 0);
        localCalendar.set(14, 0);
        long l = FeatureFlags.getLong("SP_STATU_SYNCSTATE_TIME", localCalendar.getTimeInMillis());
        String str = null;
        if (getCurrentUser() != null) {
            str = getCurrentUser().getPhone();
        }
        this.presenter.syncRecordsWithHandler(paramContext, l, str, paramHandler);
        // The current time is saved as the start for the next call, right after
        // syncRecordsWithHandler returns.
        FeatureFlags.putLong("SP_STATU_SYNCSTATE_TIME", System.currentTimeMillis());
    }

    @Override
    public void savePhoneCall(PhoneCall paramPhoneCall) {
        this.controller.saveCall(paramPhoneCall);
    }

    public CompanyEntity getCompany(String paramString) {
        return this.controller.getCompanyEntity(paramString);
    }

    /**
     * Forwards the callback to presenter.syncPhoneStates.
     */
    @Override
    public void setCallback(ResultCallback3 paramResultCallback) {
        this.presenter.syncPhoneStates(paramResultCallback);
    }

    /**
     * Forwards to loadCallsOfAddress, the same store method queryPhoneCallsByContact uses, with
     * the same arguments.
     */
    @Override
    public void queryPhoneCallsByTask(long paramLong, DataCallback<List<PhoneCall>> paramDataCallback) {
        this.controller.loadCallsOfAddress(paramLong, paramDataCallback);
    }

    public boolean hasPendingGroup() {
        return this.controller.hasPendingGroup();
    }

    /**
     * The flag sent is the inverse of TakeAwayHelper.isTakeAwayCall: a call for which it is true
     * is sent with false, and the other way round.
     */
    public void submitTakeAwayForCall(final PhoneCall paramPhoneCall, ResultCallback3<String> paramResultCallback) {
        boolean bool = TakeAwayHelper.isTakeAwayCall(paramPhoneCall);
        this.presenter.submitTakeAwayAt(paramPhoneCall.getUuid(), paramPhoneCall.getDate(), !bool, paramResultCallback);
    }

    /**
     * Forwards the call to the store's saveCallDirect.
     */
    @Override
    public void deletePhoneCall(PhoneCall paramPhoneCall) {
        this.controller.saveCallDirect(paramPhoneCall);
    }

    /**
     * Same inversion of isTakeAwayCall as submitTakeAwayForCall, with paramString passed as an
     * extra argument.
     */
    public void submitTakeAwayForCallWithPath(PhoneCall paramPhoneCall, String paramString, ResultCallback3<String> paramResultCallback) {
        boolean bool = TakeAwayHelper.isTakeAwayCall(paramPhoneCall);
        this.presenter.submitTakeAwayAtPath(paramPhoneCall.getUuid(), paramPhoneCall.getDate(), !bool, paramString, paramResultCallback);
    }

    @Override
    public void sendPhoneCallRequest(PhoneCallReqEntitiy paramPhoneCallReqEntitiy, ResultCallback3<SendListRespEntity> paramResultCallback) {
        this.presenter.sendPhoneCall(paramPhoneCallReqEntitiy, paramResultCallback);
    }

    @Override
    public void queryPhoneCallsByContact(long paramLong, DataCallback<List<PhoneCall>> paramDataCallback) {
        this.controller.loadCallsOfAddress(paramLong, paramDataCallback);
    }

    /**
     * The two strings become nullable Booleans through PhoneTextUtils.parseBooleanOrNull before
     * the store is queried.
     */
    @Override
    public void queryCallStateGroups(Long paramLong, String paramString1, String paramString2, boolean paramBoolean, DataCallback<List<PhoneCallStateGroupEntity>> paramDataCallback) {
        Boolean bool1 = PhoneTextUtils.parseBooleanOrNull(paramString1);
        Boolean bool2 = PhoneTextUtils.parseBooleanOrNull(paramString2);
        this.controller.loadStateGroups(paramLong, bool1, bool2, paramBoolean, paramDataCallback);
    }

    @Override
    public PhoneCall getPhoneCall(long paramLong1, long paramLong2) {
        return this.controller.findCallByPhoneId(paramLong1, paramLong2);
    }

    /**
     * Expects a current user; getUser is dereferenced directly, and the user's id goes to the
     * store between paramLong and paramString.
     */
    @Override
    public String generateFlowCode(long paramLong, String paramString) {
        long l = getCurrentUser().getId();
        return this.controller.generateFlowCode(paramLong, l, paramString);
    }

    @Override
    public void saveCallStateGroups(List<PhoneCallStateGroupEntity> paramList, DataCallback<Boolean> paramDataCallback) {
        this.controller.saveStateGroups(paramList, paramDataCallback);
    }

    public Address getAddressById(long paramLong) {
        return this.controller.getAddressById(paramLong);
    }

    /**
     * Location comes from BaseContext, not from either data object.
     */
    @Override
    public LocationEntity getCurrentLocation() {
        return this.baseContext.getLocation();
    }

    @Override
    public ResendUuidEntity getResendUuid(String paramString) {
        return this.controller.getResendUuid(paramString);
    }

    /**
     * A positive end time is moved to the last millisecond of the 24 hours that start at it. For
     * example, an end of 1000 becomes 1000 + 86400000 - 1 = 86400999. An end of zero or less is
     * passed unchanged.
     */
    @Override
    public List<PhoneCall> queryPhoneCalls(String paramString1, String paramString2, long paramLong1, long paramLong2) {
        long l = paramLong2;
        if (paramLong2 > 0L) {
            l = paramLong2 + 86400000L - 1L;
        }
        return this.controller.queryCallsByRange(paramString1, paramString2, paramLong1, l);
    }

    @Override
    public PhoneCall getPhoneCallById(long paramLong) {
        return this.controller.getCallById(paramLong);
    }

    /**
     * Same as uploadTakeAway, with null as the string argument.
     */
    @Override
    public void submitTakeAway(List<TakeAwayReqEntity> paramList, boolean paramBoolean, ResultCallback3<String> paramResultCallback) {
        this.presenter.submitTakeAwayBatch(paramList, paramBoolean, null, paramResultCallback);
    }
}
