package com.alvilix.app.ui.activity.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.R;
import com.alvilix.app.service.PushService;
import com.alvilix.app.ui.activity.main.MainActivity;
import com.alvilix.stubserver.PushServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import unnamed.AppSettings;
import unnamed.FeatureFlags;
import unnamed.Screen;
import unnamed.SignedInCourier;
import unnamed.StubSession;

/**
 * The call screen follows the courier's VoIP setting (VoIP call records and the missed-call
 * flash hint, or the phone's own calls and the plain flash hint); a call without the call card is
 * dialled at once with no flash; a typed number shows its blacklist or new-customer mark, looked up
 * over the push connection.
 */
@RunWith(RobolectricTestRunner.class)
public class CallModesTest extends SignedInCourier {

    private CallWithCardActivity open() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS);
        CallWithCardActivity screen = Robolectric.buildActivity(CallWithCardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void voipSettingChoosesTheListAndCallWithoutCardDialsAtOnce() throws Exception {
        CallWithCardActivity local = open();
        assertEquals("本机通话", local.presenter.getListTypeTitle());
        assertEquals("闪信将直接显示在对方手机屏幕上", local.presenter.cardPopup.warningText.getText().toString());

        // The list shown is kept as the courier's choice; forget it to see the VoIP default.
        FeatureFlags.remove("SP_VIOP_LISTTYPE");
        AppSettings.setViopOpen(true);
        CallWithCardActivity voip = open();
        assertEquals("呼叫记录", voip.presenter.getListTypeTitle());
        assertEquals("对方未接听时将发送闪信", voip.presenter.cardPopup.warningText.getText().toString());

        voip.presenter.setSendCardMarked(false);
        voip.presenter.setPhoneNumber("13912345678");
        voip.presenter.onCallClicked(null);
        Intent dial = shadowOf(voip).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13912345678", dial.getDataString());
        CallRecordActivity records = Robolectric.buildActivity(CallRecordActivity.class).setup().get();
        await("records shown", () -> records.presenter.state == 2);
        assertEquals("-404", records.presenter.adapter.items.get(0).getFlashStatu());
        assertTrue(account.flashes.isEmpty());
    }

    @Test
    public void callCardControlsReachTheirJobs() throws Exception {
        CallWithCardActivity screen = open();
        android.widget.CheckBox card = screen.findViewById(R.id.call_card_config);
        boolean marked = card.isChecked();
        Screen.tap(screen.findViewById(R.id.flash_tip));
        assertEquals(!marked, screen.presenter.isSendCardMarked());
        assertEquals(!marked, card.isChecked());

        Screen.tap(screen.findViewById(R.id.btn_scan));
        org.robolectric.shadows.ShadowActivity.IntentForResult scan = shadowOf(screen).getNextStartedActivityForResult();
        assertTrue(scan.intent.getComponent().getClassName().contains("NotificationSendScan"));
        assertEquals(36, scan.requestCode);
    }

    @Test
    public void typedNumberShowsItsMark() throws Exception {
        mark(13900007777L, "hmd");
        mark(13900008888L, "new");
        MainActivity.instance = null;
        FeatureFlags.putBoolean("SP_FIRST_USE_APP_320", false);
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), PushService.class);
        ServiceController<PushService> service = Robolectric.buildService(PushService.class, bind).create().startCommand(0, 1);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(bind.getComponent(),
                service.get().onBind(bind));
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await("push connected", () -> {
            for (PushServer.Connection c : server.push.connections) {
                if (c.account == account && !c.socket.isClosed()) {
                    return true;
                }
            }
            return false;
        });

        CallWithCardActivity screen = open();
        EditText input = screen.findViewById(R.id.input_phone);
        input.setText("13900007777");
        // The look-up is sent after a short delay, so the main looper's clock must move on.
        StubSession.until(() -> screen.presenter.getTrustVisibility() == View.VISIBLE);
        assertEquals(R.mipmap.ic_heimingdan, screen.presenter.getTrustIcon());
        input.setText("13900008888");
        StubSession.until(() -> screen.presenter.getTrustIcon() == R.mipmap.ic_xinyonghu);
        assertEquals(View.VISIBLE, screen.presenter.getTrustVisibility());
        service.destroy();
    }

    private void mark(long phone, String label) {
        JSONObject mark = new JSONObject();
        mark.put("cid", phone);
        mark.put("label", label);
        account.marks.put(phone, mark);
    }
}
