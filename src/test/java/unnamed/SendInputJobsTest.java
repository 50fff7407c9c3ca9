package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.notification.NotificationConfigActivity;
import com.alvilix.app.ui.activity.notification.NotificationImportActivity;
import com.alvilix.app.ui.activity.notification.ImportTypePopup;
import com.alvilix.app.ui.activity.notification.NotificationSendActivity;
import com.alvilix.app.ui.activity.notification.SendTypeView;
import com.alvilix.app.ui.activity.notification.ResendImportActivity;
import com.alvilix.stubserver.Main;
import com.alvilix.stubserver.Store;
import com.iflytek.cloud.RecognizerResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Ways numbers reach the send page besides typing: dictation, import from pasted text, the
 * per-send options screen, and resending numbers from the history.
 */
@RunWith(RobolectricTestRunner.class)
public class SendInputJobsTest {

    private Main server;
    private Store.Account me;

    @Before
    public void setUp() throws Exception {
        server = new Main().start(0, 0);
        FeatureFlags.put("SP_SELECTED_HOST", server.baseUrl());
        me = NotificationSendTest.signIn(server, "13812345678");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private NotificationSendActivity openSendPage(Intent intent) {
        return Robolectric.buildActivity(NotificationSendActivity.class, intent).setup().get();
    }

    /** Picks a place on the send page as the address list hands it back. */
    private void pickPlace(NotificationSendActivity page) {
        if (place == null) {
            place = NotificationSendTest.pickedPlace(server, me, "幸福小区东门");
        }
        NotificationSendTest.pickPlace(page, place);
    }

    private Intent place;

    /** Picks 柳岸花园北门 on the address list that the send page opens, which keeps the place on the phone. */
    private void pickPlaceOnList(NotificationSendActivity page) throws Exception {
        Screen.tap(page.findViewById(R.id.address_layout));
        Intent asked = shadowOf(page).getNextStartedActivityForResult().intent;
        Intent picked = NotificationSendTest.pickedPlace(server, me, "柳岸花园北门");
        com.alvilix.app.ui.activity.address.AddressListActivity places =
                Robolectric.buildActivity(com.alvilix.app.ui.activity.address.AddressListActivity.class, asked).setup().get();
        NotificationSendTest.waitFor(() -> places.presenter.adapter.getItemCount() == 1);
        shadowOf(page).receiveResult(asked, Activity.RESULT_OK, picked);
    }

    /** Sends what the page lists, confirming in the dialog it shows. */
    static AlertDialog sendAndConfirm(SendPhoneCallViewModel presenter) {
        Screen.tap(presenter.getActivity().findViewById(R.id.btn_paste));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        Screen.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        return confirm;
    }

    @Test
    public void dictatedNumberJoinsTheSendList() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        NotificationSendActivity page = openSendPage(null);
        Screen.tap(page.findViewById(R.id.btn_mic));
        assertTrue(MscManager.getInstance().isListening());
        // The dictation engine returns what it heard to the listener the page started it with.
        MscManager.getInstance().listener.onResult(new RecognizerResult(
                "{\"ws\":[{\"cw\":[{\"w\":\"139\"}]},{\"cw\":[{\"w\":\"0000\"}]},{\"cw\":[{\"w\":\"3333。\"}]}]}"), true);
        NotificationSendTest.waitFor(() -> page.presenter.getCallHistory().getCount() == 1);
        assertEquals("13900003333", page.presenter.getCallHistory().getItem(0).getPhone());
        // Dictation goes on for the next number.
        assertTrue(MscManager.getInstance().isListening());
    }

