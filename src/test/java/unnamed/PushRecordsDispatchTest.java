package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.service.PushService;
import com.alvilix.stubserver.PushServer;
import com.alvilix.stubserver.Store;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * Pushes other than chat and state reach the local records: a pickup recorded on
 * the server (another device) marks the record taken, and prestore groups the server adds or
 * renames appear in the local prestore groups, and a notice for the courier, with the app in the
 * background, shows as a system notification.
 */
@RunWith(RobolectricTestRunner.class)
public class PushRecordsDispatchTest extends SignedInCourier {

    private ServiceController<PushService> service;
    private PhoneCallStore local;

    @Before
    public void connectPush() throws Exception {
        local = new PhoneCallStore(RuntimeEnvironment.getApplication());
        local.clearCallTable();
        local.resetAll();
        service = Robolectric.buildService(PushService.class).create().startCommand(0, 1);
        await("push connected", () -> {
            for (PushServer.Connection c : server.push.connections) {
                if (c.account == account && !c.socket.isClosed()) {
                    return true;
                }
            }
            return false;
        });
    }

    @After
    public void stopPush() {
        service.destroy();
        local.clearCallTable();
        local.resetAll();
    }

    @Test
    public void pickupOnTheServerMarksTheLocalRecordTaken() throws Exception {
        String uuid = Store.uuid();
        JSONObject phone = new JSONObject();
        phone.put("phone", "13900000049");
        phone.put("uuid", uuid);
        JSONObject send = new JSONObject();
        send.put("phone_list", Collections.singletonList(phone));
        send.put("send_type", 1);
        send.put("free", true);
        server.api.sendPhoneCall(account, send);
        await("send pushed", () -> local.callByUuid(uuid) != null);
        assertNotEquals(Integer.valueOf(2), local.callByUuid(uuid).getIsTakeAway());

        JSONObject taken = new JSONObject();
        taken.put("uuid", uuid);
        taken.put("status", 2);
        JSONObject b = new JSONObject();
        b.put("uuid_status", Collections.singletonList(taken));
        server.api.takeAway(account, b);
        await("taken pushed", () -> Integer.valueOf(2).equals(local.callByUuid(uuid).getIsTakeAway()));
    }

    @Test
    public void prestoreGroupsAddedAndRenamedOnTheServerArrive() throws Exception {
        JSONObject group = new JSONObject();
        group.put("name", "3号楼");
        group.put("courier_delivery_place_id", 7);
        long id = server.api.savePrestoreGroup(account, group, true).getLongValue("pre_group_id");
        await("group pushed", () -> local.findPrestoreGroup(id) != null);
        assertEquals("3号楼", local.findPrestoreGroup(id).getName());

        group.put("pre_group_id", id);
        group.put("name", "3号楼东");
        server.api.savePrestoreGroup(account, group, false);
        await("rename pushed", () -> "3号楼东".equals(local.findPrestoreGroup(id).getName()));

        server.api.removePrestoreGroup(account, id);
        await("removal pushed", () -> local.findPrestoreGroup(id) == null);
    }

    @Test
    public void noticeInTheBackgroundShowsASystemNotification() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        local.clearMessageTable();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = app.getPackageName();
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));

        JSONObject notice = new JSONObject();
        notice.put("cmd", "notice");
        notice.put("msg", "明天网点停电，暂停派送");
        notice.put("time", Store.now());
        notice.put("courier_id", account.id());
        server.store.push(account, 1003, notice);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        await("notification shown", () -> shadowOf(nm).getAllNotifications().size() == 1);
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("明天网点停电，暂停派送", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
