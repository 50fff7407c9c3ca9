package com.alvilix.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.application.BaseApplication;
import com.alvilix.app.ui.activity.guide.PrivateProtocolActivity;
import com.alvilix.app.ui.activity.guide.ProtocalActivity;
import com.alvilix.app.ui.activity.loginregist.LoginActivity;
import com.alvilix.app.ui.activity.loginregist.LoginWeixinActivity;
import com.alvilix.app.ui.activity.main.MainActivity;
import com.alvilix.stubserver.Main;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.FeatureFlags;
import unnamed.LoginFragmentBinding;
import unnamed.Screen;
import unnamed.SignedInCourier;

/** A WeChat already bound to a phone logs straight in; the WeChat login screen asks consent first. */
@RunWith(RobolectricTestRunner.class)
public class WeixinBoundLoginTest {

    private Main server;

    @Before
    public void setUp() throws Exception {
        server = new Main().start(0, 0);
        FeatureFlags.put("SP_SELECTED_HOST", server.baseUrl());
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void boundWeixinEntersTheAppWithoutBinding() throws Exception {
        String phone = "13600000002";
        JSONObject form = new JSONObject();
        form.put("phone", phone);
        form.put("company_id", "1");
        form.put("validate_code", server.store.newCode(server.store.codes, phone));
        server.api.register(form);
        // Bound at an earlier WeChat login, as the bind-phone dialog binds: the phone, its SMS code and the WeChat code.
        server.api.loginByWeixinCode("wx-auth-code-2");
        server.api.login(phone, server.store.newCode(server.store.codes, phone), "wx-auth-code-2");

        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-auth-code-2";
        activity.onResp(resp);
        SignedInCourier.await("did not enter the app", activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertEquals(phone, app.authHandler.getUser().getPhone());
    }

    /** The WeChat button shows once the courier agrees; the phone icon leads to the SMS login. */
    @Test
    public void weixinScreenNeedsConsentThenWeixin() {
        LoginWeixinActivity activity = Robolectric.buildActivity(LoginWeixinActivity.class).setup().get();
        LoginFragmentBinding binding = DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(View.GONE, binding.mAgreementText.getVisibility());
        Screen.tap(binding.mAgreementCheck);
        Screen.tap(binding.mAgreementText);
        assertEquals("您还未安装微信客户端", SignedInCourier.toastText());
        Screen.tap(binding.mRegisterButton);
        assertEquals(ProtocalActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Screen.tap(binding.mLoginButton);
        assertEquals(PrivateProtocolActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Screen.tap(binding.mWechatLoginButton);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Agreeing to the privacy policy on the WeChat login screen is kept: the next visit does not ask again. */
    @Test
    public void agreedPrivacyPolicyIsNotAskedAgain() {
        Robolectric.buildActivity(LoginWeixinActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog policy = (AlertDialog) ShadowDialog.getLatestDialog();
        Screen.tap(policy.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(policy.isShowing());
        int shown = ShadowDialog.getShownDialogs().size();

        Robolectric.buildActivity(LoginWeixinActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
