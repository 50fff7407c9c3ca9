package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.lib.model.account.GetuiReqEntity;
import com.alvilix.lib.model.account.LoginCheckEntity;
import com.alvilix.lib.model.account.ValidCheckReqEntity;

import javax.inject.Inject;

/**
 * The splash screen's data: the login-token check against the server, the push SDK and its alias,
 * the stored policy consent, and whether local sends are still waiting.
 */
public class SplashModel extends BasePresenter {

    /**
     * The app's own version, sent with the login check (SplashV2Activity compares the server's
     * current version with the same number).
     */
    public static final String USER_VERSION = "247";

    public final LoginApi loginApi;
    public final ContentResolver contentResolver;
    public final PhoneCallDataStore callStore;
    public final Logger2 userStore;
    public final PhoneSyncPresenter syncPresenter;

    @Inject
    public SplashModel(LoginApi loginApi, ContentResolver contentResolver, PhoneCallDataStore callStore,
                       Logger2 userStore, PhoneSyncPresenter syncPresenter) {
        super(loginApi, syncPresenter);
        this.loginApi = loginApi;
        this.contentResolver = contentResolver;
        this.callStore = callStore;
        this.userStore = userStore;
        this.syncPresenter = syncPresenter;
    }

    public void initSdks() {
        CSpeakerApplication.getInstance().initSdks();
    }

    /**
     * True while prestored calls, or calls typed in and not yet sent, are kept locally; an update
     * is not offered then, so they are not lost.
     */
    public boolean isRegistered() {
        return callStore.getPrestoreCount() > 0 || callStore.getPrestoreCacheCount() > 0;
    }

    /**
     * Starts the push SDK; it reports its client id to MyGTIntentService.
     */
    public void init(Context context) {
        ClientIdHolder.init(context);
    }

    /**
     * The privacy policy counts as accepted once the login screen or settings stored the consent.
     */
    public boolean isPolicyAccepted() {
        return FeatureFlags.getBoolean("SP_FIRST_PRIVATE_AGREE", false);
    }

    /**
     * Binds the push client id to the account. Nothing is sent while the SDK has no id yet.
     */
    public void registerAlias(String pushId, ResultCallback3<String> callback) {
        if (PhoneTextUtils.isBlank(pushId)) {
            return;
        }
        GetuiReqEntity req = new GetuiReqEntity();
        req.setClientId(pushId);
        loginApi.bindGetuiClient(req, callback);
    }

    /**
     * Asks the server whether the stored login token is still valid; the reply carries the user
     * and the current app version.
     */
    public void checkLogin(ResultCallback3<LoginCheckEntity> callback) {
        ValidCheckReqEntity req = new ValidCheckReqEntity();
        req.setUserVersion(USER_VERSION);
        loginApi.checkValid(req, callback);
    }

    /**
     * Keeps the user the server confirmed.
     */
    public void handleLoginCheck(LoginCheckEntity loginCheckEntity) {
        userStore.saveUser(loginCheckEntity);
    }
}
