package com.alvilix.app.ui.activity.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.R;
import com.alvilix.app.service.PushService;
import com.alvilix.app.ui.activity.msg.MsgDetailDialogActivity;
import com.alvilix.app.ui.activity.msg.MsgDialogActivity;
import com.alvilix.stubserver.PushServer;
import com.alvilix.stubserver.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import unnamed.Screen;
import unnamed.SignedInCourier;

/**
 * A number dialled from the call-card screen sends the call card as a flash to the
 * stand-in server, dials it and stores the call, which the call records then show. A
 * delivery-place message pushed live opens the message popup with its content; a company
 * message pushed live is stored and shown in the message center.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class CallAndMessageJobsTest extends SignedInCourier {

    @Test
    public void dialWithCardSendsFlashAndRecordsTheCall() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS);
        CallWithCardActivity screen = Robolectric.buildActivity(CallWithCardActivity.class).setup().get();
        // No calls yet: the records, opened from the toolbar, say so under their title.
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        screen.getWindow().getDecorView().findViewsWithText(found, "呼叫记录", android.view.View.FIND_VIEWS_WITH_TEXT);
        for (android.view.View v : found) {
            if (v instanceof androidx.appcompat.view.menu.ActionMenuItemView) {
                Screen.tap(v);
            }
        }
        Intent open = shadowOf(screen).getNextStartedActivity();
        CallRecordActivity none = Robolectric.buildActivity(CallRecordActivity.class, open).setup().get();
        await("no records", () -> none.presenter.state == 3);
        Screen.assertShown(none.findViewById(R.id.empty_text));
        assertEquals("暂无呼叫记录", ((android.widget.TextView) none.findViewById(R.id.empty_text)).getText().toString());
        assertEquals("呼叫记录", none.toolbar.getTitle().toString());
        Screen.save(none, "callrecord_empty");
        android.widget.CheckBox card = screen.findViewById(R.id.call_card_config);
        if (!card.isChecked()) {
            Screen.tap(card);
        }
        for (char digit : "139123456789".toCharArray()) {
            Screen.tap(screen.findViewById(KEYS[digit - '0']));
        }
        Screen.tap(screen.findViewById(R.id.call_del_btn));
        assertEquals("13912345678", ((android.widget.EditText) screen.findViewById(R.id.input_phone)).getText().toString());
        Screen.tap(screen.findViewById(R.id.call));

        await("flash sent", () -> account.flashes.size() == 1);
        assertEquals("13912345678", account.flashes.get(0).getString("to"));
        await("dialled", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("13912345678", dial.getData().getSchemeSpecificPart());

        CallRecordActivity records = Robolectric.buildActivity(CallRecordActivity.class).setup().get();
        await("records shown", () -> records.presenter.state == 2);
        assertEquals("13912345678", records.presenter.adapter.items.get(0).getPhone());
        assertEquals(account.flashes.get(0).getString("uuid"), records.presenter.adapter.items.get(0).getFlashUuid());
        // The server reports the card delivered; the record shows it.
        androidx.recyclerview.widget.RecyclerView recordRows = records.findViewById(R.id.call_record_list);
        await("flash delivered shown", () -> recordRows.getChildCount() == 1 && ((android.widget.TextView) recordRows
                .getChildAt(0).findViewById(R.id.call_record_state)).getText().toString().contains("闪信发送成功"));
        // A tap on the record offers to call the number again (the call permission is granted).
        Screen.tap(recordRows.getChildAt(0));
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof androidx.appcompat.app.AlertDialog && confirm.isShowing());
        Screen.tap(((androidx.appcompat.app.AlertDialog) confirm).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertEquals(Intent.ACTION_CALL, shadowOf(records).getNextStartedActivity().getAction());

        // The call card's own list shows the call made.
        CallWithCardActivity again = Robolectric.buildActivity(CallWithCardActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = again.findViewById(R.id.record_list);
        await("call listed on the card", () -> list.getChildCount() == 1);
        Screen.assertShown(list.getChildAt(0));
        Screen.save(again, "callcard");
        // The list follows the digits typed: none of the calls holds 1385, the call holds 1391234.
        for (char digit : "1385".toCharArray()) {
            Screen.tap(again.findViewById(KEYS[digit - '0']));
        }
        unnamed.StubSession.until(() -> list.getChildCount() == 0);
        for (int i = 0; i < 3; i++) {
            Screen.tap(again.findViewById(R.id.call_del_btn));
        }
        for (char digit : "391234".toCharArray()) {
            Screen.tap(again.findViewById(KEYS[digit - '0']));
        }
        unnamed.StubSession.until(() -> list.getChildCount() == 1);
    }

    private static final int[] KEYS = {R.id.txv_num_0, R.id.txv_num_1, R.id.txv_num_2, R.id.txv_num_3, R.id.txv_num_4,
            R.id.txv_num_5, R.id.txv_num_6, R.id.txv_num_7, R.id.txv_num_8, R.id.txv_num_9};

    /** The push service started and bound by the main screen, which stays in front. */
    private ServiceController<PushService> connectPush() throws Exception {
        com.alvilix.app.ui.activity.main.MainActivity.instance = null;
        unnamed.FeatureFlags.putBoolean("SP_FIRST_USE_APP_320", false);
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), PushService.class);
        ServiceController<PushService> service = Robolectric.buildService(PushService.class, bind).create().startCommand(0, 1);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(bind.getComponent(),
                service.get().onBind(bind));
        Robolectric.buildActivity(com.alvilix.app.ui.activity.main.MainActivity.class).setup();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the main screen itself opened (adverts and the like)
        }
        await("push connected", () -> {
            for (PushServer.Connection c : server.push.connections) {
                if (c.account == account && !c.socket.isClosed()) {
                    return true;
                }
            }
            return false;
        });
        return service;
    }

    @Test
    public void livePushOpensMessagePopup() throws Exception {
        ServiceController<PushService> service = connectPush();
        JSONObject place = new JSONObject(true);
        place.put("cmd", "deliveryplacestatus");
        place.put("content", "派件点已开始营业");
        server.store.push(account, 1006, place);

        await("popup opened", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MsgDetailDialogActivity.class.getName(), open.getComponent().getClassName());
        MsgDetailDialogActivity popup = Robolectric.buildActivity(MsgDetailDialogActivity.class, open).setup().get();
        assertEquals("派件点已开始营业", ((android.widget.TextView) popup.findViewById(com.alvilix.app.R.id.message_view)).getText().toString());
        Screen.save(popup, "push-popup");
        Screen.tap(popup.findViewById(R.id.tv_cancel));
        assertTrue(popup.isFinishing());
        service.destroy();
    }

    @Test
    public void livePushedMessageShowsInMessageCenter() throws Exception {
        ServiceController<PushService> service = connectPush();
        JSONObject comm = new JSONObject(true);
        comm.put("cmd", "notice");
        comm.put("msg", "明日网点休息");
        comm.put("time", Store.now());
        server.store.push(account, 1003, comm);

        await("message center opened", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MsgDialogActivity.class.getName(), open.getComponent().getClassName());
        MsgDialogActivity center = Robolectric.buildActivity(MsgDialogActivity.class, open).setup().get();
        await("message shown", () -> center.presenter.state == 2);
        assertEquals("明日网点休息", center.presenter.adapter.items.get(0).getMsg());
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView)
                ((android.view.ViewGroup) center.findViewById(R.id.toolbar).getParent()).getChildAt(1);
        await("message row shown", () -> rows.getChildCount() == 1);
        Screen.assertShown(rows.getChildAt(0));
        Screen.save(center, "message-center");
        service.destroy();
    }
}
