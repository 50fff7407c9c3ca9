package com.alvilix.app.ui.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.app.ui.activity.company.CompanyBoxActivity;
import com.alvilix.app.ui.activity.main.MainActivity;
import com.alvilix.lib.model.account.LoginCheckEntity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.stubserver.Main;
import com.alvilix.stubserver.Store;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FeatureFlags;

/**
 * A courier who accepted the policy and is remembered on the device starts the app: the splash
 * screen checks the stored login with the stand-in server and routes on the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {

    private Main server;
    private CSpeakerApplication app;
    private SplashV2Activity splash;

    @Before
    public void setUp() throws Exception {
        server = new Main().start(0, 0);
        app = (CSpeakerApplication) RuntimeEnvironment.getApplication();
        FeatureFlags.put("SP_SELECTED_HOST", server.baseUrl());
        FeatureFlags.putBoolean("SP_FIRST_PRIVATE_AGREE", true);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** An account on the server, with the user the device kept from its last login. */
    private LoginCheckEntity remember(String phone, String companyId) {
        JSONObject form = new JSONObject();
        form.put("phone", phone);
        form.put("company_id", companyId);
        server.store.newCode(server.store.codes, phone);
        form.put("validate_code", server.store.codeSentTo(phone));
        server.api.register(form);
        Store.Account account = server.store.byPhone(phone);
        LoginCheckEntity user = JSON.parseObject(server.api.loginCheck(account).toJSONString(), LoginCheckEntity.class);
        app.authHandler.saveUser(user);
        return user;
    }

    private Intent routeFromSplash() throws InterruptedException {
        splash = Robolectric.buildActivity(SplashV2Activity.class).setup().get();
        return nextStarted();
    }

    private Intent nextStarted() throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("splash did not route on");
    }

    @Test
    public void loggedInCourierWithCompanyReachesMain() throws Exception {
        remember("13800000001", "1");
        assertEquals(MainActivity.class.getName(), routeFromSplash().getComponent().getClassName());
    }

    @Test
    public void loggedInCourierWithoutCompanyGoesToCompanySetup() throws Exception {
        LoginCheckEntity user = remember("13800000002", null);
        Intent next = routeFromSplash();
        assertEquals(CompanyBoxActivity.class.getName(), next.getComponent().getClassName());
        UserEntity handed = next.getParcelableExtra("LOGIN_SETCOMPANY");
        assertEquals(user.getId(), handed.getId());
    }

    /** A token the server no longer knows: the login check answers 401 and the courier goes to choose-use, once. */
    @Test
    public void staleTokenRoutesToChooseUseOnly() throws Exception {
        LoginCheckEntity user = remember("13800000003", "1");
        user.setAppSecret(user.getAppSecret() + "0");
        app.authHandler.saveUser(user);
        assertEquals(ChooseUseActivity.class.getName(), routeFromSplash().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
