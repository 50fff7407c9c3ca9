package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.alvilix.app.R;
import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.app.ui.activity.notification.NotificationSendActivity;
import com.alvilix.app.ui.activity.notification.NotificationSendScan2Activity;
import com.alvilix.app.ui.activity.notification.NotificationSendScanActivity;
import com.alvilix.app.ui.activity.setting.SettingActivity;
import com.alvilix.lib.model.notification.PhoneCallEntity;
import com.google.zxing.common.BitMatrix;
import com.jf.easyscanlib.view.PreviewView;
import com.pelrofen.expscanerlib.ui.Preview;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

/**
 * Scan send: the send screen opens a scanner (request 36), the scanner reads numbers from the
 * camera frames the test gives and hands the collected list back to the send screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanSendJobsTest extends SignedInCourier {
    static final int FRAME_WIDTH = 640;
    static final int FRAME_HEIGHT = 480;

    @Before
    @Override
    public void signIn() throws Exception {
        // The database helper is a static singleton: each test's application gets a fresh database.
        PreferenceDbHelper.instance = null;
        super.signIn();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void classicScannerCollectsTheFramesNumberForTheSendScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // As the app's start does once the courier is signed in.
        CSpeakerApplication.getInstance().initSdks();
        // The new-scan (crop/OCR) mode is off in the settings.
        AppSettings.setScanPreOcr(false);
        NotificationSendActivity send = Robolectric.buildActivity(NotificationSendActivity.class).setup().get();
        // The courier picks the pickup place, then taps scan.
        send.presenter.onAddressClick(null);
        Intent place = shadowOf(send).getNextStartedActivityForResult().intent;
        shadowOf(send).receiveResult(place, Activity.RESULT_OK, NotificationSendTest.pickedPlace(server, account, "幸福小区东门"));
        send.findViewById(R.id.btn_scan).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(send).getNextStartedActivityForResult();
        assertEquals(36, asked.requestCode);
        assertEquals(NotificationSendScanActivity.class.getName(), asked.intent.getComponent().getClassName());
        NotificationSendScanActivity scan = Robolectric.buildActivity(NotificationSendScanActivity.class, asked.intent).setup().get();
        // The camera hands the scanner a frame with a printed number in its scan window.
        Rect window = find(scan.getWindow().getDecorView(), Preview.class).getBorder(FRAME_WIDTH, FRAME_HEIGHT);
        scan.onFrame(frame(window, printed("13800138000", 6)), FRAME_WIDTH, FRAME_HEIGHT);
        StubSession.until(() -> scan.presenter.getCallListProvider().getCount() == 1);
        // The title counts the scan, and the list under the scan window shows its row.
        Screen.save(scan, "scan-classic");
        assertEquals("已扫号录入（1）", scan.binding.titleText.getText().toString());
        Screen.assertShown(scan.binding.listRecog.getChildAt(0));
        Screen.tap(scan.binding.sendButton);
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        shadowOf(send).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        StubSession.until(() -> send.presenter.getCallHistory().getCount() == 1);
        assertEquals("13800138000", send.presenter.getCallHistory().getAllCalls().get(0).getPhone());
        // Scanning again: the scanner opens with the send screen's number listed, greyed out.
        send.findViewById(R.id.btn_scan).performClick();
        Intent again = shadowOf(send).getNextStartedActivityForResult().intent;
        NotificationSendScanActivity rescan = Robolectric.buildActivity(NotificationSendScanActivity.class, again).setup().get();
        StubSession.until(() -> rescan.presenter.getCallListProvider().getCount() == 1);
        assertFalse(rescan.presenter.getCallListProvider().getItem(0).isEditable());
        Screen.save(rescan, "scan-classic-again");
        Screen.assertShown(rescan.binding.listRecog.getChildAt(0));
    }

    @Test
    public void aNumberScannedAgainIsAddedOnlyWhenTheCourierConfirms() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CSpeakerApplication.getInstance().initSdks();
        NotificationSendScanActivity scan = Robolectric.buildActivity(NotificationSendScanActivity.class).setup().get();
        Rect window = find(scan.getWindow().getDecorView(), Preview.class).getBorder(FRAME_WIDTH, FRAME_HEIGHT);
        byte[] parcel = frame(window, printed("13800138000", 6));
        scan.onFrame(parcel, FRAME_WIDTH, FRAME_HEIGHT);
        StubSession.until(() -> scan.presenter.getCallListProvider().getCount() == 1);
        // The same parcel again: the courier is asked about the repeated number before it is added.
        scan.onFrame(parcel.clone(), FRAME_WIDTH, FRAME_HEIGHT);
        StubSession.until(() -> message(ShadowDialog.getLatestDialog()).contains("已在列表中"));
        AlertDialog repeat = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("号码已在列表中，是否继续添加？", message(repeat));
        assertEquals(1, scan.presenter.getCallListProvider().getCount());
        repeat.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubSession.until(() -> scan.presenter.getCallListProvider().getCount() == 2);
        // The row's 删除 asks before the number leaves the list.
        Screen.tap(((CallDetailBindingBase) DataBindingUtil.getBinding(scan.binding.listRecog.getChildAt(1))).itemText);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubSession.until(() -> scan.presenter.getCallListProvider().getCount() == 1);
        // The back button asks whether to keep the scanned numbers before the scanner closes.
        Screen.tap(scan.binding.view9);
        assertEquals(scan.getString(R.string.dialog_import_exit_tips), message(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void scannedNumberIsReadAloudAfterTheKeySoundWasTurnedOff() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CSpeakerApplication.getInstance().initSdks();
        AppSettings.setPressAudioOpen(true);
        AppSettings.setScanAudioOpen(true);
        // The courier turns the key sound off in the settings, then scans with the read-back on.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        CompoundButton keySound = settings.findViewById(R.id.switch_pressaudio);
        ((View) keySound.getParent().getParent()).scrollTo(0, keySound.getTop());
        Screen.tap(keySound);
        assertFalse(AppSettings.isPressAudioOpen());
        NotificationSendScanActivity scan = Robolectric.buildActivity(NotificationSendScanActivity.class).setup().get();
        StubSession.until(() -> SoundPoolManager.getInstance().resourceIds.size() == 10);
        Rect window = find(scan.getWindow().getDecorView(), Preview.class).getBorder(FRAME_WIDTH, FRAME_HEIGHT);
        scan.onFrame(frame(window, printed("13800138000", 6)), FRAME_WIDTH, FRAME_HEIGHT);
        StubSession.until(() -> scan.presenter.getCallListProvider().getCount() == 1);
        StubSession.until(() -> shadowOf(SoundPoolManager.getInstance().soundPool).wasResourcePlayed(R.raw.num_3));
    }

    @Test
    @SuppressWarnings("unchecked")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cropOcrScannerCollectsTheFramesNumber() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CSpeakerApplication.getInstance().initSdks();
        Camera.CameraInfo camera = new Camera.CameraInfo();
        camera.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        camera.orientation = 90;
        ShadowCamera.addCameraInfo(0, camera);
        // The new-scan mode (on by default here) opens the crop/OCR scanner.
        NotificationSendActivity send = Robolectric.buildActivity(NotificationSendActivity.class).setup().get();
        send.findViewById(R.id.btn_scan).performClick();
        Intent asked = shadowOf(send).getNextStartedActivityForResult().intent;
        assertEquals(NotificationSendScan2Activity.class.getName(), asked.getComponent().getClassName());
        NotificationSendScan2Activity scan = Robolectric.buildActivity(NotificationSendScan2Activity.class, asked).setup().get();
        PreviewView preview = find(scan.getWindow().getDecorView(), PreviewView.class);
        // The display hands the camera its surface, and the preview starts.
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(false), 320, 470);
        int width = preview.getCameraProxy().getPreviewSize()[0];
        int height = preview.getCameraProxy().getPreviewSize()[1];
        // The first frame fixes the scan window; the next one carries the printed number in it.
        preview.previewCallback.onPreviewFrame(frame(width, height, new Rect(), new BitMatrix(1)), null);
        StubSession.until(() -> preview.ocrProcessor.getRegion() != null);
        preview.previewCallback.onPreviewFrame(frame(width, height, preview.ocrProcessor.getRegion(), printed("13912345678", 4)), null);
        StubSession.until(() -> scan.presenter.getPhoneCalls().getCount() == 1);
        // Under the scan window the panel counts the scan and lists it.
        Screen.save(scan, "scan-ocr");
        assertEquals("已扫号录入（1）", scan.binding.titleText.getText().toString());
        Screen.assertShown(scan.binding.phoneList.getChildAt(0));
        Screen.tap(scan.binding.sendButton);
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        List<PhoneCallEntity> back = (List<PhoneCallEntity>) shadowOf(scan).getResultIntent().getSerializableExtra("IMPORT_PHONES_KEY");
        assertEquals("13912345678", back.get(0).getPhoneNumber());
    }

    /** digits in PrintedDigits' dot font, each dot scale pixels square, a dot's gap between digits. */
    static BitMatrix printed(String digits, int scale) {
        BitMatrix dots = new BitMatrix((digits.length() * 4 - 1) * scale, 5 * scale);
        for (int i = 0; i < digits.length(); i++) {
            String glyph = PrintedDigits.FONT.get(digits.charAt(i) - '0');
            for (int d = 0; d < 15; d++) {
                if (glyph.charAt(d) == '#') {
                    dots.setRegion((i * 4 + d % 3) * scale, d / 3 * scale, scale, scale);
                }
            }
        }
        return dots;
    }

    /**
     * A white NV21 camera frame with picture drawn in the middle of window. The portrait screen
     * shows the frame turned 90 degrees clockwise, so the picture is drawn turned back.
     */
    static byte[] frame(Rect window, BitMatrix picture) {
        return frame(FRAME_WIDTH, FRAME_HEIGHT, window, picture);
    }

    static byte[] frame(int width, int height, Rect window, BitMatrix picture) {
        byte[] frame = new byte[width * height * 3 / 2];
        java.util.Arrays.fill(frame, 0, width * height, (byte) 235);
        java.util.Arrays.fill(frame, width * height, frame.length, (byte) 128);
        int left = (window.height() - picture.getWidth()) / 2;
        int top = (window.width() - picture.getHeight()) / 2;
        for (int v = 0; v < picture.getHeight(); v++) {
            for (int u = 0; u < picture.getWidth(); u++) {
                if (picture.get(u, v)) {
                    frame[(window.bottom - 1 - left - u) * width + window.left + top + v] = 16;
                }
            }
        }
        return frame;
    }

    static String message(android.app.Dialog dialog) {
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    static <T extends View> T find(View view, Class<T> type) {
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
