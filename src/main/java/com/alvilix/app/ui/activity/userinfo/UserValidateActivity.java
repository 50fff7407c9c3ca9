/*
 * Hosts a form with phone, name, code, password and verify inputs, bound to UserValidateViewModel,
 * which the activity also serves as a view. Focus changes on the name, code and password fields
 * are reported to the view model. A delayed WeakHandler message makes bindings re-read whether
 * submit is enabled, and VerifyHelper owns the verify input and is closed first when back is
 * pressed. A service button asks for consent, then opens a WeChat customer service chat and, when
 * a uuid exists, posts a contact report to a web endpoint. onDestroy cancels the view model's
 * timers and unregisters the SMS receiver if one is set.
 */
package com.alvilix.app.ui.activity.userinfo;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIActivity;
import com.alvilix.app.receiver.SMSBroadcastReceiver;
import com.alvilix.app.ui.activity.setting.ContactUsActivity;
import com.alvilix.lib.util.WeakHandler;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import javax.inject.Inject;

import unnamed.AppSettings;
import unnamed.BasePresenter;
import unnamed.BaseView3;
import unnamed.PrintWifiManager;
import unnamed.PhoneTextUtils;
import unnamed.UserSession;
import unnamed.ActivityUservaildateBinding;
import unnamed.UserValidateViewModel;
import unnamed.VerifyHelper;

public class UserValidateActivity extends BaseDIActivity implements BaseView3, View.OnFocusChangeListener, WeakHandler.MessageCallback{

    public EditText codeEdit;

    public EditText nameEdit;

    public EditText passwordEdit;

    public EditText verifyEdit;

    public EditText phoneEdit;

    @Inject
    public UserValidateViewModel presenter;

    /**
     * Set to this in onCreate; the WeChat click handler reaches the activity through it.
     */
    public UserValidateActivity activityRef;

    /**
     * Unregistered in onDestroy only when non-null.
     */
    public SMSBroadcastReceiver smsReceiver;

    public VerifyHelper verifyHelper;

    /**
     * Created on the first accepted service request and reused after that.
     */
    public IWXAPI wxApi;

    /**
     * The activity is its own MessageCallback, so messages sent through this handler arrive in
     * handleMessage.
     */
    public WeakHandler handler = new WeakHandler<>(this);

    /**
     * The message code for the delayed refresh; handleMessage ignores all other codes.
     */
    public static final int MSG_COUNTDOWN = 100001;

