package com.alvilix.app.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alvilix.app.R;
import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.app.service.PushService;
import com.alvilix.app.ui.activity.userinfo.VipInfoActivity;
import com.alvilix.lib.model.account.LoginCheckEntity;
import com.alvilix.stubserver.Main;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppSettings;
import unnamed.FeatureFlags;
import unnamed.MainFragment;
import unnamed.MineFragment;
import unnamed.WebHost;

/** The main screen of a logged-in courier: its tabs, the push service, and the openapp deep links. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    private Main server;

    @Before
    public void setUp() throws Exception {
        server = new Main().start(0, 0);
        FeatureFlags.put("SP_SELECTED_HOST", server.baseUrl());
        FeatureFlags.putBoolean("SP_FIRST_PRIVATE_AGREE", true);
        String phone = "13700000001";
        JSONObject form = new JSONObject();
        form.put("phone", phone);
        form.put("company_id", "1");
        form.put("validate_code", server.store.newCode(server.store.codes, phone));
        server.api.register(form);
        LoginCheckEntity user = JSON.parseObject(
                server.api.loginCheck(server.store.byPhone(phone)).toJSONString(), LoginCheckEntity.class);
        ((CSpeakerApplication) RuntimeEnvironment.getApplication()).authHandler.saveUser(user);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private MainActivity open(String link) {
        // The system hands the bound push service's binder to its client.
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), PushService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(bind.getComponent(),
                Robolectric.buildService(PushService.class, bind).create().get().onBind(bind));
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alvilix://app" + link));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static void assertPushServiceStartedAndBound(MainActivity activity) {
        Intent service;
        do {
            service = shadowOf(activity).getNextStartedService();
        } while (service != null && !PushService.class.getName().equals(service.getComponent().getClassName()));
        assertNotNull("push service not started", service);
        assertTrue("push service not bound", activity.pushBound);
    }

    @Test
    public void memberLinkOpensVipInfo() {
        FeatureFlags.putBoolean("SP_FIRST_USE_APP_320", false);
        MainActivity activity = open("/openapp/member");
        assertTrue(activity.tabLayout.getTabCount() >= 3);
        assertPushServiceStartedAndBound(activity);
        Intent next;
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        assertNotNull(next);
        assertEquals(VipInfoActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void earnLinkSelectsTheEarnTab() {
        MainActivity activity = open("/openapp/earn");
        assertEquals(1, activity.tabLayout.getSelectedTabPosition());
        WebHost earn = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof WebHost) {
                earn = (WebHost) f;
            }
        }
        assertNotNull("earn page not shown", earn);
        assertTrue(shadowOf(earn.webView).getLastLoadedUrl().startsWith(
                server.baseUrl() + "h5/increment/index?phone=13700000001&client_id="));
    }

    /** On first use the main screen asks for the default features, then starts the push service. */
    @Test
    public void defaultFeaturesDialogSavesItsSwitches() {
        MainActivity activity = open("");
        for (Intent started; (started = shadowOf(activity).getNextStartedService()) != null; ) {
            assertNotEquals("push service started before the dialog closed",
                    PushService.class.getName(), started.getComponent().getClassName());
        }
        AlertDialog dialog = (AlertDialog) activity.settingDialog.getDialog();
        assertTrue(dialog.isShowing());
        ((Switch) dialog.findViewById(R.id.switch_pressaudio)).setChecked(true);
        ((Switch) dialog.findViewById(R.id.switch_takepackge)).setChecked(true);
        ((Switch) dialog.findViewById(R.id.switch_flashmsg)).setChecked(false);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertTrue(AppSettings.isPressAudioOpen());
        assertTrue(AppSettings.isPreferenceReady());
        assertFalse(FeatureFlags.getBoolean("SP_SETTING_FLASHMSGCHECK", true));
        assertPushServiceStartedAndBound(activity);
    }

    /** The mine tab shows the remaining count and balance the server keeps for the courier. */
    @Test
    public void mineTabShowsRemainingCountAndBalance() throws Exception {
        FeatureFlags.putBoolean("SP_FIRST_USE_APP_320", false);
        server.store.byPhone("13700000001").remaining = 25;
        server.store.byPhone("13700000001").balance = 12.5;
        MainActivity activity = open("");
        activity.tabLayout.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = (MineFragment) f;
            }
        }
        assertNotNull("mine tab not shown", mine);
        String balance = activity.getString(R.string.my_abanlance_format, "12.50");
        for (int i = 0; i < 100 && !balance.equals(mine.binding.balanceView.getText().toString()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(balance, mine.binding.balanceView.getText().toString());
        assertEquals("25", mine.binding.amountView.getText().toString());
    }

    /** The home tab tells the courier when the push connection is lost, as the push service reports it. */
    @Test
    public void homeTabShowsPushConnectionState() {
        FeatureFlags.putBoolean("SP_FIRST_USE_APP_320", false);
        MainActivity activity = open("");
        MainFragment home = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainFragment) {
                home = (MainFragment) f;
            }
        }
        assertNotNull("home tab not shown", home);
        activity.sendBroadcast(new Intent("EVENT_GOIM_STATE").putExtra("GOIM_STATE", false));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(activity.getString(R.string.home_goim_offline), home.presenter.getStatusText());
        activity.sendBroadcast(new Intent("EVENT_GOIM_STATE").putExtra("GOIM_STATE", true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", home.presenter.getStatusText());
    }
}
