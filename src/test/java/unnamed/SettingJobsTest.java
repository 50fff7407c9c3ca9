package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.loginregist.LoginActivity;
import com.alvilix.app.ui.activity.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Settings: a switch stores its feature flag, the update check asks the server, logout ends the session. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingJobsTest extends SignedInCourier {

    private SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void switchesStoreTheirSettings() throws Exception {
        SettingActivity activity = open();
        CompoundButton blackList = activity.findViewById(R.id.switch_blackList);
        CompoundButton contacts = activity.findViewById(R.id.switch_contacts);
        boolean wasBlackList = AppSettings.isBlacklistOpen();
        boolean wasContacts = contacts.isChecked();
        ((View) blackList.getParent().getParent()).scrollTo(0, blackList.getTop());
        Screen.tap(blackList);
        ((View) contacts.getParent().getParent()).scrollTo(0, contacts.getTop());
        Screen.tap(contacts);
        assertEquals(!wasContacts, contacts.isChecked());
        assertEquals(!wasBlackList, AppSettings.isBlacklistOpen());
        assertEquals(contacts.isChecked(), AppSettings.isContactCheck());
    }

    @Test
    public void updateCheckAsksTheServer() throws Exception {
        SettingActivity activity = open();
        View version = ((ViewGroup) row(activity, R.string.dialog_logout_title).getParent()).getChildAt(0);
        ((View) version.getParent().getParent()).scrollTo(0, 0);
        Screen.tap(version);
        String newest = activity.getString(R.string.version_newest);
        await("no answer to the update check", () -> newest.equals(toastText()));
    }

    @Test
    @org.robolectric.annotation.Config(shadows = com.alvilix.app.receiver.DownloadCompleteTest.ShadowDownloadsWithType.class)
    public void forcedUpdateOffersOnlyTheDownloadAndOpensTheApkOnce() throws Exception {
        server.api.latestVersion = 300;
        server.api.forceUpgrade = true;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SettingActivity activity = open();
        View version = ((ViewGroup) row(activity, R.string.dialog_logout_title).getParent()).getChildAt(0);
        ((View) version.getParent().getParent()).scrollTo(0, 0);
        Screen.tap(version);
        await("no update offered", () -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "版本 300"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        Screen.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());

        android.database.Cursor enqueued = downloads.query(new DownloadManager.Query());
        enqueued.moveToFirst();
        long id = enqueued.getLong(enqueued.getColumnIndex(DownloadManager.COLUMN_ID));
        shadowOf(shadowOf(downloads).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        shadowOf(activity).clearNextStartedActivities();
        activity.sendBroadcast(new android.content.Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
        int installs = 0;
        for (android.content.Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            installs += android.content.Intent.ACTION_VIEW.equals(started.getAction()) ? 1 : 0;
        }
        assertEquals(1, installs);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The settings row or button showing the text, scrolled into view. */
    private static View row(SettingActivity activity, int text) {
        View view = find(activity.getWindow().getDecorView(), activity.getString(text));
        ((View) view.getParent().getParent()).scrollTo(0, view.getTop());
        return view;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void logoutEndsTheSessionOnBothSides() throws Exception {
        String secret = account.user.getString("app_secret");
        SettingActivity activity = open();
        Screen.tap(row(activity, R.string.dialog_logout_title));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Screen.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        await("still signed in", () -> users.getUser() == null);
        assertNotEquals(secret, account.user.getString("app_secret"));
        await("login screen not opened", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deletedAccountIsGoneAndSignedOut() throws Exception {
        SettingActivity activity = open();
        Screen.save(activity, "settings");
        Screen.tap(row(activity, R.string.setting_row_delete_account));
        Screen.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        await("still signed in", () -> users.getUser() == null);
        assertFalse(server.store.accounts.containsKey(account.id()));
        await("login screen not opened", () -> shadowOf(activity).peekNextStartedActivity() != null);
    }

    @Test
    public void fiveTapsOnTheAppIconTurnOnTheTestHost() {
        SettingActivity activity = open();
        boolean wasTest = AppSettings.isTestHost();
        for (int i = 0; i < SettingActivity.CLICK_LIMIT; i++) {
            Screen.tap(activity.findViewById(R.id.version_view));
        }
        assertEquals(!wasTest, AppSettings.isTestHost());
        AppSettings.setTestHost(wasTest);
    }
}
