package com.alvilix.app.ui.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvilix.app.R;
import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.stubserver.Main;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FeatureFlags;
import unnamed.Screen;

/**
 * A courier who accepted the policy but is signed in no more starts the app: the login check goes
 * out without a session, the server answers 401 and the splash leads to choose-use (no auth timeout).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashSignedOutTest {

    @Test
    public void notLoggedInRoutesToChooseUse() throws Exception {
        Main server = new Main().start(0, 0);
        try {
            FeatureFlags.put("SP_SELECTED_HOST", server.baseUrl());
            FeatureFlags.putBoolean("SP_FIRST_PRIVATE_AGREE", true);
            SplashV2Activity splash = Robolectric.buildActivity(SplashV2Activity.class).setup().get();
            // While it waits the splash shows its art and the app's name.
            ViewGroup page = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
            Screen.assertShown(page.getChildAt(0));
            assertNotNull(((ImageView) page.getChildAt(0)).getDrawable());
            assertEquals(splash.getString(R.string.app_name), ((TextView) page.getChildAt(1)).getText().toString());
            Intent next = null;
            for (int ms = 0; next == null && ms < 10000; ms += 100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(splash).getNextStartedActivity();
                Thread.sleep(20);
            }
            assertEquals(ChooseUseActivity.class.getName(), next.getComponent().getClassName());
            assertNull(((CSpeakerApplication) RuntimeEnvironment.getApplication()).authHandler.getUser());
        } finally {
            server.stop();
        }
    }
}
