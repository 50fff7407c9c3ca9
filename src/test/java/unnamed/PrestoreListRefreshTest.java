package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.receiver.DatabaseReceiver;
import com.alvilix.app.ui.activity.notification.NotificationPrestoreListActivity;
import com.alvilix.lib.model.dao.DaoMaster;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.dao.PhonePrestoreGroup;
import com.alvilix.lib.model.dao.PhonePrestoreGroupDao;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The open prestore list reloads its groups when the data-change bus tells of an updated
 * record (as the store does after an import or scan), here picking up a group saved on the server
 * from another device.
 */
@RunWith(RobolectricTestRunner.class)
public class PrestoreListRefreshTest extends SignedInCourier {

    @Test
    public void updateBroadcastReloadsTheOpenPrestoreList() throws Exception {
        new PhoneCallStore(RuntimeEnvironment.getApplication()).resetAll();
        NotificationPrestoreListActivity list = Robolectric.buildActivity(NotificationPrestoreListActivity.class).setup().get();
        long loaded = System.currentTimeMillis() + 500;
        StubSession.until(() -> System.currentTimeMillis() > loaded);
        assertEquals(0, list.presenter.getAdapter().getItemCount());

        JSONObject group = new JSONObject();
        group.put("name", "南门驿站");
        server.api.savePrestoreGroup(account, group, true);
        Intent changed = new Intent(DatabaseReceiver.TYPE_KEY);
        changed.putExtra(DatabaseReceiver.TYPE_KEY, DatabaseReceiver.TYPE_UPDATE);
        changed.setPackage(list.getPackageName());
        list.sendBroadcast(changed);
        StubSession.until(() -> list.presenter.getAdapter().getItemCount() == 1);
        assertEquals("南门驿站", list.presenter.getAdapter().getItem(0).getName());
    }

    /** Numbers kept here in two groups but not yet on the server go up when the list opens, each with its own group. */
    @Test
    public void unsavedNumbersOfTwoGroupsGoUpEachWithItsGroup() throws Exception {
        PhoneCallStore store = new PhoneCallStore(RuntimeEnvironment.getApplication());
        store.resetAll();
        String[][] groups = {{"东门", "13500001111"}, {"西门", "13500002222"}};
        PhonePrestoreGroupDao groupDao = new DaoMaster(PreferenceDbHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDb())
                .newSession().getPhonePrestoreGroupDao();
        for (String[] g : groups) {
            long id = groupDao.insert(new PhonePrestoreGroup(null, 0L, g[0], new Date(), 0L, null, false, 3, 0, true));
            PhoneCall call = new PhoneCall();
            call.setPhone(g[1]);
            call.setUuid(g[1] + "-uuid");
            call.setPrestoreGroupId(id);
            store.calls().insert(call);
        }
        Robolectric.buildActivity(NotificationPrestoreListActivity.class).setup();
        StubSession.until(() -> account.prestoreGroups.size() == 2);
        for (String[] g : groups) {
            JSONObject up = account.prestoreGroups.stream().filter(o -> g[0].equals(o.getString("name"))).findFirst().get();
            assertEquals(1, up.getJSONArray("pre_logs").size());
            assertEquals(g[1], up.getJSONArray("pre_logs").getJSONObject(0).getString("phone"));
        }
        // The list then keeps the server's groups here; the test ends once they are stored.
        StubSession.until(() -> groupDao.queryBuilder().where(PhonePrestoreGroupDao.Properties.GroupId.gt(0L)).count() == 2);
    }
}
