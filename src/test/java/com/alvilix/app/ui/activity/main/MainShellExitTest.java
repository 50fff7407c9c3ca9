package com.alvilix.app.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.R;
import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.app.service.PushService;
import com.alvilix.app.ui.activity.msg.MsgAdverDetailActivity;
import com.alvilix.lib.model.account.LoginCheckEntity;
import com.alvilix.stubserver.Main;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Screen;
import unnamed.FeatureFlags;
import unnamed.SignedInCourier;

/** The main screen leaves the app on a second back press in time, and opens the customer-service page. */
@RunWith(RobolectricTestRunner.class)
public class MainShellExitTest {

    private Main server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new Main().start(0, 0);
        FeatureFlags.put("SP_SELECTED_HOST", server.baseUrl());
        FeatureFlags.putBoolean("SP_FIRST_PRIVATE_AGREE", true);
        FeatureFlags.putBoolean("SP_FIRST_USE_APP_320", false);
        String phone = "13700000001";
        JSONObject form = new JSONObject();
        form.put("phone", phone);
        form.put("company_id", "1");
        form.put("validate_code", server.store.newCode(server.store.codes, phone));
        server.api.register(form);
        LoginCheckEntity user = JSON.parseObject(
                server.api.loginCheck(server.store.byPhone(phone)).toJSONString(), LoginCheckEntity.class);
        ((CSpeakerApplication) RuntimeEnvironment.getApplication()).authHandler.saveUser(user);
        // The system hands the bound push service's binder to its client.
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), PushService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(bind.getComponent(),
                Robolectric.buildService(PushService.class, bind).create().get().onBind(bind));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void secondBackPressInTimeLeavesTheApp() {
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.exit_confirm), SignedInCourier.toastText());
        assertFalse(activity.isFinishing());
        // A press after the window has passed only asks again.
        activity.lastBackPressTime -= 2000;
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void customerServiceOpensItsWebPage() {
        Screen.tap(activity.findViewById(R.id.txv_kefu));
        Intent next;
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && (next.getComponent() == null
                || !MsgAdverDetailActivity.class.getName().equals(next.getComponent().getClassName())));
        MsgAdverDetailActivity page = Robolectric.buildActivity(MsgAdverDetailActivity.class, next).setup().get();
        assertEquals("客服", page.presenter.getTitle());
        assertEquals("https://service.example/customer_service/wx_service", shadowOf(page.getWebView()).getLastLoadedUrl());
    }
}
