package unnamed;

import com.alvilix.app.R;
import com.alvilix.lib.model.account.LoginCheckEntity;
import com.alvilix.lib.model.account.LoginResponseEntity;
import com.alvilix.lib.model.account.UserEntity;

import javax.inject.Inject;

/**
 * WeChat login on its callback screen: logs in with the authorization code WeChat returned. An
 * account with no phone yet gets the bind-phone dialog; the phone and its SMS code are then sent
 * with the code to log in by open id.
 */
public class WxLoginPresenter extends BasePresenter4<LoginRepository> {

    public static final int STATE_AUTH_FAILED = 22;
    public static final int STATE_AUTH_DENIED = 24;

    public final WXEntryView view;
    public int loginState;
    public int respType;

    @Inject
    public WxLoginPresenter(LoginRepository model, WXEntryView view) {
        super(model);
        this.view = view;
    }

    /**
     * A failed or refused authorization is told to the user and closes the screen.
     */
    public void setLoginState(int state) {
        this.loginState = state;
        if (state == STATE_AUTH_FAILED || state == STATE_AUTH_DENIED) {
            view.showToast(state == STATE_AUTH_DENIED ? "微信授权已取消" : "微信授权失败");
            view.finish();
        }
    }

    public void setRespType(int respType) {
        this.respType = respType;
    }

    public void loginByCode(final String code) {
        model.loginByCode(code, new ResultCallback3<LoginCheckEntity>() {
            @Override
            public void onCancel() {
                view.showProgress();
            }

            @Override
            public void onSuccess(LoginCheckEntity result) {
                view.dismissProgress();
                if (result == null) {
                    view.showToast("微信登录失败，请稍后重试");
                    view.finish();
                } else if (PhoneTextUtils.isBlank(result.getPhone())) {
                    view.showBindPhoneDialog(code);
                } else {
                    enter(result);
                }
            }

            @Override
            public void onFailure(ApiError2 error) {
                handleFailure(error);
            }
        });
    }

    public void sendVerifyCode(String phone) {
        if (!PhoneTextUtils.isMobilePhone(phone)) {
            view.showToast("请输入正确的手机号");
            return;
        }
        model.sendPhoneValidCode(phone, new ResultCallback3<String>() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSuccess(String result) {
                view.showToast("验证码已发送");
            }

            @Override
            public void onFailure(ApiError2 error) {
                view.showToast(error.getMessage());
            }
        });
    }

    public void bindPhone(String phone, String validCode, String openid) {
        if (!PhoneTextUtils.isMobilePhone(phone) || PhoneTextUtils.isBlank(validCode)) {
            view.showToast("请输入手机号和验证码");
            return;
        }
        bindPhone(phone, validCode, openid, false);
    }

    /**
     * A phone not registered yet (5002) is registered with the same code and then bound, as the
     * login screen's bind mode does; after that registration a 5002 is only reported.
     */
    public void bindPhone(final String phone, final String validCode, final String openid, final boolean registered) {
        model.loginByOpenId(phone, validCode, openid, new ResultCallback3<LoginCheckEntity>() {
            @Override
            public void onCancel() {
                view.showProgress();
            }

            @Override
            public void onSuccess(LoginCheckEntity result) {
                view.dismissProgress();
                if (result == null) {
                    view.showToast("绑定失败，请稍后重试");
                    return;
                }
                enter(result);
            }

            @Override
            public void onFailure(ApiError2 error) {
                if (error.getCode() == 5002 && !registered) {
                    registerAndBind(phone, validCode, openid);
                } else {
                    handleFailure(error);
                }
            }
        });
    }

    public void registerAndBind(final String phone, final String validCode, final String openid) {
        model.registerAccount(phone, validCode, new ResultCallback3<LoginResponseEntity>() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSuccess(LoginResponseEntity result) {
                if (result != null && !PhoneTextUtils.isBlank(result.getClientId())) {
                    bindPhone(phone, validCode, openid, true);
                } else {
                    view.dismissProgress();
                    view.showToast(view.getActivity().getString(R.string.account_regist_fail));
                }
            }

            @Override
            public void onFailure(ApiError2 error) {
                handleFailure(error);
            }
        });
    }

    public void enter(UserEntity user) {
        model.saveUser(user, true);
        LoginCallback.enterApp(view.getActivity(), user);
    }

    public void handleFailure(ApiError2 error) {
        view.dismissProgress();
        if (error.getCode() == 5003) {
            view.showUserLimitedDialog(error.getMessage());
        } else {
            view.showToast(error.getMessage());
        }
    }
}
