/*
 * Receives WeChat SDK callbacks for login, share and mini-program launches, and acts as the
 * presenter's view while the login finishes. onCreate seeds the presenter's login state from an
 * intent extra, then hands the intent to the SDK, which reports results through onResp. onResp
 * turns the error code into a login state and passes a granted auth code to presenter.loginByCode.
 * It closes the screen 300 ms after a share result. A mini-program result is forwarded to
 * WXPayEntryActivity with a jump key chosen from the returned text. The static instance lets other
 * code close whichever copy of this screen is open.
 */
package com.alvilix.app.wxapi;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIActivity;
import com.alvilix.app.ui.activity.guide.PoliceWarningActivity;
import com.alvilix.app.ui.activity.userinfo.VipInfoActivity;
import com.alvilix.lib.util.WeakHandler;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import javax.inject.Inject;

import unnamed.ActivityWxEntryBinding;
import unnamed.BasePresenter;
import unnamed.DialogHelper;
import unnamed.Logger3;
import unnamed.PhoneTextUtils;
import unnamed.VipInfoViewModel;
import unnamed.WxLoginPresenter;
import unnamed.WXEntryView;

/**
 * 微信登录回调-Activity
 *
 */
public class WXEntryActivity extends BaseDIActivity implements WXEntryView {
    /**
     * 微信授权失败
     */
    public static final int STATE_AUTH_FAILED = 22;
    /**
     * 微信授权成功
     */
    public static final int STATE_AUTH_SUCCESS = 23;
    /**
     * 微信授权被拒绝
     */
    public static final int STATE_AUTH_DENIED = 24;

    /**
     * These share the handler's switch with MSG_CLOSE. Either value opens VipInfoActivity and then
     * finishes this screen.
     */
    public static final int STATE_PAY_SUCCESS = 25;
    public static final int STATE_PAY_FAILED = 32;

    public static final int MSG_CLOSE = 40004;
    /**
     * 返回类型，会根据具体的请求类型返回
     * 微信SDK常量
     */
    public static final int RESP_TYPE_AUTH = 1;
    public static final int RESP_TYPE_SHARE = 2;

    @Inject
    public WxLoginPresenter presenter;

    public IWXAPI api;
    /**
     * Set at the end of onCreate and cleared at the start of onDestroy, so it points at the latest
     * live copy of this screen, or is null.
     */
    public static WXEntryActivity instance;

    /**
     * Does nothing when no copy is open or the open one is already finishing, so it can be called
     * at any time.
     */
    public static void finishExisting() {
        if(instance != null && !instance.isFinishing()) {
            instance.finish();
        }
    }

