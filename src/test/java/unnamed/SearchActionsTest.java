package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.ui.activity.notification.NotificationSendActivity;
import com.alvilix.app.ui.activity.search.SearchV4Activity;
import com.alvilix.stubserver.Main;
import com.alvilix.stubserver.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the courier does with the records the search screen finds: pickup, blacklist, resend, filters. */
@RunWith(RobolectricTestRunner.class)
public class SearchActionsTest {

    private Main server;
    private Store.Account me;
    private SearchV4Activity screen;
    private SearchViewModel search;

    @Before
    public void setUp() throws Exception {
        server = new Main().start(0, 0);
        FeatureFlags.put("SP_SELECTED_HOST", server.baseUrl());
        me = NotificationSendTest.signIn(server, "13812345678");
        // Two earlier sends to the same number on the server.
        JSONArray phones = new JSONArray();
        phones.add(new JSONObject().fluentPut("phone", "13600001111"));
        phones.add(new JSONObject().fluentPut("phone", "13600001111"));
        server.api.sendPhoneCall(me, new JSONObject().fluentPut("phone_list", phones).fluentPut("free", true));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** Opens the search screen and searches the number. */
    private void searchFor(String number, int expected) throws Exception {
        screen = Robolectric.buildActivity(SearchV4Activity.class).setup().get();
        search = screen.searchPresenter;
        search.setKeyword(number, true);
        search.search();
        NotificationSendTest.waitFor(() -> search.getRecordAdapter().getItemCount() == expected);
    }

    @Test
    public void rowMarkedPickedUpReachesTheServer() throws Exception {
        searchFor("13600001111", 2);
        String uuid = search.getRecordAdapter().getItem(0).getUuid();
        search.getRecordAdapter().createViewHolder(0).onDetailClick(null);
        NotificationSendTest.waitFor(() -> server.api.sendByUuidOrNull(me, uuid).getBooleanValue("is_take_away"));
        // The list is fetched again and shows the record taken.
        NotificationSendTest.waitFor(() -> search.getRecordAdapter().getItemCount() == 2
                && search.getRecordAdapter().items.stream().anyMatch(r -> uuid.equals(r.getUuid()) && r.isTakeAway()));
    }

    @Test
    public void rowBlacklistedAndCleared() throws Exception {
        searchFor("13600001111", 2);
        search.getRecordAdapter().createViewHolder(0).onItemClick(null);
        assertTrue(PhoneMarkCache.hasBlackMark("13600001111"));
        // Both rows of the number show the mark; a second click clears it.
        assertTrue(search.getRecordAdapter().createViewHolder(1).record.isBlackList());
        search.getRecordAdapter().createViewHolder(1).onItemClick(null);
        assertFalse(PhoneMarkCache.hasBlackMark("13600001111"));
        assertFalse(search.getRecordAdapter().createViewHolder(0).record.isBlackList());
    }

    @Test
    public void selectedRowIsResentFromTheSendPage() throws Exception {
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        searchFor("13600001111", 2);
        search.getRecordAdapter().createViewHolder(0).onSelectClick(null);
        search.onClickTakeSelected(null);
        NotificationSendTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // "Edit, then send" opens the send page with the number.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NotificationSendActivity.class.getName(), next.getComponent().getClassName());
        SendPhoneCallViewModel page = Robolectric.buildActivity(NotificationSendActivity.class, next).setup().get().presenter;
        NotificationSendTest.waitFor(() -> page.getCallHistory().getCount() == 1);
        assertEquals("13600001111", page.getCallHistory().getItem(0).getPhone());
    }

    /** Picks an entry of the list dialog the screen shows. */
    private static void pick(int which) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, which, which);
    }

    @Test
    public void timeRangesPickTheSendsOfTheirDays() throws Exception {
        // One send is twelve days old, one four days.
        server.api.sendPhoneCall(me, new JSONObject().fluentPut("free", true)
                .fluentPut("phone_list", new JSONArray().fluentAdd(new JSONObject().fluentPut("phone", "13600001111"))));
        long day = 86_400_000L;
        me.sends.get(1).put("send_time", Store.format(System.currentTimeMillis() - 12 * day));
        me.sends.get(2).put("send_time", Store.format(System.currentTimeMillis() - 4 * day));
        searchFor("13600001111", 2); // the last week
        search.onClickSendAction(null);
        pick(2); // the last month
        NotificationSendTest.waitFor(() -> search.getRecordAdapter().getItemCount() == 3);
        search.onClickSendAction(null);
        pick(6); // the single day four days back
        NotificationSendTest.waitFor(() -> search.getRecordAdapter().getItemCount() == 1);
        assertEquals(me.sends.get(2).getString("uuid"), search.getRecordAdapter().getItem(0).getUuid());
    }

    @Test
    public void takenFilterKeepsTakenRecords() throws Exception {
        AppSettings.setTakePackageFlag(true);
        me.sends.get(0).put("is_take_away", true);
        me.sends.get(0).put("take_type", 1);
        searchFor("13600001111", 2);
        search.onClickCallLog(null);
        pick(1); // taken
        NotificationSendTest.waitFor(() -> search.getRecordAdapter().getItemCount() == 1);
        assertTrue(search.getRecordAdapter().getItem(0).isTakeAway());
    }
}
