/*
 * A data-binding view model for the login screen that drives phone-plus-SMS-code login,
 * registration of unregistered numbers, WeChat bind login and carrier one-key login. Text watchers
 * capture phone and code; onSendCodeClick asks the repository whether an image code is needed,
 * then requests the SMS code, and that callback starts the 60-second resend countdown;
 * onLoginClick then routes to login, registration or bind login. Nothing proceeds until the
 * protocol checkbox is ticked, which also creates the WeChat API and runs the hotline and one-key
 * checks. Setters call notifyPropertyChanged so bound views refresh.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.app.application.CSpeakerApplication;
import android.app.Activity;
import com.alvilix.app.ui.activity.guide.PrivateProtocolActivity;
import com.alvilix.app.ui.activity.guide.ProtocalActivity;
import com.alvilix.app.ui.activity.loginregist.LoginActivity;
import com.alvilix.app.ui.activity.loginregist.LoginWeixinActivity;
import com.alvilix.app.ui.activity.msg.MsgAdverDetailActivity;
import com.alvilix.app.umenglog.UmengAnalytics;
import com.alvilix.lib.model.account.LoginCheckEntity;
import com.alvilix.lib.model.account.LoginResponseEntity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.account.ValidCodeRespEntity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import javax.inject.Inject;
import androidx.databinding.Bindable;
import com.google.android.material.internal.TextWatcherAdapter;

public class LoginViewModel extends BasePresenter4<LoginRepository> implements CompoundButton.OnCheckedChangeListener {
    /**
     * Set true when the code response reports isRegistered() as false; onLoginClick then registers
     * instead of logging in, and registerAccount clears it after a successful registration.
     */
    private boolean accountRegisted;
    private String accessCode;
    /**
     * A non-blank value switches onLoginClick to the bind-login path and makes isWxAvailable
     * false.
     */
    private String bindToken;
    private String imageCode;
    protected ImageCodeDialog imageCodeDialog;
    protected LoginCallback loginHelper;
    private String phone;
    /**
     * Seconds left before another code may be requested; a positive value also makes
     * startSmsCountdown return without starting a timer.
     */
    private long resendSeconds;
    protected SlideVerifyListener slideGeYanListener;
    private CountDownTimer smsCountdownTimer;
    private final BaseView v;
    private String validateCode;
    private TextWatcher validateTextWatcher;
    private TextWatcher phoneTextWatcher;
    private IWXAPI wxApi;
    public boolean allowResend = true;
    /**
     * Phone captured when a code is sent; onLoginClick registers only while the current phone
     * still equals it, so editing the number after sending falls back to plain login.
     */
    private String tempPhone;
    private boolean phoneValid;
    private boolean onekeyLoginEnable;

    public @Inject
    LoginViewModel(BaseView v, LoginRepository presenter) {
        super(presenter);
        this.v = v;
        initTextWatcher();
        // After the base failure handling, code 5002 retries as registration with the current
        // phone and code, and code 5004 starts the 10-minute lock countdown.
        loginHelper = new LoginCallback(v, v.getActivity(), presenter) {
            @Override
            public void onFailure(ApiError2 error) {
                super.onFailure(error);
                if (error.getCode() == 5002)
                    postRegister(phone, validateCode);
                else if (error.getCode() == 5004)
                    beginLockCountdown();
            }
        };
        slideGeYanListener=new SlideVerifyListener(this,v.getActivity(),v,presenter);
    }

    @Bindable
    public String getImageCode() {
        return imageCode;
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    @Bindable
    public TextWatcher getPhoneTextWatcher() {
        return phoneTextWatcher;
    }

    public void onBindWxSuccess(UserEntity userEntity){
        loginHelper.onUserLoaded(userEntity);
    }

    /**
     * The phone is already bound to another WeChat account and the user chose to go on with it.
     */
    public void onUserBound(LoginCheckEntity entity) {
        loginHelper.onUserLoaded(entity);
    }

    private void initTextWatcher() {
        phoneTextWatcher = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Blank input is stored as an empty string, so after any edit phone is non-null
                // for the equals call in onLoginClick.
                phone = PhoneTextUtils.isBlank(s) ? "" : s.toString();

                // phoneValid is only ever set true here; an invalid number leaves the previous
                // value in place.
                if (PhoneTextUtils.isMobilePhone(s)) {
                    setPhoneValid(true);
                }
            }
        };
        validateTextWatcher = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                validateCode = PhoneTextUtils.isBlank(s) ? "" : s.toString();
                // Once exactly 4 characters are entered the soft keyboard is hidden, using the
                // decor view's window token.
                if (validateCode != null && validateCode.length() == 4) {
                    InputMethodManager imm = (InputMethodManager) v.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
                    }
                }
            }
        };
    }

    @Bindable
    public boolean isAllowResend() {
        return allowResend;
    }

    @Bindable
    public boolean isPhoneValid() {
        return phoneValid;
    }

    @Bindable
    public boolean isPhoneLoginEanbled() {
        // One-key login shows only when both the carrier pre-login and the server flag said yes;
        // both setters notify the same bound property, so arrival order does not matter.
        return phoneLoginAvailable&&onekeyLoginEnable;
    }

    public void updateValidateCode(String validateCode) {
        this.validateCode = validateCode;
        // Lets a code delivered through phoneChangeListener appear in the bound input field.
        notifyPropertyChanged(BR.code);
    }

    @Bindable
    public boolean isNotLocked() {
        return notLocked;
    }

    public String formatLockRemaining(){
        // Integer division truncates: 599 seconds gives 9 and "9分钟后"; 45 seconds gives 0 and the
        // "不到1分钟后" text.
        long left=this.lockRemainingSeconds/60;
        if(left<1) return "不到1分钟后";
        return left+"分钟后";
    }

    /**
     * Shared result handler for every requestValidCode call, both from the image-code dialog and
     * from requestImageCode when no image code is needed.
     */
    private final ResultCallback3<ValidCodeRespEntity> validCodeCallback = new ResultCallback3<ValidCodeRespEntity>() {
        @Override
        public void onCancel() {
            v.showProgress();
        }

        @Override
        public void onFailure(ApiError2 error) {
            v.dismissProgress();

            // 5003 only shows the message and leaves countdown state alone; 5004 starts the lock;
            // any other error re-enables resend so the user can try again at once.
            if (error.getCode() == 5003) {
                v.showMessage(error.getMessage());
            } else if (error.getCode() == 5004) {
                DialogHelper.showMessage(v.getActivity(), error.getMessage());
                beginLockCountdown();
            } else {
                resetResendTimer();
                DialogHelper.showMessage(v.getActivity(), error.getMessage());
            }
        }

        @Override
        public void onSuccess(ValidCodeRespEntity result) {
            v.dismissProgress();

            if (result != null) {
                // Registered numbers get a countdown and a toast unless the account is disabled,
                // in which case resend is re-enabled; unregistered numbers get a countdown and
                // accountRegisted set so the next login click registers.
                if (result.isRegistered()) {
                    accountRegisted = false;
                    tempPhone = "";

                    if (result.isDisabled()) {
                        v.showMessage(null);
                        resetResendTimer(); // 封禁用户无需再重发
                    } else {
                        beginResendCountdown();
                        PhoneSendHelper.showAppResToastWithContext(v.getActivity(), R.string.account_validate_code_sended);
                    }
                } else {
                    if (hasBindToken())
                        beginResendCountdown();
                    else
                        beginResendCountdown();
                    accountRegisted = true;
                }

                // Any non-null response marks the phone valid, whatever branch ran above.
                setPhoneValid(true);
                v.dismissProgress2();
            } else
                v.showToastRes(R.string.account_validate_code_sended);
        }
    };

    /**
     * Blank codes are ignored so an empty delivery never clears a code the user already typed.
     */
    protected PhoneChangeListener phoneChangeListener = new PhoneChangeListener() {
        @Override
        public void onCodeReceived(String code) {
            if (!PhoneTextUtils.isBlank(code))
                updateValidateCode(code);
        }
    };

    @Bindable
    public String getValidateCode() {
        return validateCode;
    }

    @MethodIndexes(R.id.bu_login_weixin)
    public void onWxLoginClick(View view) {
        // Protocol gate: each entry point (WeChat, one-key, login, send code) refuses to act until
        // the checkbox has been ticked.
        if(!protocolAgreed){
            v.showToastRes(R.string.protocal_agree_needed);
            return;
        }
        // Uses the application-wide WeChat API instance, not the wxApi field set in
        // onCheckedChanged.
        IWXAPI wxapi = CSpeakerApplication.getInstance().getWxApi();
        if (!wxapi.isWXAppInstalled())
            v.showToast("请先安装并启动微信");
        else {
            v.navigate(LoginWeixinActivity.class);
            // The login screen closes once WeChat login is launched, and its countdowns stop with it.
            resendTimer.cancel();
            lockTimer.cancel();
            // smsCountdownTimer is null until startSmsCountdown has run once.
            if (smsCountdownTimer != null) smsCountdownTimer.cancel();
            v.closeScreen(); //关闭自己
        }
    }

    @MethodIndexes
    public void onPrivateProtocolClick(View view) {
        v.navigate(PrivateProtocolActivity.class);
    }

    @MethodIndexes(2131296411)
    public void onUserProtocolClick(View view) {
        v.navigate(ProtocalActivity.class);
    }

    /**
     * Ticks every second for 60 seconds; onTick copies whole remaining seconds into resendSeconds
     * (42 500 ms left gives 42) and keeps resend disabled, and onFinish re-enables it.
     */
    public CountDownTimer resendTimer = new CountDownTimer(60 * 1000L, 1000L) {
        @Override
        public void onFinish() {
            resetResendTimer();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (millisUntilFinished < 1000 * 60) {
                resendSeconds = millisUntilFinished / 1000;
                setAllowResend(false);
            }
        }
    };
    /**
     * False while the lock countdown runs; setNotLocked refreshes the bound login button.
     */
    private boolean notLocked = true;
    private long lockRemainingSeconds;
    /**
     * Ten-minute lock: each tick cancels the resend timer and copies the lock's remaining seconds
     * into resendSeconds, so the resend button shows the lock time and stays disabled; onFinish
     * restores both through resetLockTimer.
     */
    private CountDownTimer lockTimer = new CountDownTimer(10 * 60 * 1000L, 1000L) {
        @Override
        public void onFinish() {
            resetLockTimer();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (millisUntilFinished < 1000 * 60 * 10) {
                lockRemainingSeconds = millisUntilFinished / 1000;
                setNotLocked(false);
                resendTimer.cancel();
                resendSeconds=lockRemainingSeconds;
                setAllowResend(false);
            }
        }
    };
    private boolean protocolAgreed = false;
    private boolean phoneLoginAvailable=false;

    @MethodIndexes(R.id.btn_service)
    public void onServiceClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("ADVER_DETAIL_URL", "https://support.example/customer_service/wx_service");
        bundle.putString("ADVER_DETAIL_TITLE", "客服");
        bundle.putBoolean("ADVER_URL_ORGIN", true);
        this.v.navigateWithExtras(MsgAdverDetailActivity.class,bundle);
    }

    @MethodIndexes(R.id.bu_see_geyan_privacy)
    public void onPrivacyAgreeClick(View v) {
        if(!protocolAgreed){
            this.v.showToastRes(R.string.protocal_agree_needed);
            return;
        }
        // The agreement flag is stored before the one-key login flow is launched.
        FeatureFlags.putBoolean("SP_FIRST_PRIVATE_AGREE", true);
        GyLoginHelper.launchLogin(this.v.getActivity(),slideGeYanListener);
    }

    @MethodIndexes(R.id.bu_login)
    public void onLoginClick(View view) {
        if(!protocolAgreed){
            this.v.showToastRes(R.string.protocal_agree_needed);
            return;
        }
        // Retry counters start again at zero on each tap, giving every click its own set of
        // delayed attempts.
        registerTryCount = 0;
        loginTryCount = 0;
        // Without a bind token, a number reported unregistered and unchanged since sending is
        // registered, anything else logs in; with a bind token the path is loginWithCode, which
        // validates input before bind login.
        if (!hasBindToken()) {
            if (accountRegisted && phone.equals(tempPhone))
                postRegister(phone, validateCode); //注册
            else //登录
                postLogin(phone, validateCode);
        } else {
            loginWithCode(phone, validateCode);
        }
    }


    @MethodIndexes(R.id.txv_empty_click)
    public void onEmptyClick(View view) {

    }

    private int registerTryCount;
    private int loginTryCount;

    private Runnable pendingRegisterRunnable;

    /**
     * Attempts are counted when the runnable runs, so counts 0 to 5 each post and registerAccount
     * runs at most 6 times before later calls return; removing the pending runnable first
     * collapses rapid calls into one 500 ms delayed attempt.
     */
    private void postRegister(final String phone, final String validateCode) {
        if (registerTryCount > 5)
            return;

        if (pendingRegisterRunnable != null)
            v.getHandler().removeCallbacks(pendingRegisterRunnable);

        pendingRegisterRunnable = new Runnable() {
            @Override
            public void run() {
                registerTryCount++;
                registerAccount(phone, validateCode);
            }
        };
        v.getHandler().postDelayed(pendingRegisterRunnable, 500);
    }

    private Runnable pendingLoginRunnable;

    /**
     * Same scheme as postRegister with a limit of 10, allowing up to 11 submitLogin runs, each
     * re-checking network, protocol and input.
     */
    private void postLogin(final String phone, final String validateCode) {
        if (loginTryCount > 10)
            return;

        if (pendingLoginRunnable != null)
            v.getHandler().removeCallbacks(pendingLoginRunnable);

        pendingLoginRunnable = new Runnable() {
            @Override
            public void run() {
                loginTryCount++;
                submitLogin(phone, validateCode);
            }
        };
        v.getHandler().postDelayed(pendingLoginRunnable, 500);
    }

    /**
     * If the code response marked the number unregistered, registration runs first;
     * registerAccount clears accountRegisted before calling back here, so this branch is not taken
     * twice in a row.
     */
    private void bindLogin(final String phone, final String validateCode) {
        v.showProgress();

        if (accountRegisted)
            postRegister(phone, validateCode);
        else {
            ((LoginRepository) presenter).loginByOpenId(phone, validateCode, bindToken, new ResultCallback3<LoginCheckEntity>() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onFailure(ApiError2 error) {
                    // Stored WeChat info is cleared on every failure, before deciding between
                    // retry and error toast.
                    presenter.clearWeixinInfo();

                    // A 5002 falls back to registration only when this bind login did not itself
                    // follow a registration, which stops a register-and-bind loop.
                    if (error.getCode() == 5002 && !skipValidation)
                        postRegister(phone, validateCode);
                    else {
                        v.dismissProgress();
                        v.showToastRes(R.string.wx_login_bind_error);
                    }
                }

                @Override
                public void onSuccess(LoginCheckEntity result) {
                    v.dismissProgress();

                    if (result != null) {
                        // A bound result goes to showLoginCheck instead of completing login; the
                        // user's choice returns through onUserBound.
                        if(result.isBind()) {
                            presenter.clearWeixinInfo();
                            v.showLoginCheck(result);
                        }else{
                            //成功
                            onBindWxSuccess(result);
                        }
                    } else {
                        presenter.clearWeixinInfo();
                        v.showToastRes(R.string.wx_login_bind_error);
                    }
                    // Elapsed time since loginHelper's start time is logged as success for every
                    // onSuccess call, including a null result.
                    UmengAnalytics.logLoginTimemark(v.getActivity(),System.currentTimeMillis()-loginHelper.getStartTime(),"success");
                }
            });
        }
    }

    private boolean skipValidation;

    /**
     * Two independent asynchronous checks: the carrier pre-login sets phoneLoginAvailable and the
     * server flag sets onekeyLoginEnable; isPhoneLoginEanbled needs both.
     */
    private void checkOneKeyLogin(){
        // The carrier's pre-login tells whether this phone's number can be had (phoneLoginAvailable).
        GyLoginHelper.preLoginWithCallback(new StringResultCallback() {
            @Override
            public void onSuccess(String gyuid) {
                setPhoneLoginAvailable(true);
            }

            @Override
            public void onFailure(String errorMessage) {
                setPhoneLoginAvailable(false);
            }
        });
        ((LoginRepository) presenter).fetchLoginCode(new ResultCallback3<String>() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onFailure(ApiError2 error) {
                Logger3.error(error.getMessage());
            }

            @Override
            public void onSuccess(String data) {
                // Flag "1" enables one-key login and any other value or a missing key disables it;
                // null or empty data leaves the current state unchanged.
                if(data!=null && !data.isEmpty()){
                    JSONObject result = JSON.parseObject(data);
                    String flag=result!=null?result.getString("onkey_login"):"";
                    setOneKeyLoginEnabled("1".equals(flag));
                }
            }
        });
    }

    /**
     * Stores the hotline value into AppSettings only when the response contains that key; failures
     * are only logged.
     */
    public void fetchHotline(){
        ((LoginRepository) presenter).fetchWeixinToken(new ResultCallback3<String>() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onFailure(ApiError2 error) {
                Logger3.error(error.getMessage());
            }

            @Override
            public void onSuccess(String data) {
                if(data!=null && !data.isEmpty()){
                    JSONObject result = JSON.parseObject(data);
                    if(result!=null && result.containsKey("hotline")){
                        AppSettings.setServiceNumber(result.getString("hotline"));
                    }
                }
            }
        });
    }

    /**
     * Image-code dialog actions: refresh fetches a fresh image through fetchUserInfo and reloads
     * it, submit sends the typed code with the current phone to requestValidCode and dismisses the
     * dialog, and close does nothing.
     */
    private ImageCodeDialog.OnActionListener imageCodeClickListener = new ImageCodeDialog.OnActionListener() {
        @Override
        public void onRefresh(ImageCodeDialog dialog) {
            ((LoginRepository) presenter).fetchUserInfo(new ResultCallback3<JSONObject>() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onFailure(ApiError2 error) {
                    DialogHelper.showMessage(v.getActivity(), "获取图形码失败，请稍后重试");
                }

                @Override
                public void onSuccess(JSONObject result) {
                    // A null result refreshes the dialog with an empty path.
                    String url = result!=null?result.getString("file_path"):"";
                    imageCodeDialog.refreshImage(url);
                }
            });
        }

        @Override
        public void onSubmit(ImageCodeDialog dialog, String code) {
            ((LoginRepository) presenter).requestValidCode(getPhone(), code, validCodeCallback);
            dialog.dismissDialog();
        }

        @Override
        public void onClose(ImageCodeDialog dialog) {

        }
    };

    private boolean imageCodeLoading;

    /**
     * imageCodeLoading blocks a second request while one is in flight and is cleared on failure
     * and on success; the dialog is created once and reused for later sends.
     */
    private void requestImageCode() {
        if (imageCodeLoading)
            return;

        if(imageCodeDialog==null){
            imageCodeDialog=new ImageCodeDialog();
            imageCodeDialog.setDismissible(false);
            imageCodeDialog.setOnActionListener(imageCodeClickListener);
        }

        try {
            imageCodeLoading=true;
            ((LoginRepository) presenter).fetchUserInfo(new ResultCallback3<JSONObject>() {
                @Override
                public void onCancel() {

                    v.showProgress();
                }

                @Override
                public void onFailure(ApiError2 error) {
                    imageCodeLoading=false;
                    v.dismissProgress();
                    DialogHelper.showMessage(v.getActivity(), "获取图形码失败，请稍后重试");
                }

                @Override
                public void onSuccess(JSONObject result) {
                    // When need_verify is true the dialog opens with the returned image; otherwise
                    // the SMS code is requested directly with a null image code.
                    boolean needImageCode=result!=null && result.getBooleanValue("need_verify");
                    if(needImageCode) {
                        v.dismissProgress();
                        imageCodeDialog.showDialog(v.getSupportFragmentManager(), "img_code_dialog");
                        String url=result.getString("file_path");
                        imageCodeDialog.loadImage(url,true);
                    }
                    else {
                        ((LoginRepository) presenter).requestValidCode(getPhone(), null, validCodeCallback);
                    }
                    imageCodeLoading=false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Success requires a non-blank client id; then accountRegisted is cleared and, with a bind
     * token, skipValidation is set before bindLogin, otherwise a delayed plain login follows.
     */
    private void registerAccount(final String phone, final String validateCode) {
        ((LoginRepository) presenter).registerAccount(phone, validateCode, new ResultCallback3<LoginResponseEntity>() {
            @Override
            public void onCancel() {

            }


            @Override
            public void onFailure(ApiError2 error) {
                v.dismissProgress();

                // Code 1000 shows the server message in a dialog; every other error goes to
                // PhoneSendHelper.handleError.
                if (error.getCode() == 1000)
                    DialogHelper.showMessage(v.getActivity(),  error.getMessage());
                else
                    PhoneSendHelper.handleError(v.getActivity(), error);
            }

            @Override
            public void onSuccess(LoginResponseEntity result) {
                if (result != null && !PhoneTextUtils.isBlank(result.getClientId())) {
                    accountRegisted = false;

                    if (hasBindToken()) {
                        skipValidation = true;
                        bindLogin(phone, validateCode);
                    } else {
                        postLogin(phone, validateCode);
                    }
                } else {
                    v.dismissProgress();
                    v.showToastRes(R.string.account_regist_fail);
                }
            }
        });
    }

    private void resetResendTimer() {
        resendTimer.cancel();
        resendSeconds = 0;
        setAllowResend(true);
    }

    /**
     * Resetting the lock also resets the resend timer, so login and resend re-enable together.
     */
    private void resetLockTimer() {
        lockTimer.cancel();
        setNotLocked(true);
        resetResendTimer();
    }

    @Bindable
    public String getAccessCode() {
        return accessCode;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
        notifyPropertyChanged(BR.codeInputError);
    }

    public void setPhoneValid(boolean phoneValid) {
        this.phoneValid = phoneValid;
        notifyPropertyChanged(BR.codeNeedFocus);
    }

    public void setOneKeyLoginEnabled(boolean enabled){
        this.onekeyLoginEnable=enabled;
        notifyPropertyChanged(BR.gtLoginVisible);
    }

    public void setPhoneLoginAvailable(boolean available){
        this.phoneLoginAvailable=available;
        notifyPropertyChanged(BR.gtLoginVisible);
    }

    public void setAllowResend(boolean allowResend) {
        this.allowResend = allowResend;
        notifyPropertyChanged(BR.codeButtonEnable);
    }

    public long getResendSeconds() {
        return resendSeconds;
    }

    public void setResendSeconds(long resendSeconds) {
        this.resendSeconds = resendSeconds;
    }

    public void setNotLocked(boolean notLocked) {
        this.notLocked = notLocked;
        notifyPropertyChanged(BR.loginButtonEnable);
    }

    @Bindable
    public boolean hasBindToken() {
        return !PhoneTextUtils.isBlank(bindToken);
    }

    public void setBindToken(String bindToken) {
        this.bindToken = bindToken;
        notifyPropertyChanged(BR.isWeixinBind);
    }

    @Bindable
    public boolean isWxAvailable() {
        return wxApi != null && !hasBindToken();
    }

    public void setImageCode(String imageCode) {
        this.imageCode = imageCode;
        notifyPropertyChanged(BR.phoneInputError);
    }

    public void setPhone(String phone) {
        // Blank values are ignored, so a prefill can never clear a number already entered.
        if (PhoneTextUtils.isBlank(phone))
            return;

        this.phone = phone;
        notifyPropertyChanged(BR.phoneNumber);
    }

    /**
     * resendSeconds is set to 60 at once so the button shows the full count before the first tick,
     * and startSmsCountdown sees a running countdown.
     */
    private void beginResendCountdown() {
        resendTimer.start();
        resendSeconds = 60;
        setAllowResend(false);
    }

    private void beginLockCountdown() {
        // Starting at 600 seconds makes formatLockRemaining show "10分钟后" (600 / 60 = 10) before
        // the first tick.
        lockRemainingSeconds=10*60;
        lockTimer.start();
        setNotLocked(false);
    }

    @MethodIndexes(R.id.txv_get_code)
    public void onSendCodeClick(View view) {
        if(!protocolAgreed){
            v.showToastRes(R.string.protocal_agree_needed);
            return;
        }
        if (!PhoneSendHelper.checkNetworkAndNotify(v.getActivity()))
            return;

        // Checks run in order protocol, network, then phone format; tempPhone is recorded only
        // when all pass, before the image-code request.
        if (PhoneTextUtils.isBlank(phone) || !PhoneTextUtils.isMobilePhone(phone)) {
            v.showToast(view.getContext().getString(R.string.phone_input_hint));
            return;
        }

        tempPhone = phone;
        requestImageCode();
    }

    public PhoneChangeListener getPhoneChangeListener() {
        return phoneChangeListener;
    }

    @Bindable
    public TextWatcher getValidateCodeTextWatcher() {
        return validateTextWatcher;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // protocolAgreed is stored first so the calls below see the new value; the cast requires
        // the view's activity to be a LoginActivity.
        protocolAgreed=isChecked;
        LoginActivity activity = (LoginActivity)v.getActivity();

        if(protocolAgreed) {
            activity.doLogin();
            FeatureFlags.putBoolean("SP_FIRST_PRIVATE_PROTOCOL",false);
            FeatureFlags.putBoolean("SP_FIRST_PRIVATE_AGREE",true);
            // wxApi is created on each tick, and the WeChat entry shows only when that API exists
            // and no bind token is set.
            wxApi= WXAPIFactory.createWXAPI(v.getActivity(),"YOUR_WX_APP_ID");
            activity.findViewById(R.id.txv_login_weixin).setVisibility(isWxAvailable()?View.VISIBLE:View.GONE);
            fetchHotline();
            checkOneKeyLogin();
        }
        else{
            // Unticking cancels the activity's login and flips both stored flags back.
            activity.cancelLogin();
            FeatureFlags.putBoolean("SP_FIRST_PRIVATE_PROTOCOL",true);
            FeatureFlags.putBoolean("SP_FIRST_PRIVATE_AGREE",false);
        }
    }

    /**
     * Marks loginHelper as a code login before submitting, with loginHelper also receiving the
     * result.
     */
    public void sendVerifyCode(String code) {
        loginHelper.setCodeLogin(true);
        ((LoginRepository) presenter).submitAuthCode(code, loginHelper);
    }

    /**
     * Duration is capped at 10 minutes (900 seconds gives 600 000 ms) and ignored when zero or
     * negative or when resendSeconds is still positive; any previous SMS timer is cancelled and
     * replaced.
     */
    public void startSmsCountdown(long durationSeconds){
        if(durationSeconds<=0) return;
        long limit=10*60*1000L;
        long rest=durationSeconds*1000L;
        if(rest>limit) rest=limit;

        if(resendSeconds>0) return;

        if(smsCountdownTimer!=null) smsCountdownTimer.cancel();
        smsCountdownTimer=new CountDownTimer(rest,1000L) {
            @Override
            public void onFinish() {
                resetResendTimer();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks only update once fewer than 60 seconds remain, so with 300 seconds the
                // first 240 leave resendSeconds at 0 and allowResend unchanged.
                if (millisUntilFinished < 1000 * 60) {
                    resendSeconds = millisUntilFinished / 1000;
                    setAllowResend(false);
                }
            }
        };
        smsCountdownTimer.start();
    }

    public void submitLogin(String phone, String validateCode) {
        if (!PhoneSendHelper.checkNetworkAndNotify(v.getActivity()))
            return;
        if(!protocolAgreed){
            v.showToastRes(R.string.protocal_agree_needed);
            return;
        }
        Context context = v.getActivity();

        if (PhoneTextUtils.isBlank(phone) || !PhoneTextUtils.isMobilePhone(phone)) {
            v.showToast(context.getString(R.string.phone_input_hint));
            return;
        }

        if (PhoneTextUtils.isBlank(validateCode)) {
            v.showToast(context.getString(R.string.account_input_validate_code));
            return;
        }

        ((LoginRepository) presenter).loginByPhone(phone, validateCode, loginHelper);
    }

    public String fetchBindToken() {
        final String token = presenter.getLastPhone();
        return token;
    }

    public void loginWithCode(String phone, String validateCode) {
        if (!PhoneSendHelper.checkNetworkAndNotify(v.getActivity()))
            return;
        if(!protocolAgreed){
            v.showToastRes(R.string.protocal_agree_needed);
            return;
        }

        Context context = v.getActivity();

        if (PhoneTextUtils.isBlank(phone) || !PhoneTextUtils.isMobilePhone(phone)) {
            v.showToast(context.getString(R.string.phone_input_hint));
            return;
        }

        if (PhoneTextUtils.isBlank(validateCode)) {
            v.showToast(context.getString(R.string.account_input_validate_code));
            return;
        }

        // Clearing skipValidation lets a 5002 from this bind login fall back to registration.
        skipValidation=false;
        bindLogin(phone, validateCode);
    }

    ///////////////////////////slide verify///////////////////////////////

    private class SlideVerifyListener extends SlideVerifyBase{
        private final LoginViewModel viewModel;
        private final BaseView view;
        private final LoginRepository presenter;

        public SlideVerifyListener(LoginViewModel viewModel, Activity baseActivity, BaseView view,LoginRepository presenter) {
            super(baseActivity);
            this.viewModel = viewModel;
            this.view=view;
            this.presenter=presenter;
        }

        @Override
        public void onVerifySuccess(String data, String timestamp) {
            // The result is handled on the UI thread, passing data and timestamp as the runnable's
            // phone and code.
            view.getActivity().runOnUiThread(new VerifyRunnable(SlideVerifyListener.this,data,timestamp));
        }

        @Override
        public void relaunch() {
            // Reruns the one-key entry point with a null view; that method never reads its
            // argument and re-checks the protocol gate.
            onPrivacyAgreeClick(null);
        }

    }

    private class VerifyRunnable implements Runnable{
        private final SlideVerifyListener listener;
        private final String phone;
        private final String code;

        public VerifyRunnable(SlideVerifyListener listener, String phone, String code) {
            this.listener = listener;
            this.phone = phone;
            this.code = code;
        }

        @Override
        public void run() {
            // loginHelper is flagged as a one-key login before loginByGeyan is called with it as
            // the callback.
            listener.viewModel.loginHelper.setOneKeyLogin(true);
            listener.presenter.loginByGeyan(phone, code, listener.viewModel.loginHelper);
        }
    }
}
