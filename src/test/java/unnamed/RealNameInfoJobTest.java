package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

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
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class RealNameInfoJobTest extends SignedInCourier {

    @Test
    public void refusedCancelKeepsThePage() throws Exception {
        UserValidateInfoActivity activity = Robolectric.buildActivity(UserValidateInfoActivity.class).setup().get();
        UserValidateInfoBinding page = androidx.databinding.DataBindingUtil.findBinding(activity.toolbar);
        assertEquals(PHONE, activity.presenter.getPhone());
        assertEquals("实名认证", activity.toolbar.getTitle().toString());
        Screen.save(activity, "realname-info");
        assertNotNull("no back arrow", activity.toolbar.getNavigationIcon());
        Screen.tap(page.button);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("no answer", () -> "注销失败，请稍后重试".equals(toastText()));
        assertFalse(activity.isFinishing());
    }
}
