package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.notification.NotificationSendActivity;
import com.alvilix.app.ui.activity.userinfo.UserValidateActivity;
import com.alvilix.app.ui.activity.userinfo.VipInfoActivity;
import com.alvilix.lib.model.SendConfigEntity;
import com.alvilix.stubserver.Main;
import com.alvilix.stubserver.Store;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The send page's rules: repeated numbers and empty lists are held back, pickup codes follow the
 * index, a send beyond the courier's credit offers the VIP page, and the real-name gate.
 */
@RunWith(RobolectricTestRunner.class)
public class SendRulesTest {

    private Main server;
    private Store.Account me;
    private NotificationSendActivity page;
    private SendPhoneCallViewModel presenter;

    @Before
    public void setUp() throws Exception {
        server = new Main().start(0, 0);
        FeatureFlags.put("SP_SELECTED_HOST", server.baseUrl());
        me = NotificationSendTest.signIn(server, "13812345678");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        page = Robolectric.buildActivity(NotificationSendActivity.class).setup().get();
        presenter = page.presenter;
        presenter.onAddressClick(null);
        Intent asked = shadowOf(page).getNextStartedActivityForResult().intent;
        shadowOf(page).receiveResult(asked, Activity.RESULT_OK, NotificationSendTest.pickedPlace(server, me, "幸福小区东门"));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private void type(String phone) {
        presenter.setPhoneNumber(phone);
        presenter.onEditorAction(null, EditorInfo.IME_ACTION_DONE, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void repeatedNumbersAndEmptyListsAreHeldBack() throws Exception {
        presenter.onSendClicked(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.getString(R.string.phone_call_list_empty), SignedInCourier.toastText());

        type("13900001111");
        NotificationSendTest.waitFor(() -> presenter.getCallHistory().getCount() == 1);
        type("13900001111");
        // The repeat is asked about; dismissing the question keeps it off the list.
        AlertDialog repeat = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(repeat.isShowing());
        repeat.dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, presenter.getCallHistory().getCount());
        assertEquals(0, me.sends.size());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void pickupCodesFollowTheIndex() throws Exception {
        SendConfigEntity config = presenter.getSendConfig();
        config.setWithIndex(true);
        config.setIndexLetter1("A");
        config.setIndexLetter2("");
        config.setIndex("5");
        config.setMarkOrder(1);
        presenter.setConfig(config);
        // The code input beside the letter holds the next number; the courier types 12 over it.
        android.widget.EditText index = page.findViewById(R.id.input_index);
        Screen.tap(index);
        assertEquals("5", index.getText().toString());
        index.setText("12");
        assertEquals("12", index.getText().toString());
        // Numbers typed one at a time take one code each, A12 to A14; the list reads newest first.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        for (String number : new String[]{"13700112233", "13700114455", "13700116677"}) {
            int count = presenter.getCallHistory().getCount();
            NotificationSendTest.type(page, number);
            NotificationSendTest.waitFor(() -> presenter.getCallHistory().getCount() == count + 1);
        }
        assertEquals("A14", presenter.getCallHistory().getItem(0).getFlowCode());
        assertEquals("A13", presenter.getCallHistory().getItem(1).getFlowCode());
        assertEquals("A12", presenter.getCallHistory().getItem(2).getFlowCode());
        // The code input left as it is (15) follows the newest code: nothing asks.
        Screen.tap(index);
        Screen.tap(page.findViewById(R.id.text_input_phone_number));
        assertEquals(before, ShadowDialog.getLatestDialog());
        // Deleting the newest row, scrolled to, gives its code back to the next number.
        PrestoreAddTest.deleteRow(page, "A14", "send_index_rows");
        NotificationSendTest.waitFor(() -> presenter.getCallHistory().getCount() == 2);
        assertEquals("14", index.getText().toString());
        // Numbers handed in together keep their order and their consecutive codes.
        presenter.sendNumberStrings(Arrays.asList("13900001111", "13900002222"));
        NotificationSendTest.waitFor(() -> presenter.getCallHistory().getCount() == 4);
        Screen.save(page, "send_index_typed");
        assertEquals("A14", presenter.getCallHistory().getItem(0).getFlowCode());
        assertEquals("A15", presenter.getCallHistory().getItem(1).getFlowCode());
        assertEquals("A13", presenter.getCallHistory().getItem(2).getFlowCode());
        SendInputJobsTest.sendAndConfirm(presenter);
        NotificationSendTest.waitFor(() -> me.sends.size() == 4);
        assertEquals("A15", me.sends.get(1).getString("flow_code"));
    }

    @Test
    public void sendBeyondTheCreditOffersVip() throws Exception {
        me.remaining = 0;
        presenter.sendNumberStrings(Arrays.asList("13900001111", "13900002222", "13900003333", "13900004444"));
        NotificationSendTest.waitFor(() -> presenter.getCallHistory().getCount() == 4);
        android.app.Dialog confirm = SendInputJobsTest.sendAndConfirm(presenter);
        // The server refuses the send; the failure dialog offers buying.
        NotificationSendTest.waitFor(() -> ShadowDialog.getLatestDialog() != confirm);
        assertEquals(0, me.sends.size());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && (next.getComponent() == null || !VipInfoActivity.class.getName().equals(next.getComponent().getClassName()))) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertTrue("no VIP page", next != null);
    }

    @Test
    public void realNameGateStopsTheImport() throws Exception {
        // The server's settings ask this courier for real-name verification (stored by the sync).
        AppSettings.setNeedAuth(true);
        page.findViewById(R.id.btn_import).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(UserValidateActivity.class.getName(), next.getComponent().getClassName());
    }
}
