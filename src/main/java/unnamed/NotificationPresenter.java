/*
 * Serves notification-related data by forwarding network requests to an injected
 * PhoneSyncPresenter, user lookups to a Logger2 and phone-call queries to a PhoneCallDataStore.
 * The constructor registers the network presenter and the call store with the base presenter.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.notification.ImgListEntity;
import com.alvilix.lib.model.notification.OssAuthRspEntity;
import com.alvilix.lib.model.notification.TakeAwayReqEntity;

import java.util.List;

import javax.inject.Inject;

public class NotificationPresenter extends BasePresenter implements NotificationDataSource, ApiService2 {
    public final PhoneCallDataStore phoneCallDao;
    public final PhoneSyncPresenter api;
    public final Logger2 userStore;

    @Inject
    public NotificationPresenter(PhoneSyncPresenter phoneSyncPresenter, Logger2 logger2, PhoneCallDataStore phoneCallController) {
        this.api = phoneSyncPresenter;
        this.userStore = logger2;
        this.phoneCallDao = phoneCallController;
        // Only the api and the call store are registered; the user store is not.
        this.registerModels(phoneSyncPresenter, phoneCallController);
    }

    @Override
    public void requestOssAuth(BaseReqCallback<OssAuthRspEntity> callback) {
        api.fetchOssAuth(callback);
    }

    @Override
    public void uploadTakeAway(List<TakeAwayReqEntity> list, boolean b, String token, ResultCallback3<String> task) {
        // The token passes through unchanged; submitTakeAway routes here with a null token.
        api.submitTakeAwayBatch(list, b, token, task);
    }

    public void fetchJson(String param, ResultCallback3<JSONObject> callback) {
        api.fetchJsonInfo(param, callback);
    }


    public UserEntity getUser() {
        return userStore.getUser();
    }

    public void fetchImgList(String fullUrl, ResultCallback3<ImgListEntity> callback) {
        api.fetchImgList(fullUrl, callback);
    }


    @Override
    public List<PhoneCall> queryPhoneCalls(String userId, String from, long startTime, long endTime) {
        // A positive end time is extended to the last millisecond of that day.
        long queryEndMillis = endTime > 0 ? endTime + 86400000L - 1 : endTime;

        // For example, an end time of 1000 becomes 1000 + 86,400,000 - 1 = 86,400,999. Zero or
        // negative end times reach the store as given, and the start time is never adjusted.
        return phoneCallDao.queryCallsByRange(userId, from, startTime, queryEndMillis);
    }

    @Override
    public void submitTakeAway(List<TakeAwayReqEntity> list, boolean b, ResultCallback3<String> task) {
        // Same list, flag and callback as uploadTakeAway, with the token fixed to null.
        this.uploadTakeAway(list, b, null, task);
    }
}
