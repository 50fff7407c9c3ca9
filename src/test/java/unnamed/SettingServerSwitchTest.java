package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alvilix.app.R;
import com.alvilix.app.ui.activity.setting.SettingActivity;
import com.alvilix.lib.model.account.LoginCheckEntity;
import com.alvilix.lib.model.dao.PhoneCall;

import java.util.Collections;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings that reach past the phone: the photo time-mark asks the server, reset clears the local data, offline speech needs the pack. */
@RunWith(RobolectricTestRunner.class)
public class SettingServerSwitchTest extends SignedInCourier {

    @Before
    @Override
    public void signIn() throws Exception {
        // The database helper is a static singleton: each test's application gets a fresh database.
        PreferenceDbHelper.instance = null;
        super.signIn();
    }

    private SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void photoTimeMarkIsStoredOnTheServerAndKept() throws Exception {
        AppSettings.setTakePackagePhotoTimeMark(false);
        CompoundButton timeMark = open().findViewById(R.id.switch_takepackge_photo_timemark);
        timeMark.setChecked(true);
        await("time mark not kept", AppSettings::isTakePackagePhotoTimeMark);
        assertEquals(1, account.waterMark);
    }

    @Test
    public void resetDbClearsLocalRecordsAndSignsOut() {
        PhoneCall call = new PhoneCall();
        call.setPhone("13800000001");
        call.setDate(new Date());
        ((Logger2Impl) users).repository.insertCalls(Collections.singletonList(call));
        assertTrue(users.hasLocalData());
        open().presenter.onResetDb(null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(users.hasLocalData());
        assertNull(users.getUser());
    }

    @Test
    public void offlineSpeechNeedsTheBoughtPack() {
        AppSettings.setSpeechLastTypeLocal(false);
        SettingActivity activity = open();
        press(activity.findViewById(R.id.rdb_msc_offline));
        // Not bought: the buy offer comes up; declining keeps cloud speech.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppSettings.isCloudSpeech());
        // With the pack bought (VIP) the next sign-in lets offline speech be chosen.
        account.vip = true;
        server.api.sendValidCode(PHONE);
        users.saveUser(JSON.parseObject(server.api.login(PHONE, server.store.codeSentTo(PHONE), null).toJSONString(), LoginCheckEntity.class));
        press(activity.findViewById(R.id.rdb_msc_offline));
        assertFalse(AppSettings.isCloudSpeech());
    }

    private static void press(RadioButton button) {
        button.setPressed(true);
        button.performClick();
        button.setPressed(false);
    }
}
