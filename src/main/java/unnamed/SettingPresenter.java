/*
 * Presenter for a settings screen that hands each action to one of six injected services and
 * stores. Account reads and writes go to accountStore, and logout and exit requests go to
 * phoneStore. Validity, version and config checks go to remote services, and send configuration
 * goes to sendConfigStore. Most results return through callbacks the caller supplies. logout()
 * instead reports through the listener field via notifyLogout.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.lib.model.SendConfigEntity;
import com.alvilix.lib.model.account.LoginCheckEntity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.account.ValidCheckReqEntity;
import com.alvilix.lib.model.setting.VersionCheckEntity;

import javax.inject.Inject;
import androidx.annotation.NonNull;

public class SettingPresenter extends BasePresenter implements SettingOperations {

    public static final String TAG = "SettingP";
    private final ApiRepository userService;
    private final Logger2 accountStore;
    private final ApiService3 phoneStore;
    private final LoginApi appConfigService;
    private final Repository sendConfigStore;
    private final PhoneCallDataStore versionService;

    @Inject
    public SettingPresenter(ApiRepository userService,
                            Logger2 accountStore, ApiService3 phoneStore,
                            LoginApi appConfigService, Repository sendConfigStore, PhoneCallDataStore versionService) {
        this.userService = userService;
        this.accountStore = accountStore;
        this.phoneStore = phoneStore;
        this.appConfigService = appConfigService;
        this.sendConfigStore = sendConfigStore;
        this.versionService = versionService;
        registerModels(userService, phoneStore, appConfigService, sendConfigStore,versionService);
    }

    public void checkLoginValidity(@NonNull ResultCallback3<LoginCheckEntity> resultCallback){
        ValidCheckReqEntity infoEntity = new ValidCheckReqEntity();
        // The user version sent is always the fixed value 247 as text.
        infoEntity.setUserVersion(String.valueOf(247));
        appConfigService.checkValid(infoEntity,resultCallback);
    }

    @Override
    public UserEntity getUser() {
        return accountStore.getUser();
    }

    /**
     * Calls back on both success and error, so the caller goes on whatever the server answers; no
     * local state is cleared here.
     */
    public void logoutWithCallback(final LogoutCallback callback){
        phoneStore.requestLogout(new BaseReqCallback<String>() {
            @Override
            public void onReqError(ApiError2 error) {
                callback.onLogout();
            }

            @Override
            public void onReqSuccess(String s) {
                callback.onLogout();
            }
        });
    }

    public interface LogoutCallback{
        void onLogout();
    }
    /**
     * Only a successful exit request clears the tables; on error the base callback's handling runs
     * and local data stays.
     */
    public void exitApp(){
        phoneStore.requestExit(new BaseReqCallback<String>() {
            @Override
            public void onReqSuccess(String s) {
                versionService.clearAllTables();
            }
        });
    }

    /**
     * Sets the flag to empty text, which hasBoughtVoice treats as bought, then saves the user.
     */
    public void clearBuyVoiceFlag(){
        UserEntity userEntity = accountStore.loadUser();
        userEntity.setHasBuyVoice("");
        accountStore.saveUser(userEntity);
    }

    public SendConfigEntity getSendConfig(){
        return sendConfigStore.getSendConfig();
    }

    /**
     * True when a user exists and the flag is "true" or blank by PhoneTextUtils.isBlank; other
     * text such as "false", or no user at all, gives false.
     */
    public boolean hasBoughtVoice() {
        UserEntity entity = getUser();
        return entity != null && ("true".equals(entity.getHasBuyVoice()) || PhoneTextUtils.isBlank(entity.getHasBuyVoice()));
    }

    public boolean isLoggedIn() {
        return accountStore.isLoggedIn();
    }

    /**
     * Whether calls are still waiting to be sent; the app is not updated while any are.
     */
    public boolean hasUnsentCalls() {
        return versionService.getUnsentCallCount() > 0;
    }

    @Override
    public void logout() {
        phoneStore.logout(new BaseReqCallback<String>() {
            @Override
            public void onReqError(ApiError2 error) {
                // super runs first so the base callback's default error handling still happens.
                super.onReqError(error);
                // A 403 ends the session locally and tells the listener, as success does; any
                // other code only shows a toast and leaves the user logged in.
                if(403==error.getCode()){
                    accountStore.exitLogin();
                    notifyLogout();
                }else {
                    PhoneSendHelper.showAppToast("登出失败，请稍后重试");
                }
            }

            @Override
            public void onReqSuccess(String s) {
                // Writes FIRST_PRIVATE_PROTOCOL false and FIRST_PRIVATE_AGREE true, re-initialises
                // the libraries and stops group sync; only after that are the account cleared and
                // the listener told.
                FeatureFlags.putBoolean(SpKeys.FIRST_PRIVATE_PROTOCOL,false);
                FeatureFlags.putBoolean(SpKeys.FIRST_PRIVATE_AGREE,true);
                CSpeakerApplication.getInstance().initLibraries();
                PhoneCallDataStore.stopGroupSyncService();
                accountStore.exitLogin();
                notifyLogout();
            }
        });
    }

    /**
     * Told when logout() has ended the session; the main screen clears it when it starts.
     */
    public LogoutCallback listener;

    /**
     * Replaces any earlier listener; passing null stops logout notifications.
     */
    public void setListener(LogoutCallback listener) {
        this.listener = listener;
    }

    public void notifyLogout() {
        // Null-checked because a listener may never have been set, or may have been cleared.
        if (listener != null) {
            listener.onLogout();
        }
    }

    /**
     * 直接退出
     */
    public void logoutLocal(){
        // Ends the session without a server call and without notifying the listener.
        accountStore.exitLogin();
    }

    public void clearAccountData(){
        // User data is cleared before the login state is ended.
        accountStore.clearUserData();
        accountStore.exitLogin();
    }

    public void saveSendConfig(SendConfigEntity entity){
        sendConfigStore.saveSendConfig(entity);
    }

    public void saveAccount(LoginCheckEntity checkEntity) {
        accountStore.saveUser(checkEntity);
    }

    /**
     * Creates a default config when none is stored, and sets withIndex only when PhoneSendHelper
     * reports indexing off. It always saves, so a missing config is persisted even when nothing
     * changed.
     */
    public void enableIndexSend(){
        SendConfigEntity entity = sendConfigStore.getSendConfig();
        if (entity == null) {
            entity = new SendConfigEntity();
        }
        if (!PhoneSendHelper.hasIndexingEnabled(entity)){
            entity.setWithIndex(true);
        }
        sendConfigStore.saveSendConfig(entity);
    }

    /**
     * clearExist is passed straight to postWaterMark, and the JSON reply reaches callback as is.
     */
    public void requestConfig(boolean clearExist, ResultCallback3<JSONObject> callback) {
        userService.postWaterMark(clearExist, callback);
    }

    @Override
    public void checkVersion(ResultCallback3<VersionCheckEntity> callback) {
        userService.fetchVersionCheck(callback);
    }
}
