package com.alvilix.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.R;
import com.alvilix.app.ui.activity.msg.MsgChatActivity;
import com.alvilix.app.ui.activity.msg.MsgContactListActivity;
import com.alvilix.stubserver.PushServer;
import com.alvilix.stubserver.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ListCellMsgChatContactBinding;
import unnamed.ListCellMsgChatRightBinding;
import unnamed.Screen;
import unnamed.StubSession;

/**
 * The push connection authenticates with the stand-in push server, a
 * customer's chat messages pushed to it are dispatched into the chat contacts, and the courier
 * reads them, may call, and replies from the chat screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushChatJobsTest {

    private StubSession session;
    private Store.Account me;
    private ServiceController<PushService> service;

    @Before
    public void setUp() throws Exception {
        session = new StubSession("13800000049");
        me = session.server.store.byPhone("13800000049");
        service = Robolectric.buildService(PushService.class).create().startCommand(0, 1);
        StubSession.until(() -> connection() != null);
    }

    private PushServer.Connection connection() {
        for (PushServer.Connection c : session.server.push.connections) {
            if (c.account == me && !c.socket.isClosed()) {
                return c;
            }
        }
        return null;
    }

    @After
    public void tearDown() throws Exception {
        service.destroy();
        session.stop();
    }

    @Test
    public void customerChatReachesContactsAndCourierReplies() throws Exception {
        JSONObject chat = new JSONObject(true);
        chat.put("uuid", Store.uuid());
        chat.put("from", "13900000001");
        chat.put("to", me.phone());
        chat.put("content", "快递放门口吧");
        chat.put("time", Store.now());
        chat.put("cmd", "chat");
        chat.put("src", "wechat");
        session.server.store.push(me, 1005, chat);
        for (int i = 2; i <= 12; i++) {
            JSONObject more = (JSONObject) chat.clone();
            more.put("uuid", Store.uuid());
            more.put("content", "第" + i + "条");
            session.server.store.push(me, 1005, more);
        }

        MsgContactListActivity contacts = Robolectric.buildActivity(MsgContactListActivity.class).setup().get();
        StubSession.until(() -> {
            contacts.presenter.refreshContacts();
            return contacts.presenter.adapter.getItemCount() == 1;
        });
        assertEquals("13900000001", contacts.presenter.adapter.items.get(0).getAccount());
        // The contact's row shows the recipient's number.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ViewGroup page = (ViewGroup) ((ViewGroup) contacts.findViewById(android.R.id.content)).getChildAt(0);
        ListCellMsgChatContactBinding row = DataBindingUtil.getBinding(((RecyclerView) page.getChildAt(1)).getChildAt(0)); // under the toolbar
        Screen.assertShown(row.phoneText);
        assertEquals("13900000001", row.phoneText.getText().toString());
        contacts.presenter.openChat(contacts.presenter.adapter.items.get(0));
        Intent open = shadowOf(contacts).getNextStartedActivity();

        MsgChatActivity screen = Robolectric.buildActivity(MsgChatActivity.class, open).setup().get();
        StubSession.until(() -> screen.presenter.adapter.getItemCount() == 12);
        // The messages are rows as tall as their content, the newest shown above the input.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder newest = screen.chatList.findViewHolderForAdapterPosition(11);
        Screen.assertShown(newest.itemView);
        Screen.assertShown(screen.chatList.findViewHolderForAdapterPosition(10).itemView);
        // The call control asks before dialling the recipient.
        Screen.tap(screen.findViewById(R.id.call));
        assertEquals("确定拨打13900000001吗？", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        // The input asks for a message; the send button is the only button shown (no retry while loaded).
        assertEquals("输入消息", screen.messageInput.getHint().toString());
        assertFalse(screen.findViewById(R.id.re_try_button).isShown());
        screen.messageInput.setText("好的");
        View send = screen.findViewById(R.id.btn_send_sms);
        StubSession.until(send::isEnabled);
        Screen.save(screen, "chat");
        Screen.tap(send);
        StubSession.until(() -> me.chats.size() == 1);
        assertEquals("13900000001", me.chats.get(0).getString("to"));
        assertEquals("好的", me.chats.get(0).getString("content"));
        // The reply is the newest row, its text in the row's content.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ListCellMsgChatRightBinding reply = DataBindingUtil.getBinding(screen.chatList.findViewHolderForAdapterPosition(12).itemView);
        assertEquals("好的", reply.contentText.getText().toString());
    }
}
