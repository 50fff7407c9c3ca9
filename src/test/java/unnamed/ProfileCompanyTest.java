package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.alvilix.app.ui.activity.company.CompanyBoxActivity;
import com.alvilix.app.ui.activity.userinfo.UserInfoEditActivity;
import com.alvilix.lib.model.company.CompanyEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A company of another type, picked in the company box, is saved by the server and in the stored user. */
@RunWith(RobolectricTestRunner.class)
public class ProfileCompanyTest extends SignedInCourier {

    @Test
    public void companyOfAnotherTypeIsSavedOnBothSides() throws Exception {
        UserInfoEditActivity activity = Robolectric.buildActivity(UserInfoEditActivity.class).setup().get();
        await("company types not loaded", () -> activity.selectedCompany != null);
        assertEquals(1, activity.presenter.getCompanyType());
        activity.presenter.onCompanyTypeClick(null);
        ListView types = activity.companyTypeDialog.getListView();
        types.performItemClick(null, 1, 1);
        assertEquals("", activity.companyView.getText().toString());

        activity.presenter.onCompanyClick(null);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(2, pick.getIntExtra("COMPANYBOX_TYPE", -1));
        CompanyBoxActivity box = Robolectric.buildActivity(CompanyBoxActivity.class, pick).setup().get();
        await("companies not listed", () -> box.presenter.getState() == 2);
        CompanyEntity company = box.presenter.adapter.getItems().get(0).getCompany();
        box.presenter.onCompanyClick(company);
        shadowOf(activity).receiveResult(pick, shadowOf(box).getResultCode(), shadowOf(box).getResultIntent());
        assertEquals(company.getName(), activity.companyView.getText().toString());

        activity.nameEdit.setText("王师傅");
        activity.outletEdit.setText("东门网点");
        activity.presenter.onSaveClick(null);
        await("profile not saved", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(company.getId(), account.user.getJSONObject("company").getLongValue("id"));
        assertEquals(2, account.user.getIntValue("company_type"));
        assertEquals(company.getId(), users.getUser().getCompany().getId());
        assertEquals(2, (int) users.getUser().getCompany().getCompanyType());
        assertEquals(2, users.getUser().getCompanyType());
    }
}
