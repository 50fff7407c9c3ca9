package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.receiver.DatabaseReceiver;
import com.alvilix.app.ui.activity.notification.NotificationPrestoreListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 79: the open prestore list reloads its groups when the data-change bus tells of an updated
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
}
