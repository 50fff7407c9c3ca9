package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.alvilix.app.R;
import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.app.ui.activity.notification.NotificationSendActivity;
import com.alvilix.app.ui.activity.notification.NotificationSendScanActivity;
import com.alvilix.app.ui.activity.notification.NotificationYdSendActivity;
import com.alvilix.lib.model.notification.PhoneCallEntity;
import com.alvilix.stubserver.Store;
import com.pelrofen.expscanerlib.ui.Preview;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * On the waybill send screen: a single send, a resend list, saving the pending numbers as a
 * prestore group; the classic scanner in its send-each-scan mode.
 */
@RunWith(RobolectricTestRunner.class)
public class WaybillAndScanModesTest extends SignedInCourier {

    @Before
    @Override
    public void signIn() throws Exception {
        // The database helper is a static singleton: each test's application gets a fresh database.
        PreferenceDbHelper.instance = null;
        super.signIn();
        // Confirmed sends are paid from the courier's bought notifications.
        account.remaining = 50;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        CSpeakerApplication.getInstance().initSdks();
    }

    /** Opens the waybill send screen and picks the pickup place there. */
    private NotificationYdSendActivity openSend(Intent intent) {
        NotificationYdSendActivity send = Robolectric.buildActivity(NotificationYdSendActivity.class, intent).setup().get();
        send.onAddressClicked(null);
        Intent place = shadowOf(send).getNextStartedActivityForResult().intent;
        shadowOf(send).receiveResult(place, Activity.RESULT_OK, NotificationSendTest.pickedPlace(server, account, "幸福小区东门"));
        return send;
    }

    private static AlertDialog latestDialog() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    @Test
    public void singleSendGoesOutForTheOneNumber() throws Exception {
        NotificationYdSendActivity send = openSend(new Intent());
        send.presenter.setSingleSendMode(true);
        // A number spoken in is taken like a typed one; in single mode it is sent at once.
        send.onRecognized("13800138000");
        StubSession.until(() -> send.sendDialog != null && send.sendDialog.isShowing());
        send.sendDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubSession.until(() -> account.sends.size() == 1);
        assertEquals("13800138000", account.sends.get(0).getString("to"));
        assertEquals("幸福小区东门", account.sends.get(0).getString("place_name"));
    }

    @Test
    public void resendListIsSentAsOneBatch() throws Exception {
        ArrayList<PhoneCallEntity> resend = new ArrayList<>();
        for (String phone : Arrays.asList("13800138001", "13800138002")) {
            PhoneCallEntity call = new PhoneCallEntity();
            call.setPhoneNumber(phone);
            call.setResendMark(true);
            resend.add(call);
        }
        NotificationYdSendActivity send = openSend(new Intent().putExtra("IMPORT_RESEND_PHONES_KEY", resend));
        StubSession.until(() -> send.presenter.getCallList().getCount() == 2);
        send.presenter.onSendClicked(null);
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubSession.until(() -> account.sends.size() == 2);
        assertEquals("13800138001", account.sends.get(0).getString("to"));
        assertEquals("13800138002", account.sends.get(1).getString("to"));
    }

    @Test
    public void pendingNumbersMakeANewPrestoreGroupThenThePickerListsIt() throws Exception {
        NotificationYdSendActivity send = openSend(new Intent());
        send.presenter.setSingleSendMode(false);
        send.presenter.sendStringNumbers(Arrays.asList("13500001111", "13500002222"));
        StubSession.until(() -> send.presenter.getCallList().getCount() == 2);
        // No group yet: the prestore button asks for a new group's name.
        send.presenter.onPrestoreClicked(null);
        StubSession.until(() -> latestDialog() != null && latestDialog().findViewById(R.id.edit_input) != null);
        ((EditText) latestDialog().findViewById(R.id.edit_input)).setText("东门早班");
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubSession.until(() -> account.prestoreGroups.size() == 1);
        assertEquals("东门早班", account.prestoreGroups.get(0).getString("name"));

        // With a group stored, the button offers it and a new group.
        send.presenter.sendStringNumbers(Arrays.asList("13500003333"));
        StubSession.until(() -> send.presenter.getCallList().getAllCalls().stream()
                .anyMatch(call -> "13500003333".equals(call.getPhone())));
        send.presenter.onPrestoreClicked(null);
        StubSession.until(() -> latestDialog() != null && latestDialog().getListView() != null);
        ListView groups = latestDialog().getListView();
        assertEquals("东门早班", groups.getAdapter().getItem(0));
        assertEquals("新建分组（可绑定发送模板）", groups.getAdapter().getItem(1));
    }

