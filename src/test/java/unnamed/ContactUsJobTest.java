package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.setting.ContactUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Contact us dials the service number the login brought; without one it only says so. A limited user sees no feedback entry. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsJobTest {

    @Test
    public void serviceCallDialsTheHotline() {
        AppSettings.setServiceNumber("4008001234");
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        activity.presenter.onPhoneCallClicked(null);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
    }

    @Test
    public void withoutHotlineNothingIsDialledAndLimitedUserLosesFeedback() {
        AppSettings.setServiceNumber("");
        Intent limited = new Intent(RuntimeEnvironment.getApplication(), ContactUsActivity.class)
                .putExtra("FLAG_USER_LIMITED", true);
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class, limited).setup().get();
        activity.presenter.onPhoneCallClicked(null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.GONE, activity.findViewById(R.id.txv_feedback).getVisibility());
    }
}
