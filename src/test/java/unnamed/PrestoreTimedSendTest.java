package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.ui.activity.notification.NotificationPrestoreListActivity;
import com.alvilix.stubserver.Main;
import com.alvilix.stubserver.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The prestore group list: a group's timed send is set and cancelled, the group renamed and
 * deleted, each reaching the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PrestoreTimedSendTest {

    private Main server;
    private Store.Account me;

    @Before
    public void setUp() throws Exception {
        server = new Main().start(0, 0);
        FeatureFlags.put("SP_SELECTED_HOST", server.baseUrl());
        me = NotificationSendTest.signIn(server, "13812345678");
        JSONObject body = new JSONObject();
        body.put("name", "一号楼");
        JSONObject item = new JSONObject();
        item.put("phone", "13600001111");
        JSONArray list = new JSONArray();
        list.add(item);
        body.put("phone_list", list);
        server.api.savePrestoreGroup(me, body, true);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void timedSendIsSetAndCancelledThenGroupRenamedAndDeleted() throws Exception {
        NotificationPrestoreListActivity list = Robolectric.buildActivity(NotificationPrestoreListActivity.class).setup().get();
        PrestoreListPresenter groups = list.presenter;
        NotificationSendTest.waitFor(() -> groups.getAdapter().getItemCount() == 1);
        JSONObject onServer = me.prestoreGroups.get(0);

        // Sets 18:30 in the time dialog: the server schedules the send instead of sending now.
        list.openSendDialog(groups.getAdapter().getItem(0));
        AlertDialog timeDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TimePicker picker = find(timeDialog.getWindow().getDecorView(), TimePicker.class);
        picker.setHour(18);
        picker.setMinute(30);
        timeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        NotificationSendTest.waitFor(() -> onServer.getIntValue("fixed_mode") == 1);
        assertTrue(onServer.getString("fix_at").endsWith(" 18:30:00"));
        assertTrue(me.sends.isEmpty());
        // Fetched again, the list shows the server's send time.
        groups.fetchGroups();
        NotificationSendTest.waitFor(() -> onServer.getString("fix_at").equals(groups.getAdapter().getItem(0).getSendTime()));
        assertEquals("18:30定时发送", groups.getAdapter().createViewHolder(0).getSendTimeText());

        // Cancels it: the group stays on the server without a send time.
        list.openSendDialog(groups.getAdapter().getItem(0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        NotificationSendTest.waitFor(() -> !groups.getAdapter().getItem(0).getDelayedSend());
        assertEquals(1, me.prestoreGroups.size());
        assertEquals(0, onServer.getIntValue("fixed_mode"));
        assertFalse(server.api.timedSends.containsKey(onServer.getLongValue("pre_group_id")));

        // Renames it through the row's edit button.
        groups.getAdapter().createViewHolder(0).onEditClick(null);
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(com.alvilix.app.R.id.edit_input)).setText("二号楼");
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        NotificationSendTest.waitFor(() -> "二号楼".equals(onServer.getString("name")));

        // Deletes it with a long press and the confirmation: gone on the server and here.
        groups.getAdapter().createViewHolder(0).onItemLongClick(null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        NotificationSendTest.waitFor(() -> me.prestoreGroups.isEmpty());
        NotificationSendTest.waitFor(() -> groups.getAdapter().getItemCount() == 0);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
