package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alvilix.app.ui.activity.notification.RecentSendCountActivity;
import com.alvilix.lib.model.dao.PhoneCall;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Recent send counts group the calls kept in the local database by day. */
@RunWith(RobolectricTestRunner.class)
public class RecentSendCountJobTest {

    private static PhoneCall call(String phone, long time) {
        PhoneCall call = new PhoneCall();
        call.setPhone(phone);
        call.setDate(new Date(time));
        call.setType(1);
        call.setState(1);
        return call;
    }

    @Test
    public void callsAreCountedPerDay() throws Exception {
        RecentSendCountActivity activity = Robolectric.buildActivity(RecentSendCountActivity.class).setup().get();
        PhoneCallDataStore store = ((RecentSendCountViewModel) activity.presenter.model).repository;
        long now = System.currentTimeMillis();
        List<PhoneCall> calls = Arrays.asList(call("13800000001", now), call("13800000002", now),
                call("13800000003", DateUtils.getDayStart(2) + 1000));
        store.repository.insertCalls(calls);
        try {
            activity.presenter.loadRecentSendCounts();
            long end = System.currentTimeMillis() + 10000;
            while (activity.presenter.getAdapter().getItemCount() < 2 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals(2, activity.presenter.getAdapter().getItemCount());
            assertEquals(2, activity.presenter.getAdapter().getItem(0).getTotalCount());
            assertEquals(1, activity.presenter.getAdapter().getItem(1).getTotalCount());
            assertTrue(activity.presenter.getAdapter().getItem(0).getDateTime().after(activity.presenter.getAdapter().getItem(1).getDateTime()));
        } finally {
            // The local database outlives the test's application, so the calls go again.
            for (PhoneCall call : calls) {
                store.repository.deleteCall(call);
            }
        }
    }
}
