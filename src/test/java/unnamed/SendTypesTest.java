package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.notification.NotificationSendActivity;
import com.alvilix.app.ui.activity.setting.SendSettingActivity;
import com.alvilix.stubserver.Main;
import com.alvilix.stubserver.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The send page sends on the channels chosen in its send settings, and in single mode each number goes at once. */
@RunWith(RobolectricTestRunner.class)
public class SendTypesTest {

    private Main server;
    private Store.Account me;
    private NotificationSendActivity activity;
    private SendPhoneCallViewModel presenter;

    @Before
    public void setUp() throws Exception {
        server = new Main().start(0, 0);
        FeatureFlags.put("SP_SELECTED_HOST", server.baseUrl());
        me = NotificationSendTest.signIn(server, "13812345678");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        activity = Robolectric.buildActivity(NotificationSendActivity.class).setup().get();
        presenter = activity.presenter;
        NotificationSendTest.pickPlace(activity, NotificationSendTest.pickedPlace(server, me, "幸福小区东门"));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private void type(String phone) {
        NotificationSendTest.type(activity, phone);
    }

    @Test
    public void callAndFlashChosenInTheSendSettingsAreWhatTheServerSends() throws Exception {
        Screen.tap(activity.findViewById(R.id.btn_switch));
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        SendSettingActivity settings = Robolectric.buildActivity(SendSettingActivity.class, asked).setup().get();
        // Voice call stays on; the courier ticks flash and unticks SMS on the settings screen.
        assertTrue(((CheckBox) settings.findViewById(R.id.phone_config)).isChecked());
        Screen.tap(settings.findViewById(R.id.flash_config));
        Screen.tap(settings.findViewById(R.id.sms_config));
        settings.finish();
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, null);

        type("13900001111");
        NotificationSendTest.waitFor(() -> presenter.getCallHistory().getCount() == 1);
        Screen.tap(activity.findViewById(R.id.btn_paste));
        Screen.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        NotificationSendTest.waitFor(() -> me.sends.size() == 1);
        assertEquals(PhoneSendHelper.SEND_CALL | PhoneSendHelper.SEND_FLASH, me.sends.get(0).getIntValue("message_type"));
    }

    @Test
    public void singleModeSendsEachNumberAtOnce() throws Exception {
        me.remaining = 10;
        Screen.tap(activity.findViewById(R.id.btn_single_switch));
        AlertDialog marking = (AlertDialog) ShadowDialog.getLatestDialog();
        Screen.tap(marking.getButton(DialogInterface.BUTTON_NEGATIVE));
        type("13900002222");
        // The first send in ten minutes is confirmed; the next number goes straight out.
        NotificationSendTest.waitFor(() -> ShadowDialog.getLatestDialog() != marking);
        Screen.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        NotificationSendTest.waitFor(() -> me.sends.size() == 1);
        type("13900003333");
        NotificationSendTest.waitFor(() -> me.sends.size() == 2);
        assertEquals("13900002222", me.sends.get(0).getString("to"));
        assertEquals("13900003333", me.sends.get(1).getString("to"));
    }

    @Test
    public void leavingWithUnsentNumbersAsksFirst() throws Exception {
        AppSettings.setUnsendCheckOpen(true);
        type("13900004444");
        NotificationSendTest.waitFor(() -> presenter.getCallHistory().getCount() == 1);
        activity.finish();
        assertFalse(activity.isFinishing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        NotificationSendTest.waitFor(activity::isFinishing);
    }
}
