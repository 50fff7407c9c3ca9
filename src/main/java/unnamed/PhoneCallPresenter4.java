/*
 * Acts as the phone-call presenter by forwarding each request to one of five injected helpers.
 * Remote requests with callbacks go to the PhoneSyncPresenter, local queries and counts go to the
 * PhoneCallDataStore, and addresses go to the AddressRepository. The signed-in user comes from
 * Logger2 and the location from BaseContext. Calls that depend on the user read it again from
 * userManager each time, and several date-range queries widen a positive end time before the store
 * sees it.
 */
package unnamed;

import com.alvilix.lib.model.account.UserBaseEntity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.company.CompanyEntity;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.date.DateEntity;
import com.alvilix.lib.model.delivery.AddressListEntity;
import com.alvilix.lib.model.location.LocationEntity;
import com.alvilix.lib.model.notification.OssAuthRspEntity;
import com.alvilix.lib.model.notification.PhoneCallReqEntitiy;
import com.alvilix.lib.model.notification.PhoneStateListEntity;
import com.alvilix.lib.model.notification.RecordEntity;
import com.alvilix.lib.model.notification.RecordListEntity;
import com.alvilix.lib.model.notification.ResendUuidEntity;
import com.alvilix.lib.model.notification.SendListRespEntity;
import com.alvilix.lib.model.notification.SendRespEntity;
import com.alvilix.lib.model.notification.TakeAwayReqEntity;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import androidx.annotation.NonNull;

public class PhoneCallPresenter4 extends BasePresenter implements PhoneCallContract, ApiService2 {

    public PhoneSyncPresenter apiService;
    public final PhoneCallDataStore dataRepo;
    public AddressRepository addressManager;
    public final Logger2 userManager;
    public BaseContext locationManager;

    @Inject
    public PhoneCallPresenter4(PhoneSyncPresenter apiService,
                               PhoneCallDataStore dataRepo,
                               AddressRepository addressManager,
                               Logger2 userManager,
                               BaseContext locationManager) {
        this.apiService = apiService;
        this.dataRepo = dataRepo;
        this.addressManager = addressManager;
        this.userManager = userManager;
        this.locationManager = locationManager;
        // Only the sync presenter, data store and address repository are registered with the base
        // class; userManager and locationManager are not.
        registerModels(apiService, dataRepo, addressManager);
    }

    @Override
    public void requestOssAuth(BaseReqCallback<OssAuthRspEntity> callback) {
        apiService.fetchOssAuth(callback);
    }

    @Override
    public void uploadTakeAway(List<TakeAwayReqEntity> takeAwayList, boolean isFlag, String uniqueId, ResultCallback3<String> callback) {
        apiService.submitTakeAwayBatch(takeAwayList, isFlag, uniqueId, callback);
    }

    public void uploadTakeAwayItem(TakeAwayReqEntity takeAway, boolean isFlag, String uniqueId, ResultCallback3<String> callback) {
        // Wraps the single item in an immutable one-element list so the batch endpoint serves it
        // too.
        apiService.submitTakeAwayBatch(Collections.singletonList(takeAway), isFlag, uniqueId, callback);
    }

    @Override
    public void sendPhoneCallRequest(PhoneCallReqEntitiy phoneCallReqEntity, ResultCallback3<SendListRespEntity> callback) {
        apiService.sendPhoneCall(phoneCallReqEntity, callback);
    }

    public void loadTodayPhoneStates(BaseReqCallback<PhoneStateListEntity> callback) {
        // Uses the stored last group-update time as the sync start, or 0 when none is saved.
        long lastTimestamp = FeatureFlags.getLong("SP_TODAY_LAST_GROUPUPDATETIME", 0L);
        apiService.syncRecords(lastTimestamp, callback);
    }

    @Override
    public String generateFlowCode(long fid, String clientId) {
        // Falls back to uid 0 when nobody is signed in.
        long currentUid = getCurrentUser() != null ? getCurrentUser().getId() : 0L;
        return dataRepo.generateFlowCode(fid, currentUid, clientId);
    }

    @Override
    public String getPhoneRemark(String clientId) {
        return dataRepo.getPhoneRemark(clientId);
    }

    @Override
    public List<PhoneCall> queryPhoneCalls(String recordType, String phoneNo, long from, long to) {
        // If to marks the start of a day, e.g. 172,800,000, it becomes 259,199,999, the last
        // millisecond before the next day; zero or negative values pass through unchanged.
        if (to > 0) {
            to = to + 86400000L - 1;   // include the whole end day
        }
        return dataRepo.queryPhoneCalls(recordType, phoneNo, from, to);
    }

