package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.notification.RecentSendCountActivity;
import com.alvilix.lib.model.dao.PhoneCall;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Recent send counts group the calls kept in the local database by day; with none, only the empty state shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecentSendCountJobTest {

    private static PhoneCall call(String phone, long time) {
        PhoneCall call = new PhoneCall();
        call.setPhone(phone);
        call.setDate(new Date(time));
        call.setType(1);
        call.setState(1);
        return call;
    }

    private static RecentSendCountActivity open() throws InterruptedException {
        RecentSendCountActivity activity = Robolectric.buildActivity(RecentSendCountActivity.class).setup().get();
        SignedInCourier.await("not loaded", () -> activity.presenter.getPageState() >= 2);
        return activity;
    }

    /** The page's local store with no calls in it (the local database outlives a test's application). */
    private static PhoneCallDataStore emptyStore() throws InterruptedException {
        PhoneCallDataStore store = ((RecentSendCountViewModel) open().presenter.model).repository;
        ((PhoneCallStore) store.repository).calls().deleteAll();
        return store;
    }

    private static RecyclerView list(android.view.View view) {
        for (int i = 0; view instanceof android.view.ViewGroup && !(view instanceof RecyclerView)
                && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof RecyclerView ? (RecyclerView) view : null;
    }

    @Test
    public void callsAreCountedPerDay() throws Exception {
        PhoneCallDataStore store = emptyStore();
        long now = System.currentTimeMillis();
        List<PhoneCall> calls = Arrays.asList(call("13800000001", now), call("13800000002", now),
                call("13800000003", DateUtils.getDayStart(2) + 1000));
        store.repository.insertCalls(calls);
        try {
            RecentSendCountActivity activity = open();
            Screen.save(activity, "recent-send-counts");
            assertEquals(2, activity.presenter.getAdapter().getItemCount());
            assertEquals(2, activity.presenter.getAdapter().getItem(0).getTotalCount());
            assertEquals(1, activity.presenter.getAdapter().getItem(1).getTotalCount());
            assertTrue(activity.presenter.getAdapter().getItem(0).getDateTime().after(activity.presenter.getAdapter().getItem(1).getDateTime()));
            RecyclerView list = list(activity.getWindow().getDecorView());
            Screen.assertShown(list.findViewHolderForAdapterPosition(0).itemView);
            Screen.assertShown(list.findViewHolderForAdapterPosition(1).itemView);
            assertFalse(activity.findViewById(R.id.empty_text).isShown());
            assertFalse(activity.findViewById(R.id.re_try_button).isShown());
        } finally {
            // The local database outlives the test's application, so the calls go again.
            for (PhoneCall call : calls) {
                store.repository.deleteCall(call);
            }
        }
    }

    @Test
    public void noCallsShowOnlyTheEmptyState() throws Exception {
        emptyStore();
        RecentSendCountActivity activity = open();
        TextView empty = activity.findViewById(R.id.empty_text);
        Screen.assertShown(empty);
        assertEquals("无发送数据", empty.getText().toString());
        assertFalse(activity.findViewById(R.id.re_try_button).isShown());
    }
}
