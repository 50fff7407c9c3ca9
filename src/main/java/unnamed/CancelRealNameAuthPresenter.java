package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.userinfo.UserValidateInfoActivity;
import com.alvilix.lib.model.account.AuthInfoEntity;
import com.alvilix.lib.model.account.CourierCancelRspEntity;
import com.alvilix.lib.model.account.UserEntity;

import javax.inject.Inject;
import androidx.databinding.Bindable;

/**
 * View model for a screen that shows the current user's real-name verification details in masked
 * form and lets the user cancel the verification. The constructor reads the user and the auth info
 * from the model once. The bindable getters mask those fields and fall back to empty text when
 * there is no auth info. A cancel asks for confirmation, then calls the model. On success it
 * closes the host screen, and it first shows a notice dialog when the response carries a non-empty
 * overlength list.
 */
public class CancelRealNameAuthPresenter extends BaseViewModel3<UserValidateModel> {

    public UserValidateInfoView host;
    public UserEntity user;
    public AuthInfoEntity authInfo;

    @Inject
    public CancelRealNameAuthPresenter(UserValidateModel model,
                                 UserValidateInfoActivity host) {
        super(model);
        this.host = host;
        // A null user would throw on the next line, so the model must already hold a user when
        // this presenter is built.
        user = model.getUserEntity();
        if (user.getAuthInfo() != null) {
            authInfo = user.getAuthInfo();
        }
    }

    @Bindable
    public String getPhone() {
        return user != null ? user.getPhone() : "号码暂无";
    }

    @Bindable
    public String getMaskedBankId() {
        return PhoneTextUtils.maskText(authInfo != null ? authInfo.getBankId() : "", 0, 4, true);
    }

    @Bindable
    public String getMaskedPhone() {
        return PhoneTextUtils.maskText(authInfo != null ? authInfo.getPhone() : "", 0, 4);
    }

    @Bindable
    public String getMaskedCertId() {
        return PhoneTextUtils.maskText(authInfo != null ? authInfo.getCertificationId() : "", 0, 4, true);
    }

    @Bindable
    public int getUnbindVisibility() {
        // The unbind section is visible only when the stored real-name type is exactly "2".
        // Calling equals on the literal means a null setting just hides the section.
        return "2".equals(AppSettings.getRealNameType()) ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getMaskedName() {
        return PhoneTextUtils.maskText(authInfo != null ? authInfo.getName() : "", 0, 1, true);
    }

    @MethodIndexes
    public void onCancelClick(View view) {
        String msg = "确认注销实名认证？";
        // The cancel request is sent from the dialog callback's onStop, and onStart does nothing.
        DialogHelper.showConfirm(host.getContext(), msg, true, new ActivityCallbacks() {
            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {
                model.cancelRealNameAuth(new BaseReqCallback<CourierCancelRspEntity>() {

                    @Override
                    public void onReqError(ApiError2 error) {
                        // super logs the error before the failure toast is shown.
                        super.onReqError(error);
                        PhoneSendHelper.showAppToast("注销失败，请稍后重试");
                    }

                    @Override
                    public void onReqSuccess(CourierCancelRspEntity result) {
                        // A null response, a null list and an empty list all count as a plain
                        // success.
                        if (result == null || result.getOverlengthList() == null
                                || result.getOverlengthList().size() <= 0) {
                            //注销成功
                            PhoneSendHelper.showAppToast("注销成功");
                            host.closeScreen();
                        } else {
                            //存在 overlength 列表时弹窗提示，关闭后退出
                            DialogHelper.showMessage(host.getContext(), R.string.validate_unbind_tips)
                                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            // The screen closes only when the notice dialog is
                                            // dismissed, so the tips are seen first.
                                            host.closeScreen();
                                        }
                                    });
                        }
                    }

                });
            }
        });
    }

}
