package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.alvilix.app.ui.activity.userinfo.UserValidateInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The real-name page shows the courier's phone; a cancel the server refuses keeps the page open. */
@RunWith(RobolectricTestRunner.class)
public class RealNameInfoJobTest extends SignedInCourier {

    @Test
    public void refusedCancelKeepsThePage() throws Exception {
        UserValidateInfoActivity activity = Robolectric.buildActivity(UserValidateInfoActivity.class).setup().get();
        assertEquals(PHONE, activity.presenter.getPhone());
        activity.presenter.onCancelClick(null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("no answer", () -> "注销失败，请稍后重试".equals(toastText()));
        assertFalse(activity.isFinishing());
    }
}
