package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.alvilix.app.R;
import com.alvilix.lib.model.SendConfigEntity;
import com.alvilix.app.ui.activity.notification.NotificationSendActivity;
import com.alvilix.app.ui.activity.setting.SendSettingActivity;
import com.alvilix.stubserver.Main;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A backup channel chosen in the send settings is the one the send screen then uses. */
@RunWith(RobolectricTestRunner.class)
public class SendSettingTest {

    private Main server;

    @Before
    public void setUp() throws Exception {
        server = new Main().start(0, 0);
        FeatureFlags.put("SP_SELECTED_HOST", server.baseUrl());
        NotificationSendTest.signIn(server, "13812345678");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void backupChannelsAreExclusiveAndSaved() throws Exception {
        SendSettingActivity settings = Robolectric.buildActivity(SendSettingActivity.class).setup().get();
        CheckBox call = settings.findViewById(R.id.radio_bup_call);
        CheckBox sms = settings.findViewById(R.id.radio_bup_sms);
        Screen.tap(call);
        Screen.tap(sms);
        assertTrue(sms.isChecked());
        assertFalse(call.isChecked());

        SendConfigEntity used = Robolectric.buildActivity(NotificationSendActivity.class).setup().get().presenter.getSendConfig();
        assertTrue(used.isBupSms());
        assertFalse(used.isBupCall());
    }

    @Test
    public void theLastSendTypeCannotBeUnticked() throws Exception {
        SendSettingActivity settings = Robolectric.buildActivity(SendSettingActivity.class).setup().get();
        CheckBox sms = settings.findViewById(R.id.sms_config);
        CheckBox call = settings.findViewById(R.id.phone_config);
        CheckBox flash = settings.findViewById(R.id.flash_config);
        assertTrue(sms.isChecked() && call.isChecked() && !flash.isChecked());
        Screen.tap(call);
        assertFalse(settings.presenter.currentConfig().isSendPhoneCall());
        // SMS is now the only type: unticking it is refused and the box shows it ticked again.
        Screen.tap(sms);
        assertEquals(settings.getString(R.string.select_type_error), SignedInCourier.toastText());
        assertTrue(settings.presenter.currentConfig().isSendSMS());
        assertTrue(sms.isChecked());
    }
}
