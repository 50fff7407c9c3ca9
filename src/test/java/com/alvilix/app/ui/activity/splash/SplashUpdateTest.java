package com.alvilix.app.ui.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alvilix.app.ui.activity.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import unnamed.FeatureFlags;
import unnamed.SignedInCourier;

/** The login check on the splash screen tells of a newer release than this build (247). */
@RunWith(RobolectricTestRunner.class)
public class SplashUpdateTest extends SignedInCourier {

    private SplashV2Activity splash;

    /** Starts the splash screen and waits for its update dialog. */
    private AlertDialog updateOffered() throws Exception {
        FeatureFlags.putBoolean("SP_FIRST_PRIVATE_AGREE", true);
        server.api.latestVersion = 300;
        splash = Robolectric.buildActivity(SplashV2Activity.class).setup().get();
        await("no update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && "版本 300".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message))
                        .getText().toString()));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void laterLeadsOnToMain() throws Exception {
        AlertDialog dialog = updateOffered();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** On wifi a forced update cannot be put off: only the download is offered and nothing routes on. */
    @Test
    public void forcedUpdateBlocksRouting() throws Exception {
        server.api.forceUpgrade = true;
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        AlertDialog dialog = updateOffered();
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        DownloadManager downloads = (DownloadManager) splash.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
