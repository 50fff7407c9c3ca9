package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.ui.activity.statistics.StatisticsV3Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The statistics screen loads the month's wallet log from the server; an earlier month is empty. */
@RunWith(RobolectricTestRunner.class)
public class WalletLogJobTest extends SignedInCourier {

    @Test
    public void monthShowsItsPaidRecharge() throws Exception {
        JSONObject req = new JSONObject();
        req.put("amount", 30);
        server.api.payNotify(server.api.recharge(account, req).getString("flow_code"));

        StatisticsV3Activity activity = Robolectric.buildActivity(StatisticsV3Activity.class).setup().get();
        WalletLogViewModel log = activity.presenter;
        await("no wallet log", () -> log.getWalletLog() != null);
        assertEquals(1, log.getAdapter().getItemCount());
        assertTrue(log.getSummary(), log.getSummary().contains("30"));

        log.selectMonth(1);
        await("earlier month not loaded", () -> log.getAdapter().getItemCount() == 0);
        assertEquals(log.getMonthLabels()[1], log.getMonth());
    }
}