    @Test
    public void importedNumbersJoinTheSendList() throws Exception {
        NotificationSendActivity page = openSendPage(null);
        // "More" opens the input-type menu; choosing import opens the import screen and keeps the
        // import button on the bar.
        Screen.tap(page.findViewById(R.id.img_more));
        ImportTypePopup menu = ((SendTypeView) page.findViewById(R.id.view_sendtype)).importPopup;
        Screen.tap(menu.getContentView().findViewById(R.id.btn_import));
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        Screen.assertShown(page.findViewById(R.id.btn_import));
        assertEquals(35, asked.requestCode);
        NotificationImportActivity importPage = Robolectric.buildActivity(NotificationImportActivity.class, asked.intent).setup().get();
        importPage.inputText.setText("张三 13900004444，李四13900005555 又 13900004444 12345");
        Screen.tap(importPage.findViewById(R.id.import_button));
        assertEquals(2, importPage.presenter.getCount());
        Screen.tap(importPage.findViewById(R.id.action_done));
        shadowOf(page).receiveResult(asked.intent, shadowOf(importPage).getResultCode(), shadowOf(importPage).getResultIntent());
        NotificationSendTest.waitFor(() -> page.presenter.getCallHistory().getCount() == 2);
        assertEquals("13900004444", page.presenter.getCallHistory().getItem(0).getPhone());
        assertEquals("13900005555", page.presenter.getCallHistory().getItem(1).getPhone());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void perSendOptionsComeBackToTheSendPage() throws Exception {
        NotificationSendActivity page = openSendPage(null);
        assertTrue(page.presenter.getSendConfig().isSendSMS());
        page.startActivityForResult(new Intent(page, NotificationConfigActivity.class)
                .putExtra("SEND_CONFIG_KEY", (android.os.Parcelable) page.presenter.getSendConfig()), NotificationConfigActivity.REQUEST_CODE);
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        NotificationConfigActivity options = Robolectric.buildActivity(NotificationConfigActivity.class, asked.intent).setup().get();
        CheckBox sms = options.findViewById(R.id.cb_send_sms);
        assertTrue(sms.isChecked());
        Screen.tap(sms);
        // The index field takes the number the courier types.
        android.widget.EditText index = options.findViewById(R.id.edit_text);
        Screen.tap(index);
        index.setText("7");
        Screen.save(options, "send_options");
        options.onBackPressed();
        assertTrue(options.isFinishing());
        shadowOf(page).receiveResult(asked.intent, shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());
        assertFalse(page.presenter.getSendConfig().isSendSMS());
        assertEquals("7", page.presenter.getSendConfig().getIndex());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void numbersSentOneByOneKeepTheirTimeAndPlaceInHistory() throws Exception {
        NotificationSendActivity page = openSendPage(null);
        pickPlaceOnList(page);
        long placeId = me.addresses.get(0).getLongValue("delivery_place_id");
        // In single mode the first number is confirmed, the next goes straight out.
        Screen.tap(page.findViewById(R.id.btn_single_switch));
        AlertDialog marking = (AlertDialog) ShadowDialog.getLatestDialog();
        Screen.tap(marking.getButton(DialogInterface.BUTTON_NEGATIVE));
        // 取消 sends nothing, so the number typed again is asked for as a first send, not as a repeat.
        NotificationSendTest.type(page, "13955806142");
        NotificationSendTest.waitFor(() -> ShadowDialog.getLatestDialog() != marking);
        AlertDialog cancelled = (AlertDialog) ShadowDialog.getLatestDialog();
        Screen.tap(cancelled.getButton(DialogInterface.BUTTON_NEGATIVE));
        NotificationSendTest.type(page, "13955806142");
        NotificationSendTest.waitFor(() -> ShadowDialog.getLatestDialog() != cancelled);
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("发送", again.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        Screen.tap(again.getButton(DialogInterface.BUTTON_NEGATIVE));
        NotificationSendTest.type(page, "13644556677");
        NotificationSendTest.waitFor(() -> ShadowDialog.getLatestDialog() != again);
        Screen.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        NotificationSendTest.waitFor(() -> me.sends.size() == 1);
        NotificationSendTest.type(page, "13644550011");
        NotificationSendTest.waitFor(() -> me.sends.size() == 2);
        // The first number typed again within five minutes waits for 号码确认, once its send's result
        // (saved in the background) has taken it off the input list.
        NotificationSendTest.waitFor(() -> page.presenter.presenter.isRecentlyCalled("13644556677"));
        NotificationSendTest.type(page, "13644556677");
        NotificationSendTest.waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        AlertDialog check = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("请确认号码：13644556677", ((android.widget.TextView) check.findViewById(android.R.id.message)).getText().toString());
        Screen.save(page, "single_send_repeat_page");
        Screen.save(check.getWindow().getDecorView(), "single_send_repeat_check");
        Screen.tap(check.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(2, me.sends.size());
        String today = DateUtils.formatDate(new java.util.Date());

        // The resend screen lists each sent number with the day it was sent and its place.
        ResendImportActivity history = Robolectric.buildActivity(ResendImportActivity.class).setup().get();
        for (String phone : new String[]{"13644556677", "13644550011"}) {
            android.widget.EditText number = history.findViewById(R.id.text_input_phone_number);
            Screen.tap(number);
            number.setText(phone);
            androidx.recyclerview.widget.RecyclerView found = history.findViewById(R.id.resend_list);
            NotificationSendTest.waitFor(() -> found.getChildCount() == 1
                    && ((ResendCallBinding) androidx.databinding.DataBindingUtil.findBinding(found.getChildAt(0))).mDetailView.getText().length() > 0);
            ResendCallBinding row = androidx.databinding.DataBindingUtil.findBinding(found.getChildAt(0));
            assertTrue(row.mTitleView.getText().toString(), row.mTitleView.getText().toString().startsWith(today));
            assertEquals("柳岸花园北门", row.mDetailView.getText().toString());
        }
        Screen.save(history, "resend_history_row");
        // 重发 on the row resends it to the same place.
        ResendCallBinding row = androidx.databinding.DataBindingUtil.findBinding(((androidx.recyclerview.widget.RecyclerView) history.findViewById(R.id.resend_list)).getChildAt(0));
        Screen.tap(row.redialButton);
        Screen.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        NotificationSendTest.waitFor(() -> me.sends.size() == 3);
        assertEquals("13644550011", me.sends.get(2).getString("to"));
        assertEquals(placeId, me.sends.get(2).getLongValue("courier_delivery_place_id"));
        assertEquals("柳岸花园北门", me.sends.get(2).getString("place_name"));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void earlierSendIsResentFromHistory() throws Exception {
        NotificationSendActivity page = openSendPage(null);
        pickPlaceOnList(page);
        NotificationSendTest.type(page, "13900006666");
        NotificationSendTest.waitFor(() -> page.presenter.getCallHistory().getCount() == 1);
        sendAndConfirm(page.presenter);
        NotificationSendTest.waitFor(() -> me.sends.size() == 1 && page.presenter.getCallHistory().getCount() == 0);

        // On the resend screen the courier types the number, taps its earlier call, clears the
        // input and sends the list on.
        ResendImportActivity history = Robolectric.buildActivity(ResendImportActivity.class).setup().get();
        ResendImportPresenter resend = history.presenter;
        Screen.assertShown(history.findViewById(R.id.import_date_picker_button));
        pickFromHistory(history, "13900006666");
        android.view.View row = NotificationSendTest.withText(history.getWindow().getDecorView(), "13900006666");
        Screen.assertShown(row);
        Screen.save(history, "resend_import");

        // The row's controls: call asks and dials, delete asks and takes the call off, select
        // keeps it, and a number edited into no mobile number shows the call's number again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        androidx.recyclerview.widget.RecyclerView calls = history.findViewById(R.id.call_list);
        Screen.tap(calls.findViewById(R.id.tv_report_info_action));
        Screen.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("tel:13900006666", shadowOf(history).getNextStartedActivity().getDataString());
        Screen.tap(calls.findViewById(R.id.view_phone_tip_ll));
        Screen.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(0, resend.getCallCount());
        pickFromHistory(history, "13900006666");
        Screen.tap(calls.findViewById(R.id.secondary_button));
        assertEquals(1, resend.getCallCount());
        android.widget.EditText edit = calls.findViewById(R.id.edt_phone);
        Screen.tap(edit);
        edit.setText("12345");
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        NotificationSendTest.waitFor(() -> "13900006666".equals(edit.getText().toString()));
        edit.setText("13900007777");
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        NotificationSendTest.waitFor(() -> "13900007777".equals(resend.getCallList().getItem(0).getPhone()));
        Screen.save(history, "resend_import_edited");
        Screen.tap(history.findViewById(R.id.btn_send));
        Intent again = shadowOf(history).getNextStartedActivity();
        assertEquals(NotificationSendActivity.class.getName(), again.getComponent().getClassName());

        NotificationSendActivity resendPage = openSendPage(again);
        NotificationSendTest.waitFor(() -> resendPage.presenter.getCallHistory().getCount() == 1);
        pickPlace(resendPage);
        sendAndConfirm(resendPage.presenter);
        NotificationSendTest.waitFor(() -> me.sends.size() == 2);
        assertEquals("13900007777", me.sends.get(1).getString("to"));
    }

    /** Types the number on the resend screen, taps its earlier call and clears the input. */
    private static void pickFromHistory(ResendImportActivity history, String phone) throws Exception {
        android.widget.EditText number = history.findViewById(R.id.text_input_phone_number);
        Screen.tap(number);
        number.setText(phone);
        NotificationSendTest.waitFor(() -> history.presenter.getResendList().getCount() == 1);
        androidx.recyclerview.widget.RecyclerView found = history.findViewById(R.id.resend_list);
        NotificationSendTest.waitFor(() -> found.getChildCount() == 1);
        Screen.tap(NotificationSendTest.withText(found, phone));
        NotificationSendTest.waitFor(() -> history.presenter.getCallCount() == 1);
        number.setText("");
    }
}
