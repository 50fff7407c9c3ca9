package com.alvilix.app.ui.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.loginregist.LoginActivity;

import org.junit.Test;
import unnamed.Screen;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The choose-use screen: couriers go to login; the WeChat mini programs open only after consent. */
@RunWith(RobolectricTestRunner.class)
public class ChooseUseTest {

    @Test
    public void courierTileOpensLoginAndMiniProgramAsksFirst() {
        ChooseUseActivity activity = Robolectric.buildActivity(ChooseUseActivity.class).setup().get();
        Screen.tap(activity.findViewById(R.id.kdView));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Screen.tap(activity.findViewById(R.id.useView));
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) consent.findViewById(android.R.id.message)).getText().toString().contains("微信小程序"));
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Agreeing hands the request to the WeChat SDK (no WeChat on this device).
        shadowOf(Looper.getMainLooper()).idle();
    }
}
