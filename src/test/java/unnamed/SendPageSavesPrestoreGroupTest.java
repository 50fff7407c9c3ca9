package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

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
 * On the send screen the courier keeps the typed numbers for later: they are saved as a new
 * prestore group, and the stand-in server's group holds them.
 */
@RunWith(RobolectricTestRunner.class)
public class SendPageSavesPrestoreGroupTest {

    private Main server;

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void typedNumbersJoinTheNewPrestoreGroup() throws Exception {
        server = new Main().start(0, 0);
        FeatureFlags.put("SP_SELECTED_HOST", server.baseUrl());
        Store.Account me = NotificationSendTest.signIn(server, "13812345678");
        NotificationSendActivity activity = Robolectric.buildActivity(NotificationSendActivity.class).setup().get();
        SendPhoneCallViewModel presenter = activity.presenter;
        presenter.onAddressClick(null);
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, NotificationSendTest.pickedPlace(server, me, "幸福小区东门"));
        for (String number : new String[]{"13900001111", "13900002222"}) {
            presenter.setPhoneNumber(number);
            presenter.onEditorAction(null, EditorInfo.IME_ACTION_DONE, null);
        }
        NotificationSendTest.waitFor(() -> presenter.getCallHistory().getCount() == 2);
        // The courier keeps them in a new group, named in the screen's new-group dialog.
        presenter.showNewGroupDialog();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_input)).setText("晚上再送");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        NotificationSendTest.waitFor(() -> me.prestoreGroups.size() == 1 && presenter.getCallHistory().getCount() == 0);
        assertEquals("晚上再送", me.prestoreGroups.get(0).getString("name"));
        String logs = me.prestoreGroups.get(0).getJSONArray("pre_logs").toJSONString();
        assertTrue(logs, logs.contains("13900001111") && logs.contains("13900002222"));
    }
}
