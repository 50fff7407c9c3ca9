package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alvilix.app.ui.activity.userinfo.UserInfoEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The profile edited on its screen is saved by the server and in the stored user; a blank outlet is refused. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ProfileEditJobTest extends SignedInCourier {

    @Test
    public void editedProfileIsSavedOnBothSides() throws Exception {
        UserInfoEditActivity activity = Robolectric.buildActivity(UserInfoEditActivity.class).setup().get();
        assertEquals("编辑用户信息", activity.toolbar.getTitle().toString());
        activity.nameEdit.setText("王师傅");
        activity.outletEdit.setText("东门网点");
        Screen.save(activity, "profile-edit");
        UserInfoEditBinding form = androidx.databinding.DataBindingUtil.findBinding(activity.nameEdit);
        form.getRoot().scrollTo(0, form.saveButton.getBottom());
        Screen.tap(form.saveButton);
        await("profile not saved", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("王师傅", account.user.getString("name"));
        assertEquals("东门网点", account.user.getString("branch_name"));
        assertEquals("王师傅", users.getUser().getName());
        assertEquals("东门网点", users.getUser().getBranchName());
    }

    @Test
    public void blankOutletIsRefused() throws Exception {
        UserInfoEditActivity activity = Robolectric.buildActivity(UserInfoEditActivity.class).setup().get();
        activity.nameEdit.setText("王师傅");
        activity.outletEdit.setText(" ");
        activity.presenter.onSaveClick(null);
        Thread.sleep(300);
        assertNotNull(activity.outletEdit.getError());
        assertFalse(activity.isFinishing());
        assertEquals(PHONE, account.user.getString("name"));
    }
}