    /**
     * 接受结果消息
     */
    public WeakHandler handler = new WeakHandler(new WeakHandler.MessageCallback() {
        @Override
        public void handleMessage(Message msg) {
            // MSG_CLOSE only finishes the screen. Both pay states first move on to the VIP page,
            // then finish. Other codes are ignored.
            switch (msg.what) {
                case MSG_CLOSE:
                    Logger3.info( "wxentry ---->>mHandler close");
                    finish();
                    break;
                case STATE_PAY_SUCCESS:
                case STATE_PAY_FAILED:
                    Logger3.info("wxentry ---->>pay to vipInfo");
                    launchActivity(VipInfoActivity.class);
                    finish();
                    break;
                default:
                    break;
            }
        }
    });


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showUserLimitedDialog(String message) {
        // When the server text is blank, the dialog falls back to the string resource.
        String limitedMessage = message;
        if(PhoneTextUtils.isBlank(message)) {
            limitedMessage = getString(R.string.account_user_limited);
        }

        // The dialog cannot be cancelled, so its only way out is the confirm button. That button
        // opens PoliceWarningActivity with FLAG_USER_LIMITED and closes this screen.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.title_user_limited))
                .setMessage(limitedMessage)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.action_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        Intent intent = new Intent(WXEntryActivity.this, PoliceWarningActivity.class);
                        intent.putExtra("FLAG_USER_LIMITED", true);
                        startActivity(intent);
                        finish();
                    }
                }).create().show();
    }

    /**
     * onResp calls this only for ERR_OK. It ignores every response type except auth, and the cast
     * relies on auth responses being SendAuth.Resp. The login request starts before the state is
     * marked successful.
     */
    public final void handleAuthResponse(BaseResp baseResp){
        if (baseResp.getType() != RESP_TYPE_AUTH) {
            return;
        }

        SendAuth.Resp resp = (SendAuth.Resp) baseResp;
        String code = resp.code;
        Logger3.info("code = " + code);
        presenter.loginByCode(code);
        presenter.setLoginState(STATE_AUTH_SUCCESS);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWxEntryBinding binding = (ActivityWxEntryBinding) bindContentView(R.layout.activity_wx_entry);

        // When the extra is missing, the state defaults to STATE_AUTH_SUCCESS. It is set before
        // handleIntent, so a state that onResp sets replaces it.
        int resultType = getIntent().getIntExtra("LOGIN_RESULT_KEY", STATE_AUTH_SUCCESS);
        presenter.setLoginState(resultType);
        binding.setPresenter(presenter);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // The SDK parses the intent and reports through onReq or onResp on this activity, so the
        // presenter must already be set up here.
        api.handleIntent(getIntent(), this);

        instance = this;
    }

    @Override
    public void onDestroy() {
        instance = null;
        super.onDestroy();
        if(handler != null) {
            // Drops a pending delayed close so the handler does not call finish after the screen
            // is gone.
            handler.removeMessages(MSG_CLOSE);
        }

        Logger3.info("WXEntryActivity has been destroy!!!!");
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // 不处理从微信终端发来的请求
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Logger3.info("errMsg:" + baseResp.errStr + " [errCode : "+ baseResp.errCode + "; rstType : " + baseResp.getType() + "]");
        // The response type is stored for every response, whatever its error code, before the
        // branches below.
        presenter.setRespType(baseResp.getType());

        int resultCode = 0;
        // User cancel and auth denied both become STATE_AUTH_DENIED. Error codes not listed leave
        // the login state as it was.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // 用户取消
                resultCode = STATE_AUTH_DENIED;
                presenter.setLoginState(resultCode);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                resultCode = STATE_AUTH_DENIED;
                presenter.setLoginState(resultCode);
                break;
            case BaseResp.ErrCode.ERR_OK:
                // 用户同意
                handleAuthResponse(baseResp);
                break;
            default:
                break;
        }

        // 分享到微信
        if (baseResp.getType() == 2) {
            // A share response closes the screen 300 ms later, whether the share worked or not.
            handler.sendEmptyMessageDelayed(MSG_CLOSE, 300);

        } else if (baseResp.getType() == 19) {
            // 从微信小程序返回
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
            // The returned text chooses the branch. A value starting with "sure" marks the payment
            // successful. A value starting with "huafei" closes the pay screen at once. Anything
            // else, including null, marks it failed. For example, "sure:A:B" splits into three
            // parts and stores "A" as the pending order, while a plain "sure" splits into one part
            // and keeps the old pending order.
            String extraData = launchMiniProgramResp.extMsg;
            Logger3.info("COMMAND_LAUNCH_WX_MINIPROGRAM extraData ：" + extraData);
            Intent intent = new Intent(this, WXPayEntryActivity.class);
            // RESULT_SUCCESS is sent in every case, so WXPayEntryActivity always takes its
            // jump-key path. JUMP_BUYPACKGE then falls to the package-id query or the VIP page
            // there.
            intent.putExtra("RECHARGE_RESULT_KEY", WXPayEntryActivity.RESULT_SUCCESS);
            intent.putExtra("RECHARGE_WAY_ALI", true);
            intent.putExtra("RECHARGE_PACKAGEID", VipInfoViewModel.getBuyPackageId());

            if (extraData != null && extraData.startsWith("sure")) {
                Logger3.info("=====>>> WXLaunchMini Pay Success !");
                presenter.setLoginState(STATE_PAY_SUCCESS);
                String[] lstInner = extraData.split(":");
                if(lstInner.length >= 2){
                    WXPayEntryActivity.setPendingOrderId(lstInner[1]);
                }
                intent.putExtra("RECHARGE_JUMP_KEY", WXPayEntryActivity.JUMP_BUYPACKGE);
            } else if (extraData !=null && extraData.startsWith("huafei")) {
                Logger3.info("=====>>> WXLaunchMini huafei Success !");
                intent.putExtra("RECHARGE_JUMP_KEY", WXPayEntryActivity.JUMP_CLOSE_NOW);
            } else {
                presenter.setLoginState(STATE_PAY_FAILED);
                intent.putExtra("RECHARGE_JUMP_KEY", WXPayEntryActivity.JUMP_BUYPACKGE);
            }
            // The pay screen starts before this one finishes, so the user moves straight from one
            // to the other.
            startActivity(intent);
            Logger3.info("extraData = " + extraData + " intent(WXPayEntryActivity.class) packgeId:"+ VipInfoViewModel.getBuyPackageId());
            finish();
        }
    }

    /**
     * 微信登录绑定手机弹出界面
     */
    @Override
    public void showBindPhoneDialog(final String openid) {
        // The verification-code button reads the phone field as an empty string when it has no
        // text and asks the presenter to send a code. The dialog stays open meanwhile.
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_weixin_bind, null);
        final EditText edtPhone = (EditText) view.findViewById(R.id.edt_phone);
        final EditText edtVilicode = (EditText) view.findViewById(R.id.edt_vilicode);
        Button btnCode = (Button) view.findViewById(R.id.btn_code);
        btnCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = "";
                if(edtPhone.getText() != null) {
                    phone = edtPhone.getText().toString();
                }

                presenter.sendVerifyCode(phone);
            }
        });

        DialogHelper.DialogHelperBuilder builder = new DialogHelper.DialogHelperBuilder(this);
        builder.setTitle("绑定手机");
        builder.setView(view);
        final DialogInterface.OnClickListener confirm = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String phone = "";
                if(edtPhone.getText() != null) {
                    phone = edtPhone.getText().toString();
                }

                String code = "";
                if(edtVilicode.getText() != null) {
                    code = edtVilicode.getText().toString();
                }
                presenter.bindPhone(phone, code, openid);
            }
        };
        builder.setPositiveButton("确认", confirm);

        // The cancel listener is empty, so the dialog's default dismiss is the only effect.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // 确认 leaves the dialog up, so a refused phone or code keeps it and its input; entering the app closes this screen.
        final AlertDialog dialog = builder.show();
        // getButton only returns the button once the dialog is shown, so the click override has to
        // come after show.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> confirm.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
    }
}
