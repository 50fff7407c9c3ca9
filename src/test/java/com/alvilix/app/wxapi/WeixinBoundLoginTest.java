package com.alvilix.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.application.BaseApplication;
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
import org.robolectric.shadows.ShadowToast;

import unnamed.FeatureFlags;
import unnamed.SignedInCourier;

/** Job 6: a WeChat already bound to a phone logs straight in; the WeChat login screen asks consent first. */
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

    @Test
    public void weixinScreenNeedsConsentThenWeixin() {
        LoginWeixinActivity activity = Robolectric.buildActivity(LoginWeixinActivity.class).setup().get();
        activity.loginWeixinPresenter.startWechatLogin(null);
        assertEquals("请先阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        activity.loginWeixinPresenter.onCheckedChanged(null, true);
        activity.loginWeixinPresenter.startWechatLogin(null);
        assertEquals("您还未安装微信客户端", SignedInCourier.toastText());
    }
}
