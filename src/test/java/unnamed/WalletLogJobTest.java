package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.R;
import com.alvilix.app.ui.activity.statistics.StatisticsV3Activity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The statistics screen shows each record of the month's wallet log; an earlier month, picked on the screen, is empty. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletLogJobTest extends SignedInCourier {

    @Test
    public void monthShowsItsPaidRecharges() throws Exception {
        for (int amount : new int[]{30, 50}) {
            JSONObject req = new JSONObject();
            req.put("amount", amount);
            server.api.payNotify(server.api.recharge(account, req).getString("flow_code"));
        }

        StatisticsV3Activity activity = Robolectric.buildActivity(StatisticsV3Activity.class).setup().get();
        WalletLogViewModel log = activity.presenter;
        await("no wallet log", () -> log.getWalletLog() != null);
        RecyclerView list = activity.findViewById(R.id.statistics_list);
        shadowOf(Looper.getMainLooper()).idle();
        Screen.save(activity, "statistics");
        assertEquals(2, list.getAdapter().getItemCount());
        Screen.assertShown(list.findViewHolderForAdapterPosition(0).itemView);
        Screen.assertShown(list.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(log.getSummary(), log.getSummary().contains("80"));

        Screen.tap(activity.findViewById(R.id.navigationBar));
        ListView months = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        shadowOf(Looper.getMainLooper()).idle();
        Screen.tap(months.getChildAt(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        await("earlier month not loaded", () -> log.getAdapter().getItemCount() == 0);
        assertEquals(log.getMonthLabels()[1], log.getMonth());
    }
}
