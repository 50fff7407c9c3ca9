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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.alvilix.app.R;
import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.app.ui.activity.notification.NotificationYdScanActivity;
import com.alvilix.app.ui.activity.notification.NotificationYdSendActivity;
import com.alvilix.lib.model.SendConfigEntity;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.delivery.AddressEntity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.oned.Code128Writer;
import com.pelrofen.expscanerlib.ui.Preview;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Waybill send: the waybill send screen opens the waybill scanner (request 102), which reads a
 * parcel's barcode and then its phone number from camera frames; back on the send screen the
 * courier sends the number.
 */
@RunWith(RobolectricTestRunner.class)
public class WaybillSendJobTest extends SignedInCourier {

    @Before
    @Override
    public void signIn() throws Exception {
        // The database helper is a static singleton: each test's application gets a fresh database.
        PreferenceDbHelper.instance = null;
        super.signIn();
        // Confirmed sends are paid from the courier's bought notifications.
        account.remaining = 50;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scannedWaybillWithItsPhoneIsListedAndSent() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        CSpeakerApplication.getInstance().initSdks();
        NotificationYdSendActivity send = Robolectric.buildActivity(NotificationYdSendActivity.class).setup().get();
        Screen.tap(send.findViewById(R.id.btn_address));
        Intent place = shadowOf(send).getNextStartedActivityForResult().intent;
        // A place as the address page saves it, with its short name, which this screen shows.
        Intent picked = NotificationSendTest.pickedPlace(server, account, "幸福小区东门");
        AddressEntity chosen = picked.getParcelableExtra("ADDRESS_ITEM_KEY");
        chosen.setAliasName("东门驿站");
        shadowOf(send).receiveResult(place, Activity.RESULT_OK, picked.putExtra("ADDRESS_ITEM_KEY", chosen));
        TextView shownPlace = send.findViewById(R.id.address_container);
        Screen.assertShown(shownPlace);
        assertEquals("东门驿站", shownPlace.getText().toString());
        Screen.tap(send.findViewById(R.id.scan_container));
        ShadowActivity.IntentForResult asked = shadowOf(send).getNextStartedActivityForResult();
        assertEquals(102, asked.requestCode);
        NotificationYdScanActivity scan = Robolectric.buildActivity(NotificationYdScanActivity.class, asked.intent).setup().get();
        Rect window = ((Preview) scan.findViewById(R.id.preview_scan)).getBorder(ScanSendJobsTest.FRAME_WIDTH, ScanSendJobsTest.FRAME_HEIGHT);
        scanParcel(scan, window, "YT880012345", "13800138000", 1);
        PhoneCall row = scan.viewModel.getCallListAdapter().getItem(0);
        assertEquals("13800138000", row.getPhone());
        assertEquals("YT880012345", row.getYdNum());
        // A second parcel; the courier then drops the first one's row with its 删除.
        scanParcel(scan, window, "YT880099999", "13912345678", 2);
        Screen.assertShown(scan.binding.recyclerView.getChildAt(0));
        // The newest parcel heads the list; the first one's row follows.
        scan.binding.recyclerView.scrollToPosition(1);
        Screen.assertShown(scan.binding.recyclerView.getChildAt(0));
        ViewDataBindingBase2 first = DataBindingUtil.getBinding(scan.binding.recyclerView.getLayoutManager().findViewByPosition(1));
        Screen.save(scan, "scan-waybill");
        Screen.tap(first.tvDetail);
        StubSession.until(() -> scan.viewModel.getCallListAdapter().getItemCount() == 1);
        Screen.tap(scan.binding.actionButton);
        shadowOf(send).receiveResult(asked.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        StubSession.until(() -> send.presenter.getCallList().getCount() == 1);
        assertEquals("YT880099999", send.presenter.getCallList().getAllCalls().get(0).getYdNum());
        // Send, and confirm in the dialog the screen shows.
        Screen.save(send, "waybill-send");
        Screen.tap(send.findViewById(R.id.send_button));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubSession.until(() -> account.sends.size() == 1);
        assertEquals("13912345678", account.sends.get(0).getString("to"));
        assertEquals("幸福小区东门", account.sends.get(0).getString("place_name"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void droppingTheNewestParcelGivesItsCodeBack() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CSpeakerApplication.getInstance().initSdks();
        NotificationYdSendActivity send = Robolectric.buildActivity(NotificationYdSendActivity.class).setup().get();
        Screen.tap(send.findViewById(R.id.scan_container));
        NotificationYdScanActivity scan = Robolectric.buildActivity(NotificationYdScanActivity.class,
                shadowOf(send).getNextStartedActivityForResult().intent).setup().get();
        SendConfigEntity config = scan.viewModel.getSendConfig();
        config.setWithIndex(true);
        config.setIndexLetter1("A");
        config.setIndexLetter2("");
        config.setIndex("5");
        config.setMarkOrder(1);
        Rect window = ((Preview) scan.findViewById(R.id.preview_scan)).getBorder(ScanSendJobsTest.FRAME_WIDTH, ScanSendJobsTest.FRAME_HEIGHT);
        scanParcel(scan, window, "YT880012345", "13800138000", 1);
        scanParcel(scan, window, "YT880099999", "13912345678", 2);
        assertEquals("7", config.getIndex());
        // The courier drops the newest parcel, which heads the list: its code is free again.
        BaseCallItemBinding newest = DataBindingUtil.getBinding(scan.binding.recyclerView.getLayoutManager().findViewByPosition(0));
        Screen.tap(newest.detailButton);
        StubSession.until(() -> scan.viewModel.getCallListAdapter().getItemCount() == 1);
        assertEquals("6", config.getIndex());
    }

    /** First the parcel's barcode, then its printed phone number; then waits until the list holds rows rows. */
    static void scanParcel(NotificationYdScanActivity scan, Rect window, String waybill, String phone, int rows) throws Exception {
        scan.onFrame(ScanSendJobsTest.frame(window, new Code128Writer().encode(waybill, BarcodeFormat.CODE_128, 320, 40)),
                ScanSendJobsTest.FRAME_WIDTH, ScanSendJobsTest.FRAME_HEIGHT);
        StubSession.until(() -> scan.viewModel.hasUnhandledRow());
        scan.onFrame(ScanSendJobsTest.frame(window, ScanSendJobsTest.printed(phone, 6)),
                ScanSendJobsTest.FRAME_WIDTH, ScanSendJobsTest.FRAME_HEIGHT);
        StubSession.until(() -> !scan.viewModel.hasUnhandledRow() && scan.viewModel.getCallListAdapter().getItemCount() == rows);
    }
}
