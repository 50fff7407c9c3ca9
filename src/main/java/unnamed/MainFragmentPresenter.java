/*
 * Presenter that forwards the main screen's requests to its collaborators. Counts and the
 * call-timeout check go to the PhoneCallDataStore. Record sync, settings, group and latest-call
 * lookups go to the PhoneSyncPresenter, and the user comes from Logger2. Construction registers
 * both collaborators with the base presenter and stores the current user's phone in the
 * UserSession singleton.
 */
package unnamed;

import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.notification.GroupEntity;
import com.alvilix.lib.model.notification.PhoneStateListEntity;
import com.alvilix.lib.model.notification.SettingEntity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Calendar;
import java.util.Map;

import javax.inject.Inject;

public class MainFragmentPresenter extends BasePresenter3 implements MainFragmentContract {

  public PhoneCallDataStore callRepository;

  public PhoneSyncPresenter groupRepository;

  public Logger2 userManager;

  public IWXAPI wxApi;

  /**
   * userManager.getUser() must be non-null here, because its phone is read at once at the end; the
   * IWXAPI is created against the application singleton.
   */
  @Inject
  public MainFragmentPresenter(BaseContext context, PhoneCallDataStore callRepository,
                               PhoneSyncPresenter groupRepository, Logger2 userManager) {
    super(context);
    this.callRepository = callRepository;
    this.groupRepository = groupRepository;
    this.userManager = userManager;
    wxApi = WXAPIFactory.createWXAPI(CSpeakerApplication.getInstance(), "YOUR_WECHAT_APP_ID");

    registerModels(this.callRepository);
    registerModels(this.groupRepository);

    UserSession.getInstance().setUserPhone(userManager.getUser().getPhone());
  }

  @Override
  public long getDaysSinceRegistration() {
    // The result is the call store's getCallCountByAddress value for the fixed argument -2000.
    return callRepository.getCallCountByAddress(-2000l);
  }

  public long getWeekCallCount() {
    return callRepository.getPrestoreCacheCount();
  }

  @Override
  public long getCallCountToday() {
    return callRepository.getAddressCount();
  }

  @Override
  public long getCallDuration() {
    // The value comes straight from the call store's getGroupCount.
    return callRepository.getGroupCount();
  }

  public long getMissedCallCount() {
    return callRepository.getEffectiveCount();
  }

  @Override
  public long getCallWindowStart() {
    // The value comes straight from the call store's getUnsentCallCount.
    return callRepository.getUnsentCallCount();
  }

  @Override
  public void loadCallStats(DataCallback<Map<String, Long>> originCallCount) {
    callRepository.loadCallCountMap(originCallCount);
  }

  public void loadGroupName(ResultCallback<String> resultCallback) {
    // Delegates to the sync presenter's fetchServerTime, which delivers its result to
    // resultCallback.
    groupRepository.fetchServerTime(resultCallback);
  }

  @Override
  public void loadCallCount(DataCallback<Long> loadDataCallback) {
    callRepository.loadUnsentCount(loadDataCallback);
  }

  public PhoneCall getLatestPhoneCall() {
    return groupRepository.getLastPhoneCall();
  }

  public void loadPhoneStatesSince(long recentTime, BaseReqCallback<PhoneStateListEntity> callback) {
    // Requests records after recentTime, passing a fixed 10 and a null third argument; the result
    // goes to callback.
    groupRepository.syncRecordsSince(recentTime, 10, null, callback);
  }

  /**
   * 加载当前用户在某个时间之后的通话列表
   */
  public void loadTodayPhoneStates(BaseReqCallback<PhoneStateListEntity> callback) {
    // Start of today in the device's default time zone: hours, minutes and seconds are zeroed on
    // the current date.
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.HOUR_OF_DAY, 0);    //24小时制
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);

    // With no current user the phone stays null and is passed on as such.
    String userPhone = null;
    if (getCurrentUser() != null) {
      userPhone = getCurrentUser().getPhone();
    }
    groupRepository.syncRecordsWith(calendar.getTimeInMillis(), userPhone, callback);
  }

  public void loadSetting(ResultCallback<SettingEntity> settingCallback) {
    groupRepository.syncSettings(settingCallback);
  }

  public UserEntity getCurrentUser() {
    return userManager.getUser();
  }

  @Override
  public void updateSettings(ResultCallback callback) {
    // Delegates to the sync presenter's syncPhoneStates.
    groupRepository.syncPhoneStates(callback);
  }

  public GroupEntity getGroupInfo() {
    return groupRepository.getCurrentGroup();
  }

  @Override
  public void checkAndSetOutTimePhoneCall() {
    // Writes a log line under the MainFragV2P tag, then hands the timeout check to the call store.
    Logger3.log("MainFragV2P", "checkAndSetOutTimePhoneCall Processed!! ");
    callRepository.checkAndSetOutTimePhoneCall();
  }

  public IWXAPI getWxApi() {
    return wxApi;
  }

  public long getTotalCallCount() {
    return callRepository.getCallCount();
  }

}
