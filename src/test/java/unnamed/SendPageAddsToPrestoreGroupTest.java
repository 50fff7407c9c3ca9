package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.notification.NotificationSendActivity;
import com.alvilix.stubserver.Main;
import com.alvilix.stubserver.Store;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * On the send screen the courier adds more typed numbers to a prestore group saved before: the
 * group picker's existing group keeps them, and the stand-in server still has the one group.
 */
@RunWith(RobolectricTestRunner.class)
public class SendPageAddsToPrestoreGroupTest {

    private Main server;

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private static void type(SendPhoneCallViewModel presenter, String... numbers) throws Exception {
        for (String number : numbers) {
            presenter.setPhoneNumber(number);
            presenter.onEditorAction(null, EditorInfo.IME_ACTION_DONE, null);
        }
        NotificationSendTest.waitFor(() -> presenter.getCallHistory().getCount() == numbers.length);
    }

    @Test
    public void typedNumbersJoinTheChosenExistingGroup() throws Exception {
        server = new Main().start(0, 0);
        FeatureFlags.put("SP_SELECTED_HOST", server.baseUrl());
        Store.Account me = NotificationSendTest.signIn(server, "13812345678");
        NotificationSendActivity activity = Robolectric.buildActivity(NotificationSendActivity.class).setup().get();
        SendPhoneCallViewModel presenter = activity.presenter;
        presenter.onAddressClick(null);
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, NotificationSendTest.pickedPlace(server, me, "幸福小区东门"));
        type(presenter, "13900001111", "13900002222");
        presenter.showNewGroupDialog();
        AlertDialog named = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) named.findViewById(R.id.edit_input)).setText("晚上再送");
        named.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        NotificationSendTest.waitFor(() -> me.prestoreGroups.size() == 1 && presenter.getCallHistory().getCount() == 0);
        // Later two more numbers go into the same group, chosen in the screen's group picker.
        type(presenter, "13900003333", "13900004444");
        presenter.onClickPrestore(null);
        NotificationSendTest.waitFor(() -> ShadowDialog.getLatestDialog() != named && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("晚上再送", items.getItemAtPosition(0));
        items.performItemClick(null, 0, 0);
        NotificationSendTest.waitFor(() -> presenter.getCallHistory().getCount() == 0);
        assertEquals(1, me.prestoreGroups.size());
        assertEquals(4, me.prestoreGroups.get(0).getJSONArray("pre_logs").size());
        String logs = me.prestoreGroups.get(0).getJSONArray("pre_logs").toJSONString();
        for (String number : new String[]{"13900001111", "13900002222", "13900003333", "13900004444"}) {
            assertTrue(logs, logs.contains(number));
        }
    }
}
