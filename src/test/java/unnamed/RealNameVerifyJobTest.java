package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.setting.ContactUsActivity;
import com.alvilix.app.ui.activity.userinfo.UserValidateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Real-name verification: name and ID number go to the server's check, whose certify id goes to the
 * face check; the face SDK stand-in refuses, and the screen says why. A limited account is sent
 * to contact us.
 */
@RunWith(RobolectricTestRunner.class)
public class RealNameVerifyJobTest extends SignedInCourier {

    private UserValidateActivity open() {
        return Robolectric.buildActivity(UserValidateActivity.class).setup().get();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void checkedIdentityGoesToTheFaceCheckWhichRefuses() throws Exception {
        UserValidateActivity activity = open();
        activity.nameEdit.setText("张三");
        activity.verifyEdit.setText("11010519491231002X");
        activity.findViewById(R.id.btn_submit).performClick();
        await("no face check answer", () -> ShadowDialog.getLatestDialog() != null);
        assertEquals("11010519491231002X", account.certification.getString("certification_id"));
        assertEquals(PHONE, account.certification.getString("phone"));
        assertNotNull(account.certification.getString("meta_info"));
        assertEquals("Z1001 - 人脸识别算法初始化失败", message(ShadowDialog.getLatestDialog()));
        assertFalse(activity.isFinishing());
        assertTrue(users.getUser().getAuthInfo() == null || !users.getUser().getAuthInfo().isAuth());
    }

    @Test
    public void blankNameAndWrongIdNumberAreRefused() throws Exception {
        UserValidateActivity activity = open();
        activity.verifyEdit.setText("110105194912310021");
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals(activity.getString(R.string.validate_username_error), toastText());

        activity.nameEdit.setText("张三");
        activity.findViewById(R.id.btn_submit).performClick();
        await("no refusal shown", () -> ShadowDialog.getLatestDialog() != null);
        assertEquals("身份证号码错误", message(ShadowDialog.getLatestDialog()));
        assertNull(account.certification);
    }

    @Test
    public void codeForALimitedAccountLeadsToContactUs() throws Exception {
        UserValidateActivity activity = open();
        activity.phoneEdit.setText("13900002222");
        activity.findViewById(R.id.btn_send_sms).performClick();
        await("no code sent", () -> server.store.codeSentTo("13900002222") != null && !activity.presenter.isCodeButtonEnabled());
        assertEquals(60, activity.presenter.getCodeCountdown());

        account.user.put("is_disabled", true);
        activity.phoneEdit.setText(PHONE);
        activity.findViewById(R.id.btn_send_sms).performClick();
        await("no limited notice", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(activity.presenter.isCodeButtonEnabled());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContactUsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("FLAG_USER_LIMITED", false));
    }
}
