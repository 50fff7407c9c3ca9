package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
        presenter.onAddressClick(null);
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, NotificationSendTest.pickedPlace(server, me, "幸福小区东门"));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private void type(String phone) {
        presenter.setPhoneNumber(phone);
        presenter.onEditorAction(null, EditorInfo.IME_ACTION_DONE, null);
    }

    @Test
    public void callAndFlashChosenInTheSendSettingsAreWhatTheServerSends() throws Exception {
        presenter.onClickSetting(null);
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        SendSettingActivity settings = Robolectric.buildActivity(SendSettingActivity.class, asked).setup().get();
        for (int id : new int[]{R.id.phone_config, R.id.flash_config}) {
            CheckBox box = new CheckBox(settings);
            box.setId(id);
            settings.presenter.onCheckedChanged(box, true);
        }
        CheckBox sms = new CheckBox(settings);
        sms.setId(R.id.sms_config);
        settings.presenter.onCheckedChanged(sms, false);
        // Voice call and flash on, SMS off, as the settings screen's boxes set them.
        settings.finish();
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, null);

        type("13900001111");
        NotificationSendTest.waitFor(() -> presenter.getCallHistory().getCount() == 1);
        presenter.onSendClicked(null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        NotificationSendTest.waitFor(() -> me.sends.size() == 1);
        assertEquals(PhoneSendHelper.SEND_CALL | PhoneSendHelper.SEND_FLASH, me.sends.get(0).getIntValue("message_type"));
    }

    @Test
    public void singleModeSendsEachNumberAtOnce() throws Exception {
        me.remaining = 10;
        presenter.onClickSingleSwitch(null);
        AlertDialog marking = (AlertDialog) ShadowDialog.getLatestDialog();
        marking.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        type("13900002222");
        // The first send in ten minutes is confirmed; the next number goes straight out.
        NotificationSendTest.waitFor(() -> ShadowDialog.getLatestDialog() != marking);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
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
