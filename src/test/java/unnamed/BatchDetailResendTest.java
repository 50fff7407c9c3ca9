package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.alvilix.app.ui.activity.notification.NotificationSendActivity;
import com.alvilix.app.ui.activity.notification.NotificationSuccessDetailV2Activity;
import com.alvilix.app.ui.activity.notification.NotificationSuccessListV2Activity;
import com.alvilix.stubserver.Main;
import com.alvilix.stubserver.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** From a sent batch's detail the courier filters its calls by state and sends them again. */
@RunWith(RobolectricTestRunner.class)
public class BatchDetailResendTest {

    private Main server;
    private Store.Account me;

    @Before
    public void setUp() throws Exception {
        server = new Main().start(0, 0);
        FeatureFlags.put("SP_SELECTED_HOST", server.baseUrl());
        me = NotificationSendTest.signIn(server, "13812345678");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void batchCallsFilteredByStateAndResentFromTheSendPage() throws Exception {
        NotificationSendTest.sendTyped(server, me, "13700005555", "13700006666");
        NotificationSendTest.waitFor(() -> me.sends.get(1).getBooleanValue("final_state"));
        NotificationSuccessListV2Activity list = Robolectric.buildActivity(NotificationSuccessListV2Activity.class).setup().get();
        ActivityDependency groups = list.presenter;
        groups.resumeSync();
        NotificationSendTest.waitFor(() -> NotificationSendTest.batchOf(groups, "13700005555") >= 0);
        int at = NotificationSendTest.batchOf(groups, "13700005555");
        NotificationSendTest.waitFor(() -> "已接听".equals(groups.getAdapter().getItem(at).getPhoneCall().get(1).getMsg()));
        // With pickups on, the detail also has the taken and untaken tabs.
        AppSettings.setTakePackageFlag(true);
        groups.accept(at, groups.getAdapter().getItem(at));
        NotificationSuccessDetailV2Activity detail = Robolectric.buildActivity(NotificationSuccessDetailV2Activity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        NotificationSuccessDetailPresenter calls = detail.presenter;
        NotificationSendTest.waitFor(() -> calls.getPhoneCallAdapter().getItemCount() == 2);

        // Both calls were answered: the failed tab is empty, the success tab holds both.
        detail.tabLayout.getTabAt(2).select();
        NotificationSendTest.waitFor(() -> calls.getPhoneCallAdapter().getItemCount() == 0);
        detail.tabLayout.getTabAt(1).select();
        NotificationSendTest.waitFor(() -> calls.getPhoneCallAdapter().getItemCount() == 2);

        // Select all, send, and choose "edit, then send": the numbers arrive on the send page.
        calls.onToggleAutoExclude(null);
        calls.onSendClick(null);
        NotificationSendTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(NotificationSendActivity.class.getName(), next.getComponent().getClassName());
        SendPhoneCallViewModel page = Robolectric.buildActivity(NotificationSendActivity.class, next).setup().get().presenter;
        NotificationSendTest.waitFor(() -> page.getCallHistory().getCount() == 2);
        // Handed in together, they keep the detail's order.
        assertEquals(calls.getPhoneCallAdapter().getItem(0).getPhone(), page.getCallHistory().getItem(0).getPhone());
        assertEquals(calls.getPhoneCallAdapter().getItem(1).getPhone(), page.getCallHistory().getItem(1).getPhone());

        // One parcel is picked up: the taken tab holds it, the untaken tab the other.
        String taken = calls.getPhoneCallAdapter().getItem(0).getPhone();
        calls.takeCall(calls.getPhoneCallAdapter().getItem(0));
        NotificationSendTest.waitFor(() -> me.sends.stream().anyMatch(o -> o.getBooleanValue("is_take_away")));
        // (No push connection here: the list's state sync brings the pickup into the local records.)
        groups.resumeSync();
        NotificationSendTest.waitFor(() -> groups.getAdapter().getItem(NotificationSendTest.batchOf(groups, taken))
                .getPhoneCall().stream().anyMatch(c -> taken.equals(c.getPhone()) && TakeAwayHelper.isTakeAwayCall(c)));
        detail.tabLayout.getTabAt(3).select();
        NotificationSendTest.waitFor(() -> calls.getPhoneCallAdapter().getItemCount() == 1);
        assertEquals(taken, calls.getPhoneCallAdapter().getItem(0).getPhone());
        detail.tabLayout.getTabAt(4).select();
        NotificationSendTest.waitFor(() -> calls.getPhoneCallAdapter().getItemCount() == 1
                && !taken.equals(calls.getPhoneCallAdapter().getItem(0).getPhone()));
    }

    @Test
    public void sentListShowsItsGuideOnTheFirstBatch() throws Exception {
        NotificationSendTest.sendTyped(server, me, "13700007777", "13700008888");
        NotificationSuccessListV2Activity list = Robolectric.buildActivity(NotificationSuccessListV2Activity.class).setup().get();
        list.presenter.resumeSync();
        NotificationSendTest.waitFor(() -> NotificationSendTest.batchOf(list.presenter, "13700007777") >= 0);
        // Once the list holds a batch, the guide points at its first row.
        NotificationSendTest.waitFor(() -> list.guideShown);
    }
}
