/*
 * Gathers the login screen's account flows. It builds request entities for SMS-code, token,
 * WeChat, open-id, Geyan and registration logins and passes each, with the caller's callback, to
 * LoginApi, ValidCodeApi or the ApiService3 instance, so results come back through those
 * callbacks. saveUser stores a logged-in user: it first wipes the local database and cache when
 * the phone or id differs from the stored one, then writes server and feature settings into
 * FeatureFlags and AppSettings. The WeChat auth methods send a SendAuth request through IWXAPI and
 * open WXEntryActivity directly when the send fails.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.wxapi.WXEntryActivity;
import com.alvilix.lib.model.account.GetuiReqEntity;
import com.alvilix.lib.model.account.GeyanReqEntity;
import com.alvilix.lib.model.account.LoginCheckEntity;
import com.alvilix.lib.model.account.LoginReqEntity;
import com.alvilix.lib.model.account.LoginResponseEntity;
import com.alvilix.lib.model.account.RegistReqEntity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.account.ValidCodeRespEntity;
import com.alvilix.lib.model.location.LocationEntity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import javax.inject.Inject;
import androidx.annotation.NonNull;

public class LoginRepository extends BasePresenter3 implements LoginView {


    /**
     * Serves WeChat token and user-info calls, and also sends phone codes and binds phones.
     */
    public ApiService3 weixinApi;
    public LoginApi loginApi;
    public ValidCodeApi validCodeApi;
    /**
     * Local user store holding the current user plus the database and cache that saveUser wipes
     * when the account switches.
     */
    public Logger2 userStore;

    @Inject
    public LoginRepository(BaseContext baseContext, LoginApi loginApi,
                           ValidCodeApi validCodeApi, ApiService3 apiService,
                           Logger2 userStore) {
        super(baseContext);
        this.loginApi = loginApi;
        this.validCodeApi = validCodeApi;
        this.weixinApi = apiService;
        this.userStore = userStore;
        registerModels(loginApi, validCodeApi, weixinApi);
    }

    public void fetchWeixinToken(@NonNull ResultCallback3<String> resultCallback) {
        weixinApi.fetchWeixinToken(resultCallback);
    }

    public void loginByCode(String code, ResultCallback3<LoginCheckEntity> resultCallback) {
        // Only the code is sent; no phone or location is attached.
        LoginReqEntity checkLoginReq = new LoginReqEntity();
        checkLoginReq.setCode(code);

        loginApi.loginByCode(checkLoginReq, resultCallback);
    }

    public void sendPhoneValidCode(String phone, @NonNull ResultCallback3<String> resultCallback) {
        weixinApi.sendPhoneValidCode(phone, resultCallback);
    }

    public void registerAccount(String phone, String code, ResultCallback3<LoginResponseEntity> resultCallback) {
        RegistReqEntity registReq = new RegistReqEntity();
        // Name, company, branch and invite code are sent explicitly as null; only phone, code,
        // device id and optional location carry values.
        registReq.setName(null);
        registReq.setPhone(phone);
        registReq.setValidate_code(code);
        registReq.setCompanyId(null);
        registReq.setBranchName(null);
        registReq.setDeviceId(Constants.deviceId);
        registReq.setInviteCode(null);

        //关于地理位置，尝试获取一次
        LocationEntity location = getLocation();
        // Location is optional: when getLocation returns null the request goes out without
        // province, city or county. When present, the county is taken from the sub-locality.
        if (location != null) {
            new StringBuilder().append("setGeoCoder: ").append(location.getCity());

            registReq.setProvince(location.getProvince());
            registReq.setCity(location.getCity());
            registReq.setCounty(location.getSubLocality());
        }
        loginApi.register(registReq, resultCallback);
    }

    public void saveWeixinInfo(String nickName, String headImgUrl) {
        // Nulls are stored as empty strings, so both keys hold a value after this call.
        FeatureFlags.put("SP_LAST_WEIXIN_NICKNAME", nickName == null ? "" : nickName);
        FeatureFlags.put("SP_LAST_WEIXIN_IMAGEHEADER", headImgUrl == null ? "" : headImgUrl);
    }

    public void loginWithToken(String token,
                               ResultCallback3<LoginCheckEntity> resultCallback) {
        loginApi.loginWithToken(token, resultCallback);
    }


    @Override
    public void saveUser(UserEntity userInfo, boolean isFromWeixin) {
        // The previous phone must be read here, before SP_LAST_PHONE is overwritten below;
        // otherwise the comparison would always match the new user.
        String lastPhone = getLastPhone();
        UserEntity oldUser = userStore.getUser();
        //如果手机号变化了，或者ID变化了，清空DB
        if (!PhoneTextUtils.isEmpty(lastPhone) && !lastPhone.equals(userInfo.getPhone())) {
            userStore.clearDatabase();
            userStore.clearCache();

        }

        // An id change also drops the saved WeChat nickname and avatar, which a phone change alone
        // leaves in place. Both checks may fire, clearing twice.
        if (oldUser != null && oldUser.getId() != userInfo.getId()) {
            userStore.clearDatabase();
            userStore.clearCache();
            FeatureFlags.remove("SP_LAST_WEIXIN_NICKNAME");
            FeatureFlags.remove("SP_LAST_WEIXIN_IMAGEHEADER");
        }

        // The WeChat profile is stored only for WeChat logins where the nickname or the avatar is
        // non-empty. Both keys are then written, so an empty one replaces an older value.
        if (isFromWeixin && (!PhoneTextUtils.isEmpty(userInfo.getNickName()) || !PhoneTextUtils.isEmpty
        (userInfo.getHeadImgUrl()))) {
            FeatureFlags.put("SP_LAST_WEIXIN_NICKNAME", userInfo.getNickName());
            FeatureFlags.put("SP_LAST_WEIXIN_IMAGEHEADER", userInfo.getHeadImgUrl());
        }

        // The clearing above runs before these writes and before userStore.saveUser, so the new
        // user's data is not wiped.
        FeatureFlags.put("SP_LAST_PHONE", userInfo.getPhone());
        FeatureFlags.put("SP_LAST_APPSECRET", userInfo.getAppSecret());
        AppSettings.setFreeAddress(userInfo.isFreeTemplate());
        AppSettings.setFreeLimit(userInfo.getFreeSendLimit());

        FeatureFlags.put("SP_USER_CUSTOMER_COUNT", userInfo.getCustomerCount());
        FeatureFlags.put("SP_USER_PACKAGE_COUNT", userInfo.getPackageCount());
        FeatureFlags.put("SP_SERVER_IMDOMAIN", userInfo.getImDomain());
        FeatureFlags.put("SP_SERVER_IMIP", userInfo.getImIp());
        FeatureFlags.put("SP_SERVER_ORDERDOMAIN", userInfo.getOrderDomain());
        // The selected push host is seeded with the same IM IP stored under SP_SERVER_IMIP.
        FeatureFlags.put("SP_SELECTED_PUSH_HOST", userInfo.getImIp());

        AppSettings.setAutoFixEnabled(userInfo.isInputFixEnable());
        AppSettings.setAutoSearchEnabled(userInfo.isSupportShortPhone());


        userStore.saveUser(userInfo);
    }


    public void loginByOpenId(String phone, String mValidCode, String openId, ResultCallback3<LoginCheckEntity> resultCallback) {
        LoginReqEntity checkLoginReq = new LoginReqEntity();
        checkLoginReq.setPhone(phone);
        checkLoginReq.setValidateCode(mValidCode);
        checkLoginReq.setOpenId(openId);
        loginApi.loginByOpenId(checkLoginReq, resultCallback);
    }


    public boolean isPhoneChanged(String newPhone) {
        String lastPhone = getLastPhone();
        // Returns true only when a previous phone is stored, it differs from newPhone, and the
        // store still holds local data. For example, stored A, new B with data gives true; a first
        // login or the same phone gives false.
        if (!PhoneTextUtils.isEmpty(lastPhone) && !lastPhone.equals(newPhone) && userStore.hasLocalData()) {

            return true;
        }
        return false;
    }

    public void clearWeixinInfo() {
        FeatureFlags.remove("SP_LAST_WEIXIN_NICKNAME");
        FeatureFlags.remove("SP_LAST_WEIXIN_IMAGEHEADER");
    }

    @Override
    public void showUser(UserEntity userInfo) {
        // Users arriving through this view path are treated as WeChat logins, so their nickname
        // and avatar may be saved.
        saveUser(userInfo, true);
    }

    @Override
    public void checkLogin(String phone, String validCode, ResultCallback3<LoginCheckEntity> resultCallback) {
        // Sets SP_FIRST_PRIVATE_AGREE to true on every phone-code login attempt, before the
        // request is sent and whatever the server answers.
        FeatureFlags.putBoolean("SP_FIRST_PRIVATE_AGREE", true);
        LoginReqEntity checkLoginReq = new LoginReqEntity();
        checkLoginReq.setPhone(phone);
        checkLoginReq.setValidateCode(validCode);

        // Same optional location handling as registerAccount.
        LocationEntity location = getLocation();
        if (location != null) {
            new StringBuilder().append("setGeoCoder: ").append(location.getCity());

            checkLoginReq.setProvince(location.getProvince());
            checkLoginReq.setCity(location.getCity());
            checkLoginReq.setCounty(location.getSubLocality());
        }

        //发送登录请求
        loginApi.checkLogin(checkLoginReq, resultCallback);
    }


    /**
     * 绑定手机号
     */
    public void bindPhone(String phone, String validCode, @NonNull ResultCallback3<String> callback) {
        weixinApi.bindPhone(phone, validCode, callback);
    }


    public String getLastPhone() {
        // Returns null when no phone has ever been saved.
        return FeatureFlags.getString("SP_LAST_PHONE", null);
    }

    /*Fetch the information about weixin info*/
    public void fetchUserInfo(ResultCallback3<JSONObject> callback) {
        weixinApi.fetchUserInfo(callback);
    }


    public void fetchLoginCode(ResultCallback3<String> thirdSessionCallback) {
        loginApi.fetchLoginCode(thirdSessionCallback);
    }


    public void bindGetuiClient(String clientId, ResultCallback3<String> resultCallback) {
        GetuiReqEntity reqEntity = new GetuiReqEntity();
        reqEntity.setClientId(clientId);

        loginApi.bindGetuiClient(reqEntity, resultCallback);
    }

    public void loginByGeyan(String gyId, String thirdAccessToken,
                             ResultCallback3<LoginCheckEntity> resultCallback) {

        GeyanReqEntity checkLoginReq = new GeyanReqEntity();
        checkLoginReq.setGyuid(gyId);
        checkLoginReq.setToken(thirdAccessToken);

        loginApi.loginByGeyan(checkLoginReq, resultCallback);
    }


    /**
     * 开始微信授权
     */
    public void loginWithWeixinFromPage(BaseView baseView, IWXAPI iwxapi) {
        try {
            FeatureFlags.putBoolean("SP_FIRST_PRIVATE_AGREE", true);
            // When WeChat is not installed, only a toast is shown and no progress is started.
            if (iwxapi.isWXAppInstalled()) {
                baseView.showProgress();

                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "diandi_wx_login";
                // If sendReq reports failure, WXEntryActivity is started directly with
                // LOGIN_RESULT_KEY set. Progress is dismissed right after the send either way, not
                // when authorization completes.
                boolean result = iwxapi.sendReq(req);
                Logger3.log("Starting WeiXin Pay " + result);
                if (!result) {
                    Intent intent = new Intent(baseView.getActivity(), WXEntryActivity.class);
                    intent.putExtra("LOGIN_RESULT_KEY", 24);
                    baseView.startIntent(intent);
                }
                baseView.dismissProgress();
            } else {
                PhoneSendHelper.showAppToast("您还未安装微信客户端");
            }
        } catch (Exception e) {
            Logger3.log("Start WeiXin Pay catch exception" + e.getMessage());
            // Any exception is only logged and the progress hidden; nothing is rethrown to the
            // caller.
            baseView.dismissProgress();
        }
    }


    /**
     * 开始微信授权
     */
    @Override
    public void startWeChatAuth(Activity activity, IWXAPI iwxapi) {
        // Same flow as loginWithWeixinFromPage, but launched from a plain Activity with no
        // progress indicator.
        try {
            FeatureFlags.putBoolean("SP_FIRST_PRIVATE_AGREE", true);
            if (iwxapi.isWXAppInstalled()) {

                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "diandi_wx_login";
                boolean result = iwxapi.sendReq(req);
                Logger3.log("Starting WeiXin Login " + result);
                if (!result) {
                    Intent intent = new Intent(activity, WXEntryActivity.class);
                    intent.putExtra("LOGIN_RESULT_KEY", 24);
                    activity.startActivity(intent);
                }
            } else {
                PhoneSendHelper.showAppToast("您还未安装微信客户端");
            }
        } catch (Exception e) {
            Logger3.log("Start WeiXin Pay catch exception" + e.getMessage());
        }
    }


    /**
     * 获取验证码
     */
    @Override
    public void sendValidCode(CharSequence mLoginAccount, String regist, ResultCallback3<ValidCodeRespEntity> resultCallback) {
        validCodeApi.sendValidCode(mLoginAccount, regist, resultCallback);
    }

    /**
     * Asks for an SMS login code. imageCode is the picture captcha the user typed, or null when the
     * server asked for none.
     */
    public void requestValidCode(String phone, String imageCode, ResultCallback3<ValidCodeRespEntity> resultCallback) {
        if (PhoneTextUtils.isBlank(imageCode)) {
            validCodeApi.send(phone, resultCallback);
        } else {
            validCodeApi.sendValidCodeWithImage(phone, imageCode, resultCallback);
        }
    }

    /**
     * Logs in with the phone and the SMS code the user typed.
     */
    public void loginByPhone(String phone, String validCode, ResultCallback3<LoginCheckEntity> resultCallback) {
        // Goes through checkLogin, so it also sets SP_FIRST_PRIVATE_AGREE and attaches location
        // when available.
        checkLogin(phone, validCode, resultCallback);
    }

    /**
     * Logs the returning account in with its saved token (TokenHelper); without one nothing is
     * sent and the user logs in by SMS code.
     */
    public void submitAuthCode(String token, ResultCallback3<LoginCheckEntity> resultCallback) {
        // With a blank token the callback is never invoked, so the caller must start the SMS flow
        // itself instead of waiting for a result.
        if (PhoneTextUtils.isBlank(token)) {
            return;
        }
        loginWithToken(token, resultCallback);
    }
}
