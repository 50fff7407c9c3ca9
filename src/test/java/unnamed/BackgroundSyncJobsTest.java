package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.service.PushService;
import com.alvilix.app.ui.activity.main.MainActivity;
import com.alvilix.app.ui.activity.notification.NotificationStateDetailV4Activity;
import com.alvilix.app.worker.GroupSycIntentService;
import com.alvilix.app.ui.activity.msg.MsgContactListActivity;
import com.alvilix.app.ui.activity.splash.SplashV2Activity;
import com.alvilix.stubserver.PushServer;
import com.alvilix.stubserver.Store;
import com.alvilix.lib.model.dao.PhoneCall;
import com.jf.gtpush.MyGTIntentService;

import java.time.Duration;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * Background jobs: the Getui client id bound as the push alias (51), the data-change bus that
 * refreshes an open list when the push connection brings records (79), a reset push connection
 * and the offline-record catch-up (52).
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundSyncJobsTest extends SignedInCourier {

    private ServiceController<PushService> service;
    /** The local database, which outlives each test's application (its helper is a static singleton). */
    private PhoneCallStore local;

    @Before
    public void emptyChats() {
        local = new PhoneCallStore(RuntimeEnvironment.getApplication());
        local.clearChatTable();
    }

    @After
    public void stopPush() {
        if (service != null) {
            service.destroy();
        }
        local.clearChatTable();
    }

    private PushServer.Connection connection() {
        for (PushServer.Connection c : server.push.connections) {
            if (c.account == account && !c.socket.isClosed()) {
                return c;
            }
        }
        return null;
    }

    private void connectPush() throws Exception {
        service = Robolectric.buildService(PushService.class).create().startCommand(0, 1);
        await("push connected", () -> connection() != null);
        await("first sync done", () -> told("EVENT_GOIM_DOWNLOAD", "GOIM_DOWNLOAD_STATE", false));
    }

    @Test
    public void getuiClientIdBecomesTheAccountsPushAlias() throws Exception {
        FeatureFlags.putBoolean("SP_FIRST_PRIVATE_AGREE", true);
        MyGTIntentService sdk = Robolectric.buildService(MyGTIntentService.class).create().get();
        sdk.onReceiveClientId(sdk, "gt-7f3a9c");
        Robolectric.buildActivity(SplashV2Activity.class).setup();
        await("alias bound", () -> "gt-7f3a9c".equals(account.getuiClient));
    }

    private JSONObject customerChat(String from, String content) {
        JSONObject chat = new JSONObject(true);
        chat.put("uuid", Store.uuid());
        chat.put("from", from);
        chat.put("to", PHONE);
        chat.put("content", content);
        chat.put("time", Store.now());
        chat.put("cmd", "chat");
        chat.put("src", "wechat");
        return chat;
    }

    /**
     * An open contact list refreshes on the data-change bus as chats come in; the echo of the
     * courier's own reply makes no contact of him.
     */
    @Test
    public void pushedChatsRefreshTheOpenContactList() throws Exception {
        MsgContactListActivity contacts = Robolectric.buildActivity(MsgContactListActivity.class).setup().get();
        connectPush();
        server.store.push(account, 1005, customerChat("13900000002", "今天几点派送？"));
        await("contact listed", () -> contacts.presenter.adapter.getItemCount() == 1);

        JSONObject reply = new JSONObject();
        reply.put("customer_phone", "13900000002");
        reply.put("content", "下午三点");
        server.api.sendChat(account, reply);
        server.store.push(account, 1005, customerChat("13900000003", "放驿站吧"));
        await("second contact listed", () -> contacts.presenter.adapter.items.stream()
                .anyMatch(c -> "13900000003".equals(c.getAccount())));
        java.util.List<String> listed = new java.util.ArrayList<>();
        contacts.presenter.adapter.items.forEach(c -> listed.add(c.getAccount()));
        java.util.Collections.sort(listed);
        assertEquals("[13900000002, 13900000003]", listed.toString());
    }

    private static boolean stateTold(boolean connected) {
        return told("EVENT_GOIM_STATE", "GOIM_STATE", connected);
    }

    /** Whether the app broadcast the action with the flag; by index, as the push service's thread may broadcast meanwhile. */
    private static boolean told(String action, String flag, boolean value) {
        java.util.List<Intent> told = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        for (int k = 0; k < told.size(); k++) {
            if (action.equals(told.get(k).getAction()) && told.get(k).getBooleanExtra(flag, !value) == value) {
                return true;
            }
        }
        return false;
    }

    /** A connection the network resets is told to the screens and made again after the delay. */
    @Test
    public void resetConnectionIsMadeAgain() throws Exception {
        connectPush();
        PushServer.Connection first = connection();
        first.socket.setSoLinger(true, 0);
        first.socket.close();
        await("drop told", () -> stateTold(false));
        await("connected again", () -> connection() != null && connection() != first);
    }

    /**
     * A dropped push connection: the server drops the connection, the app tells the
     * screens, and the carrier's report for a send of 90 s ago comes while the courier is offline;
     * the offline check a list screen asks for reconnects at once and the report reaches the record.
     */
    @Test
    public void offlineCheckCatchesUpWhatTheDroppedConnectionMissed() throws Exception {
        local.clearCallTable();
        local.clearGroupTable();
        PhoneCall call = new PhoneCall();
        call.setUuid(Store.uuid());
        call.setPhone("13900000004");
        call.setType(1);
        call.setState(0);
        call.setDate(new Date(System.currentTimeMillis() - 90000));
        local.putCall(call);
        try {
            connectPush();
            Application app = RuntimeEnvironment.getApplication();
            Intent bind = new Intent(app, PushService.class);
            shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(), service.get().onBind(bind));
            FeatureFlags.putBoolean("SP_FIRST_USE_APP_320", false);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

            // The network resets the connection.
            long dropped = System.currentTimeMillis();
            connection().socket.setSoLinger(true, 0);
            connection().socket.close();
            await("drop told", () -> stateTold(false));
            JSONObject report = new JSONObject(true);
            report.put("c", "state");
            report.put("m", "已接听");
            report.put("s", 1);
            report.put("fs", 1);
            report.put("t", call.getDate().getTime());
            report.put("to", Long.parseLong(call.getPhone()));
            report.put("id", call.getUuid());
            server.store.push(account, 1001, report);

            main.lastOfflineCheckTime = System.currentTimeMillis() - 61000;
            MainActivity.checkForOfflineStatic();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            await("report caught up", () -> local.callByUuid(call.getUuid()).getState() == 1);
            assertTrue("caught up by the check, not the reconnect timer",
                    System.currentTimeMillis() - dropped < PushService.RECONNECT_DELAY);
            assertTrue(stateTold(true));
        } finally {
            local.clearCallTable();
        }
    }

    /**
     * The sends the server keeps are synced into the local records by the group-state
     * service, started when the state list asks for more.
     */
    @Test
    public void groupStateServiceSavesTheServersSends() throws Exception {
        local.clearCallTable();
        String uuid = Store.uuid();
        JSONObject phone = new JSONObject();
        phone.put("phone", "13900000005");
        phone.put("flow_code", "YT1234567890");
        phone.put("uuid", uuid);
        JSONObject send = new JSONObject();
        send.put("phone_list", java.util.Collections.singletonList(phone));
        send.put("send_type", 1);
        send.put("free", true);
        server.api.sendPhoneCall(account, send);
        try {
            NotificationStateDetailV4Activity list = Robolectric.buildActivity(NotificationStateDetailV4Activity.class).setup().get();
            ((NotificationModel) list.presenter.model).syncRecordsFromLastState(list, list.getHandler());
            Intent[] started = new Intent[1];
            await("sync service started", () -> {
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
                if (next != null && GroupSycIntentService.class.getName().equals(next.getComponent().getClassName())) {
                    started[0] = next;
                }
                return started[0] != null;
            });
            Robolectric.buildService(GroupSycIntentService.class, started[0]).create().startCommand(0, 1);
            await("send saved", () -> local.callByUuid(uuid) != null);
            assertEquals("13900000005", local.callByUuid(uuid).getPhone());
            await("success told", () -> list.getString(com.alvilix.app.R.string.sync_data_success).equals(toastText()));
        } finally {
            local.clearCallTable();
        }
    }
}