    @Test
    public void editedPendingNumberIsKeptWithItsNewPhone() throws Exception {
        NotificationYdSendActivity send = openSend(new Intent());
        send.presenter.setSingleSendMode(false);
        send.presenter.sendStringNumbers(Arrays.asList("13500001111"));
        StubSession.until(() -> send.presenter.getCallList().getCount() == 1);
        // The row's edit button asks for the number; the courier saves a new one.
        androidx.recyclerview.widget.RecyclerView rows = send.findViewById(R.id.yd_call_list);
        StubSession.until(() -> rows.getChildCount() == 1);
        Screen.tap(rows.findViewById(R.id.btn_call_add));
        ScanSendJobsTest.find(latestDialog().getWindow().getDecorView(), EditText.class).setText("13500002222");
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Reopened, the screen lists the stored number with its new phone.
        NotificationYdSendActivity again = Robolectric.buildActivity(NotificationYdSendActivity.class).setup().get();
        StubSession.until(() -> again.presenter.getCallList().getCount() == 1);
        assertEquals("13500002222", again.presenter.getCallList().getItem(0).getPhone());
    }

    @Test
    public void removedPendingNumberLeavesTheList() throws Exception {
        NotificationYdSendActivity send = openSend(new Intent());
        send.presenter.setSingleSendMode(false);
        send.presenter.sendStringNumbers(Arrays.asList("13500001111", "13500003333"));
        androidx.recyclerview.widget.RecyclerView rows = send.findViewById(R.id.yd_call_list);
        StubSession.until(() -> rows.getChildCount() == 2);
        // 删除 on a row asks first; confirmed, its number leaves the list and the other stays.
        String kept = send.presenter.getCallList().getItem(1).getPhone();
        Screen.tap(rows.getChildAt(0).findViewById(R.id.btn_call_item_remove));
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubSession.until(() -> send.presenter.getCallList().getCount() == 1);
        assertEquals(kept, send.presenter.getCallList().getItem(0).getPhone());
    }

    @Test
    public void failedSingleSendShowsTheServersReason() throws Exception {
        NotificationYdSendActivity send = openSend(new Intent());
        // The place is gone on the server by the time the number goes out.
        account.addresses.clear();
        send.presenter.setSingleSendMode(true);
        send.onRecognized("13800138000");
        StubSession.until(() -> send.sendDialog != null && send.sendDialog.isShowing());
        send.sendDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubSession.until(() -> latestDialog() != null && latestDialog() != send.sendDialog);
        assertEquals("投递点已失效，请重新选择（1个号码）", ScanSendJobsTest.message(latestDialog()));
    }

    @Test
    public void classicScannerInSingleModeSendsEachScan() throws Exception {
        AppSettings.setScanPreOcr(false);
        // The day's free sends, as the state sync at the app's start stores them.
        AppSettings.setFreeLeft(Store.DAILY_FREE_SENDS);
        NotificationSendActivity send = Robolectric.buildActivity(NotificationSendActivity.class).setup().get();
        send.presenter.onAddressClick(null);
        Intent place = shadowOf(send).getNextStartedActivityForResult().intent;
        shadowOf(send).receiveResult(place, Activity.RESULT_OK, NotificationSendTest.pickedPlace(server, account, "幸福小区东门"));
        send.presenter.setSingleSendMode(true);
        send.findViewById(R.id.btn_scan).performClick();
        Intent asked = shadowOf(send).getNextStartedActivityForResult().intent;
        NotificationSendScanActivity scan = Robolectric.buildActivity(NotificationSendScanActivity.class, asked).setup().get();
        Rect window = ScanSendJobsTest.find(scan.getWindow().getDecorView(), Preview.class)
                .getBorder(ScanSendJobsTest.FRAME_WIDTH, ScanSendJobsTest.FRAME_HEIGHT);
        scan.onFrame(ScanSendJobsTest.frame(window, ScanSendJobsTest.printed("13800138000", 6)),
                ScanSendJobsTest.FRAME_WIDTH, ScanSendJobsTest.FRAME_HEIGHT);
        // Long after the last input the first scan is confirmed by hand; it then goes to the server.
        StubSession.until(() -> ScanSendJobsTest.message(latestDialog()).startsWith("13800138000"));
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubSession.until(() -> account.sends.size() == 1);
        assertEquals("13800138000", account.sends.get(0).getString("to"));
        assertEquals("幸福小区东门", account.sends.get(0).getString("place_name"));
        // The next parcel's number goes out as it is scanned.
        scan.onFrame(ScanSendJobsTest.frame(window, ScanSendJobsTest.printed("13912345678", 6)),
                ScanSendJobsTest.FRAME_WIDTH, ScanSendJobsTest.FRAME_HEIGHT);
        StubSession.until(() -> account.sends.size() == 2);
        assertEquals("13912345678", account.sends.get(1).getString("to"));
    }
}
