package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.service.PushService;
import com.alvilix.app.ui.activity.msg.MsgContactListActivity;
import com.alvilix.app.ui.activity.splash.SplashV2Activity;
import com.alvilix.stubserver.PushServer;
import com.alvilix.stubserver.Store;
import com.jf.gtpush.MyGTIntentService;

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
 * refreshes an open list when the push connection brings records (79).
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
}
