package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.msg.MsgAdverDetailActivity;
import com.alvilix.app.ui.activity.setting.ContactUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Contact us dials the service number the login brought; without one it only says so. A limited user sees no feedback entry. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactUsJobTest {

    @Test
    public void serviceCallDialsTheHotline() throws Exception {
        AppSettings.setServiceNumber("4008001234");
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        ContactUsBinding page = androidx.databinding.DataBindingUtil.findBinding(activity.findViewById(R.id.img_barcode));
        Screen.save(activity, "contact-us");
        Screen.assertShown(page.qrCodeView);
        Screen.tap(page.descriptionView);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
        Screen.tap(page.titleText);
        assertEquals(activity.getString(R.string.contact_us_qr_hint), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Screen.tap(page.contentText);
        assertEquals(MsgAdverDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutHotlineNothingIsDialledAndLimitedUserLosesFeedback() {
        AppSettings.setServiceNumber("");
        Intent limited = new Intent(RuntimeEnvironment.getApplication(), ContactUsActivity.class)
                .putExtra("FLAG_USER_LIMITED", true);
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class, limited).setup().get();
        ContactUsBinding page = androidx.databinding.DataBindingUtil.findBinding(activity.findViewById(R.id.img_barcode));
        Screen.tap(page.descriptionView);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.GONE, activity.findViewById(R.id.txv_feedback).getVisibility());
    }
}
