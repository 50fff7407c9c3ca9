package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.notification.NotificationPrestoreAddActivity;
import com.alvilix.app.ui.activity.notification.NotificationPrestoreSendActivity;
import com.alvilix.lib.model.SendConfigEntity;
import com.alvilix.lib.model.notification.PhoneCallEntity;
import com.alvilix.stubserver.Main;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The prestore add and send pages take the numbers the import page (request 35) and the scanners
 * (request 36) hand back into their list, each with the next index code, as typed into the code
 * input.
 */
@RunWith(RobolectricTestRunner.class)
public class PrestoreInputsTest {

    private Main server;

    @Before
    public void setUp() throws Exception {
        server = new Main().start(0, 0);
        FeatureFlags.put("SP_SELECTED_HOST", server.baseUrl());
        NotificationSendTest.signIn(server, "13812345678");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // The next test's application must not open this test's database.
        PreferenceDbHelper.instance = null;
    }

    /** Index codes from A5 on. */
    private static SendConfigEntity indexFromA5(SendConfigEntity config) {
        config.setWithIndex(true);
        config.setIndexLetter1("A");
        config.setIndexLetter2("");
        config.setIndex("5");
        config.setMarkOrder(1);
        return config;
    }

    /** The page's code input holds the next code's number, 5; the courier types 7 over it. */
    private static void typeIndex7(Activity page) {
        EditText index = page.findViewById(R.id.input_index);
        Screen.tap(index);
        assertEquals("5", index.getText().toString());
        index.setText("7");
    }

    /** Taps the page's button, checks the request it opens and hands back the result. */
    private static void answer(Activity page, int button, int request, Intent result) {
        page.findViewById(button).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(request, asked.requestCode);
        shadowOf(page).receiveResult(asked.intent, Activity.RESULT_OK, result);
    }

    private static Intent imported(String... phones) {
        return new Intent().putStringArrayListExtra("IMPORT_PHONES_KEY", new ArrayList<>(Arrays.asList(phones)));
    }

    private static Intent scanned(String phone) {
        PhoneCallEntity call = new PhoneCallEntity();
        call.setPhoneNumber(phone);
        return new Intent().putExtra("IMPORT_PHONES_KEY", new ArrayList<>(Arrays.asList(call)));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void importedAndScannedNumbersJoinTheGroupBeingAdded() throws Exception {
        NotificationPrestoreAddActivity page = Robolectric.buildActivity(NotificationPrestoreAddActivity.class).setup().get();
        PrestoreAddViewModel add = page.presenter;
        NotificationSendTest.waitFor(() -> add.preStoreGroupId > 0);
        add.setConfig(indexFromA5(add.getConfig()));
        typeIndex7(page);
        answer(page, R.id.btn_import, 35, imported("13900001111", "13900002222"));
        NotificationSendTest.waitFor(() -> add.getAdapter().getItemCount() == 2);
        answer(page, R.id.btn_scan, 36, scanned("13900003333"));
        NotificationSendTest.waitFor(() -> add.getAdapter().getItemCount() == 3);
        // Newest first; the imported numbers keep their order.
        assertEquals("13900003333", add.getAdapter().getItem(0).getPhone());
        assertEquals("A9", add.getAdapter().getItem(0).getFlowCode());
        assertEquals("13900001111", add.getAdapter().getItem(1).getPhone());
        assertEquals("A7", add.getAdapter().getItem(1).getFlowCode());
        assertEquals("A8", add.getAdapter().getItem(2).getFlowCode());
        // The code input left at 10 follows the newest code, A9: nothing asks.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        Screen.tap(page.findViewById(R.id.input_index));
        Screen.tap(page.findViewById(R.id.text_input_phone_number));
        assertEquals(before, ShadowDialog.getLatestDialog());
        // Deleting the newest row, scrolled to, gives its code back.
        PrestoreAddTest.deleteRow(page, "A9", "prestore_add_rows");
        NotificationSendTest.waitFor(() -> add.getAdapter().getItemCount() == 2);
        assertEquals("9", add.getConfig().getIndex());
        // In the 编号 dialog (编号字母) only the number changes, A9 to A1: nothing asks to renumber.
        assertEquals(code(page, "A9", "A1"), ShadowDialog.getLatestDialog());
        assertEquals("1", ((EditText) page.findViewById(R.id.input_index)).getText().toString());
        // A new letter asks.
        code(page, "A1", "B1");
        AlertDialog renumber = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否对列表重新编号？", ((TextView) renumber.findViewById(android.R.id.message)).getText().toString());
    }

    /** Opens the 编号 dialog, which shows the code as it is, and confirms the one the courier enters. */
    private static AlertDialog code(NotificationPrestoreAddActivity page, String shown, String entered) {
        Screen.tap(((SendConfigBinding2) page.binding.layoutInput).sendTypeLayout);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) PrestoreAddTest.withText(dialog.getWindow().getDecorView(), shown)).setText(entered);
        Screen.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        return dialog;
    }

    @Test
    public void importedAndScannedNumbersJoinTheGroupBeingSent() throws Exception {
        NotificationPrestoreAddActivity addPage = Robolectric.buildActivity(NotificationPrestoreAddActivity.class).setup().get();
        NotificationSendTest.waitFor(() -> addPage.presenter.preStoreGroupId > 0);
        // The send page starts from the saved settings.
        addPage.presenter.setConfig(indexFromA5(addPage.presenter.getConfig()));
        addPage.presenter.saveConfig();
        NotificationPrestoreSendActivity page = Robolectric.buildActivity(NotificationPrestoreSendActivity.class,
                new Intent().putExtra("GROUP_DBID_KEY", addPage.presenter.preStoreGroupId)).setup().get();
        PrestoreSendPresenter send = page.sendPresenter;
        indexFromA5(send.sendConfig);
        typeIndex7(page);
        answer(page, R.id.btn_import, 35, imported("13900001111", "13900002222"));
        NotificationSendTest.waitFor(() -> send.getCallList().getCount() == 2);
        answer(page, R.id.btn_scan, 36, scanned("13900003333"));
        NotificationSendTest.waitFor(() -> send.getCallList().getCount() == 3);
        assertEquals("13900003333", send.getCallList().getItem(0).getPhone());
        assertEquals("A9", send.getCallList().getItem(0).getFlowCode());
        assertEquals("13900001111", send.getCallList().getItem(1).getPhone());
        assertEquals("A7", send.getCallList().getItem(1).getFlowCode());
        assertEquals("A8", send.getCallList().getItem(2).getFlowCode());
        assertEquals("10", send.sendConfig.getIndex());
    }
}
