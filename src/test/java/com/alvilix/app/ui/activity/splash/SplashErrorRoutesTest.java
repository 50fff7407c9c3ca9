package com.alvilix.app.ui.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alvilix.app.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppSettings;
import unnamed.FeatureFlags;
import unnamed.SignedInCourier;

/** The login check on the splash screen fails: no network, or an account the operator restricted. */
@RunWith(RobolectricTestRunner.class)
public class SplashErrorRoutesTest extends SignedInCourier {

    private SplashV2Activity splash;

    /** Starts the splash screen and waits for a dialog with the given message. */
    private AlertDialog dialogSaying(String message) throws Exception {
        FeatureFlags.putBoolean("SP_FIRST_PRIVATE_AGREE", true);
        splash = Robolectric.buildActivity(SplashV2Activity.class).setup().get();
        await("no dialog: " + message, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && message.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message))
                        .getText().toString()));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void unreachableServerShowsNetworkErrorThenChooseUse() throws Exception {
        // Nothing listens on port 1: the connection is refused.
        FeatureFlags.put("SP_SELECTED_HOST", "http://127.0.0.1:1/");
        AlertDialog dialog = dialogSaying(RuntimeEnvironment.getApplication()
                .getString(R.string.net_error_notconected));
        assertNull(shadowOf(splash).getNextStartedActivity());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(ChooseUseActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void restrictedAccountIsToldAndTheAppCloses() throws Exception {
        account.user.put("is_disabled", true);
        AlertDialog dialog = dialogSaying(RuntimeEnvironment.getApplication()
                .getString(R.string.account_user_limited, AppSettings.getServiceNumber()));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
