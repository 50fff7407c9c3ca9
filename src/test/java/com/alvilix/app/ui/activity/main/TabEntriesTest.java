package com.alvilix.app.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.R;
import com.alvilix.app.service.PushService;
import com.alvilix.app.ui.activity.address.AddressListActivity;
import com.alvilix.app.ui.activity.msg.MsgAdverDetailActivity;
import com.alvilix.app.ui.activity.msg.MsgDialogActivity;
import com.alvilix.app.ui.activity.mygroup.MyGroupActivity;
import com.alvilix.app.ui.activity.notification.NotificationPrestoreListActivity;
import com.alvilix.app.ui.activity.notification.NotificationSendActivity;
import com.alvilix.app.ui.activity.notification.NotificationSendScanActivity;
import com.alvilix.app.ui.activity.notification.NotificationSuccessListV2Activity;
import com.alvilix.app.ui.activity.print.PrintActivity;
import com.alvilix.app.ui.activity.search.SearchV4Activity;
import com.alvilix.app.ui.activity.setting.GuideActivity;
import com.alvilix.app.ui.activity.setting.SettingActivity;
import com.alvilix.app.ui.activity.userinfo.CostTypeListActivity;
import com.alvilix.app.ui.activity.userinfo.UserInfoEditActivity;
import com.alvilix.app.ui.activity.userinfo.UserValidateActivity;
import com.alvilix.app.ui.activity.userinfo.UserValidateInfoActivity;
import com.alvilix.app.ui.activity.userinfo.VipInfoActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.FeatureFlags;
import unnamed.MainFragment;
import unnamed.MineFragment;
import unnamed.Screen;
import unnamed.SignedInCourier;
import unnamed.WalletHomeBinding;

/** The entry buttons of the home and mine tabs open their screens; the header offers the red packet. */
@RunWith(RobolectricTestRunner.class)
public class TabEntriesTest extends SignedInCourier {

    private MainActivity open() {
        FeatureFlags.putBoolean("SP_FIRST_PRIVATE_AGREE", true);
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), PushService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(bind.getComponent(),
                Robolectric.buildService(PushService.class, bind).create().get().onBind(bind));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T tab(MainActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Scrolls the entry into view, taps it as a courier would, and returns the class of the screen it started. */
    private static String clickOpens(MainActivity activity, View view) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drop the screens started before
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Screen.tap(view);
        Intent next;
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        assertNotNull("nothing started", next);
        return next.getComponent().getClassName();
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        FeatureFlags.putBoolean("SP_FIRST_USE_APP_320", false);
        MainActivity activity = open();
        WalletHomeBinding home = (WalletHomeBinding) tab(activity, MainFragment.class).binding;
        Object[][] entries = {
                {home.notifyView, NotificationSendActivity.class},
                {home.linRow4, NotificationSuccessListV2Activity.class},
                {home.searchView, SearchV4Activity.class},
                {home.scanView, NotificationSendScanActivity.class},
                {home.addressView, AddressListActivity.class},
                {home.bannerView, NotificationPrestoreListActivity.class},
                {home.balanceView, VipInfoActivity.class},
                {home.rechargeLayout, VipInfoActivity.class},
                {home.helpView, GuideActivity.class},
        };
        for (Object[] entry : entries) {
            assertEquals(((Class<?>) entry[1]).getName(), clickOpens(activity, (View) entry[0]));
        }
        for (View entry : new View[] {home.copyView, home.shareView, home.withdrawView, home.redCountView}) {
            entry.requestRectangleOnScreen(new Rect(0, 0, entry.getWidth(), entry.getHeight()), true);
            Screen.assertShown(entry);
        }
    }

    /** Confirming the first-use feature dialog leads on to the settings screen. */
    @Test
    public void confirmedFeatureDialogOpensSettings() {
        MainActivity activity = open();
        AlertDialog dialog = (AlertDialog) activity.settingDialog.getDialog();
        assertEquals(SettingActivity.class.getName(),
                clickOpens(activity, dialog.getButton(DialogInterface.BUTTON_POSITIVE)));
    }

    @Test
    public void mineEntriesOpenTheirScreens() throws Exception {
        FeatureFlags.putBoolean("SP_FIRST_USE_APP_320", false);
        // The print entry shows for an account that may transfer counts: one with group members.
        JSONObject member = new JSONObject();
        member.put("phone", "13900002222");
        account.members.add(member);
        MainActivity activity = open();
        Screen.tap(((ViewGroup) activity.tabLayout.getChildAt(0)).getChildAt(2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The frame a device draws after the page animation moves the pager onto the tab.
        activity.findViewById(R.id.view_pager).computeScroll();
        MineFragment mine = tab(activity, MineFragment.class);
        View root = mine.getView();
        await("no print entry", () -> root.findViewById(R.id.llTopPrint).isShown());
        Object[][] entries = {
                {R.id.btnUserRadioSetting, SettingActivity.class},
                {R.id.llTopDialog, MsgDialogActivity.class},
                {R.id.llTopGroup, MyGroupActivity.class},
                {R.id.llTopPrint, PrintActivity.class},
                {R.id.ic_arrow_right, UserInfoEditActivity.class},
                {R.id.llHeadImage, UserValidateActivity.class},
                {R.id.vsUserValidated, UserValidateActivity.class},
                {R.id.vsUserVipInfo, VipInfoActivity.class},
                {R.id.vsWallet, VipInfoActivity.class},
                {R.id.imgRightGuideCost, CostTypeListActivity.class},
                {R.id.llTopRadio, MsgAdverDetailActivity.class},
                {R.id.vsUserService, MsgAdverDetailActivity.class},
        };
        for (Object[] entry : entries) {
            assertEquals(((Class<?>) entry[1]).getName(), clickOpens(activity, root.findViewById((Integer) entry[0])));
        }
        // A courier the server reports as verified sees his real-name record instead (set again
        // until the tab's own auth-info answer, which says unverified, has landed).
        await("verified courier not shown his record", () -> {
            mine.viewModel.setAuthenticated(true);
            return UserValidateInfoActivity.class.getName().equals(clickOpens(activity, root.findViewById(R.id.llHeadImage)));
        });
    }

    /** After a paid recharge the header shows the red packet; a click offers it for sharing. */
    @Test
    public void headerRedPacketOffersTheRechargeReward() throws Exception {
        FeatureFlags.putBoolean("SP_FIRST_USE_APP_320", false);
        JSONObject recharge = new JSONObject();
        recharge.put("amount", 10);
        server.api.payNotify(server.api.recharge(account, recharge).getString("flow_code"));
        MainActivity activity = open();
        View header = activity.findViewById(R.id.header_menu_container);
        for (int i = 0; i < 100 && header.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(View.VISIBLE, header.getVisibility());
        Screen.tap(header);
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.txv_content);
        assertEquals(activity.getString(R.string.dailog_hongbao_format, 10), content.getText().toString());
    }
}