    public CompanyEntity getCompanyEntity(String companyId) {
        return dataRepo.getCompanyEntity(companyId);
    }

    public void uploadSendList(List<SendRespEntity> sendlist, PhoneCallReqEntitiy requestData) {
        // The signed-in user's phone number is passed in the flow-code slot, and it stays null
        // when nobody is signed in.
        String flowCode = null;
        if (getCurrentUser() != null) {
            flowCode = getCurrentUser().getPhone();
        }
        dataRepo.resendCalls(sendlist, requestData, true, flowCode);
    }

    @Override
    public void submitTakeAway(List<TakeAwayReqEntity> takeAwayList, boolean isFlag, ResultCallback3<String> callback) {
        // Delegates with a null uniqueId to the four-argument upload.
        uploadTakeAway(takeAwayList, isFlag, null, callback);
    }

    /**
     * Makes the same backend call as requestOssAuth, but for callers holding a ResultCallback3.
     */
    public void fetchOssAuth(ResultCallback3<OssAuthRspEntity> callback) {
        apiService.fetchOssAuth(callback);
    }

    @Override
    public LocationEntity getCurrentLocation() {
        return locationManager.getLocation();
    }

    public long getCallCountByPhone(String clientId) {
        // Blank ids return 0 without querying the data store.
        if (PhoneTextUtils.isBlank(clientId)) {
            return 0L;
        }
        return dataRepo.getCountByPhone(clientId);
    }

    @Override
    public ResendUuidEntity getResendUuid(String uniqueId) {
        return dataRepo.getResendUuid(uniqueId);
    }

    public long countRecordsBetween(String recordType, long startTime, long endTime) {
        // Applies the same end-of-day widening as queryPhoneCalls before counting.
        if (endTime > 0) {
            endTime = endTime + 86400000L - 1;   // include the whole end day
        }
        return dataRepo.countCallsByPhone(recordType, startTime, endTime);
    }

    public UserEntity getCurrentUser() {
        return userManager.getUser();
    }

    public void loadAddressList(ResultCallback<AddressListEntity> callback) {
        addressManager.fetchAddressListNoLocation(callback, false);
    }

    public void loadRecordList(String mobile, String recordType, String sign, int pageSize, int pageNum, @NonNull ResultCallback3<RecordListEntity> callback) {
        apiService.loadRecordsByType(mobile, recordType, sign, pageSize, pageNum, callback);
    }

    public void loadRecordsOnDate(String mobile, DateEntity dateEntity, @NonNull ResultCallback3<RecordListEntity> callback) {
        // The date is formatted before the login check, so dateEntity must be non-null even when
        // the call then fails for lack of a user.
        String strDate = DateUtils.formatDate(dateEntity.getTime());
        UserBaseEntity userEntity = getCurrentUser();
        // Without a signed-in user the callback gets error 401 and no request is sent.
        if (userEntity == null) {
            callback.onFailure(new ApiError2(401, "请登录以后再查询"));
            return;
        }
        String loginMobile = userEntity.getPhone();
        // Searches as the signed-in phone against the given mobile for that date, with both paging
        // arguments set to 0.
        apiService.searchRecordList(loginMobile, mobile, strDate, 0, 0, callback);
    }

    public void loadRecordsByStatus(String mobile, int status, @NonNull ResultCallback3<RecordListEntity> callback) {
        Boolean isOutType;
        // Maps status 1 to isOutType true, 2 to false and any other value to null, which is passed
        // on as is.
        if (status == 1) {
            isOutType = true;
        } else if (status == 2) {
            isOutType = false;
        } else {
            isOutType = null;
        }
        apiService.updateRecordFlag(mobile, isOutType, callback);
    }

    public void loadRecordsInRange(String contact, long startTime, long endTime, int page, int record, DataCallback<List<RecordEntity>> callback) {
        Boolean isOutType;
        // Uses the same 1/2/other mapping as loadRecordsByStatus, here driven by record.
        if (record == 1) {
            isOutType = true;
        } else if (record == 2) {
            isOutType = false;
        } else {
            isOutType = null;
        }
        queryRecords(contact, startTime, endTime, page, isOutType, callback);
    }

    public void queryRecords(String contact, long startTime, long endTime, int page, Boolean isOut, DataCallback<List<RecordEntity>> callback) {
        // Because the widening happens here, loadRecordsInRange callers get it as well.
        if (endTime > 0) {
            endTime = endTime + 86400000L - 1;   // include the whole end day
        }
        dataRepo.loadRecords(contact, startTime, endTime, page, isOut, callback);
    }

    public void clearRecords(String sellerNo) {
        dataRepo.clearRecords(sellerNo);
    }
}