    @Override
    public void handleMessage(Message message) {
        if (message.what == MSG_COUNTDOWN) {
            // Notifying submitButtonEnable makes the bound submit button re-evaluate whether it is
            // enabled.
            this.presenter.notifyPropertyChanged(BR.submitButtonEnable);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public BasePresenter getPresenter() {
        return this.presenter;
    }

    public final void initState() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        activityRef = this;
        ActivityUservaildateBinding binding = (ActivityUservaildateBinding) bindContentView(R.layout.activity_uservaildate);
        binding.setViewModel(presenter);
        phoneEdit = binding.phoneInput;
        nameEdit = binding.nameInput;
        codeEdit = binding.codeInput;
        passwordEdit = binding.passwordInput;
        verifyEdit = binding.verifyInput;
        // Phone and verify get no focus listener, so only these three fields report focus changes.
        nameEdit.setOnFocusChangeListener(this);
        codeEdit.setOnFocusChangeListener(this);
        passwordEdit.setOnFocusChangeListener(this);
        initState();
        // Created after binding so it can take the verify input.
        verifyHelper = new VerifyHelper(this, verifyEdit, this);
        binding.serviceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showConfirmDialog("微信联系客服，需要跳转到微信APP上，是否同意?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (wxApi == null) {
                            wxApi = WXAPIFactory.createWXAPI(activityRef.getActivity(), "YOUR_WECHAT_APP_ID");
                        }
                        // Only a WeChat client whose supported API level is above this threshold
                        // gets the request. Otherwise the confirmation does nothing further.
                        if (wxApi.getWXAppSupportAPI() > 671090490) {
                            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                            req.corpId = "YOUR_WECHAT_CORP_ID";
                            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                            wxApi.sendReq(req);
                            String uuid = UserSession.getInstance().getUuid();
                            // An empty uuid skips the report, while the chat request is still
                            // sent.
                            if(uuid.length() != 0){
                                JSONObject info = new JSONObject();
                                info.put("uuid",uuid);
                                // The report body holds the uuid, a source of 2 and the device
                                // name. Both result callbacks only defer to the listener's
                                // defaults.
                                info.put("source",2);
                                info.put("device","android");
                                PrintWifiManager.getInstance().postRequestToUrl("https://service.example/api/v1/open/kf/msg", info , new PrintWifiManager.ResultListener() {
                                    @Override
                                    public void onFailure(int statusCode) {
                                        super.onFailure(statusCode);
                                    }

                                    @Override
                                    public void onSuccess() {
                                        super.onSuccess();
                                    }
                                });
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels the view model's timers so they stop running after the screen is gone.
        if (this.presenter.codeTimer != null) {
            this.presenter.codeTimer.cancel();
        }
        if (this.presenter.sessionTimer != null) {
            this.presenter.sessionTimer.cancel();
        }
        if (this.smsReceiver != null) {
            unregisterReceiver(this.smsReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.presenter.updateFocusedField(view.getId(), hasFocus);
    }

    @Override
    public void onBackPressed() {
        // Back first tries to close the verify panel; the activity handles back only when dismiss
        // returns false.
        if (!this.verifyHelper.dismiss()) {
            super.onBackPressed();
        }
    }

    @Override
    public void showUserLimitedDialog(String message) {
        String message1;
        if (PhoneTextUtils.isBlank(message)) {
            // A blank message falls back to the limited-account text filled in with the service
            // number.
            message1 = getString(R.string.account_user_limited, new Object[]{AppSettings.getServiceNumber()});
        } else {
            message1 = message;
        }
        // The dialog is not cancellable, so only confirm closes it. Confirm then opens
        // ContactUsActivity with the user-limited flag set.
        new AlertDialog.Builder(this).setTitle(getString(R.string.title_user_limited)).setMessage(message1).setCancelable(false).setPositiveButton(getString(R.string.action_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
                Intent intent = new Intent(UserValidateActivity.this, ContactUsActivity.class);
                intent.putExtra("FLAG_USER_LIMITED", true);
                startActivity(intent);
            }
        }).create().show();
    }

    /**
     * The info button brings the form back to its first state.
     */
    @Override
    public void initView() {
        initState();
    }

    @Override
    public void clearCode() {
        if (this.codeEdit != null) {
            this.codeEdit.setText("");
        }
    }

    @Override
    public void focusPasswordInput() {
        if (this.passwordEdit != null) {
            this.passwordEdit.requestFocus();
            InputMethodManager systemService = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (systemService != null) {
                // Also raises the keyboard for the password field. A missing input service skips
                // only that step.
                systemService.showSoftInput(this.passwordEdit, 0);
            }
        }
    }

    @Override
    public void showPhoneKeyboard() {
        InputMethodManager systemService = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (systemService != null && this.phoneEdit != null) {
            systemService.showSoftInput(this.phoneEdit, 0);
        }
    }

    @Override
    public void refreshCountdownLater() {
        // Removing the pending message first makes repeated calls collapse into one refresh, sent
        // 500 ms after the last call.
        handler.removeMessages(MSG_COUNTDOWN);
        handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 500);
    }

    @Override
    public void hideVerifyPanel() {
        if (this.verifyHelper != null) {
            this.verifyHelper.dismiss();
        }
    }

    /**
     * Builds the same fallback message as showUserLimitedDialog. Here errorMessage becomes a
     * large, centred title (gravity 17 is center), and confirm only dismisses.
     */
    public void showMessageDialog(String limitedMessage, String errorMessage) {
        String message = limitedMessage;
        if (PhoneTextUtils.isBlank(limitedMessage)) {
            message = getString(R.string.account_user_limited, new Object[]{AppSettings.getServiceNumber()});
        }
        TextView textView = new TextView(this);
        textView.setText(errorMessage);
        textView.setGravity(17);
        textView.setTextSize(20.0f);
        textView.setPadding(0, 40, 0, 40);
        new AlertDialog.Builder(this).setCustomTitle(textView).setMessage(message).setCancelable(false).setPositiveButton(getString(R.string.action_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
            }
        }).create().show();
    }
}
