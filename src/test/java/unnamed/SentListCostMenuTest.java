package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.notification.NotificationSuccessListV2Activity;
import com.alvilix.app.ui.activity.wallet.BillWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sent-batch list shows its cost menu once the list is seen to its end; the menu opens the bill page. */
@RunWith(RobolectricTestRunner.class)
public class SentListCostMenuTest extends SignedInCourier {

    @Test
    public void costMenuOpensTheBill() throws Exception {
        PreferenceDbHelper.instance = null;
        NotificationSuccessListV2Activity list = Robolectric.buildActivity(NotificationSuccessListV2Activity.class).setup().get();
        assertFalse(list.costMenuItem.isVisible());
        NotificationSendTest.waitFor(() -> list.costMenuItem.isVisible());
        shadowOf(list).clickMenuItem(R.id.action_cost);
        assertEquals(BillWebActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
