package com.alvilix.app.ui.activity.loginregist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alvilix.app.R;
import com.alvilix.lib.gyloginlib.MyELoginActivityFullscreen;
import com.alvilix.stubserver.Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Screen;
import unnamed.FeatureFlags;
import unnamed.LoginActivityBinding;
import unnamed.SignedInCourier;

/**
 * One-key (carrier number) login: after the courier agrees to the terms the login screen asks the
 * carrier SDK for this phone's number. Its stand-in cannot tell the number, so the one-key entry
 * stays hidden, and the one-key page, when opened, says why and leaves the courier on the login
 * screen without a login request.
 */
@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginTest {

    @Test
    public void carrierRefusalKeepsTheCourierOnSmsLogin() throws Exception {
        Main server = new Main().start(0, 0);
        try {
            FeatureFlags.put("SP_SELECTED_HOST", server.baseUrl());
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            LoginActivityBinding binding = DataBindingUtil.findBinding(
                    ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
            shadowOf(Looper.getMainLooper()).idle();
            while (shadowOf(login).getNextStartedActivity() != null) {
                // the screen's permission request
            }

            // Not agreed yet: the one-key page is not opened.
            login.presenter.onPrivacyAgreeClick(binding.eyeImage);
            assertEquals(login.getString(R.string.protocal_agree_needed), SignedInCourier.toastText());
            assertNull(shadowOf(login).getNextStartedActivity());

            Screen.tap(binding.agreementCheckBox);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(login.presenter.isPhoneLoginEanbled());
            assertEquals(View.GONE, binding.eyeImage.getVisibility());

            login.presenter.onPrivacyAgreeClick(binding.eyeImage);
            Intent next = shadowOf(login).getNextStartedActivity();
            assertEquals(MyELoginActivityFullscreen.class.getName(), next.getComponent().getClassName());
            MyELoginActivityFullscreen page = Robolectric.buildActivity(MyELoginActivityFullscreen.class, next).setup().get();
            String refusal = ((TextView) page.findViewById(R.id.gy_login_tips)).getText().toString();
            assertEquals("one-key login is not available", refusal);
            assertFalse(page.findViewById(R.id.gy_login_button).isEnabled());
            assertEquals(refusal, SignedInCourier.toastText());

            page.findViewById(R.id.gy_login_other).performClick();
            assertTrue(page.isFinishing());
            assertFalse(login.isFinishing());
            assertNull(server.store.lastLogin);
        } finally {
            server.stop();
        }
    }
}
