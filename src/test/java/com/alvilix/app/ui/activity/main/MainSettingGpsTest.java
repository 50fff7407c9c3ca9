package com.alvilix.app.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;

import com.alvilix.app.R;
import com.alvilix.app.service.PushService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppSettings;
import unnamed.FeatureFlags;
import unnamed.SignedInCourier;

/** The last-4-digit search switch of the default-features dialog needs the GPS permission. */
@RunWith(RobolectricTestRunner.class)
public class MainSettingGpsTest extends SignedInCourier {

    @Test
    public void lastFourDigitSearchStaysOffUntilGpsIsGranted() {
        FeatureFlags.putBoolean("SP_FIRST_PRIVATE_AGREE", true);
        // The system hands the bound push service's binder to its client once the dialog closes.
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), PushService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(bind.getComponent(),
                Robolectric.buildService(PushService.class, bind).create().get().onBind(bind));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) activity.settingDialog.getDialog();
        Switch crm = dialog.findViewById(R.id.switch_crm);

        crm.setChecked(true);
        AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
        tip.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(crm.isChecked());
        assertEquals("本功能必须开启GPS以及GPS权限才能使用", toastText());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        crm.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(crm.isChecked());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(FeatureFlags.getBoolean("SP_AUTOSEARCH_OPEN", false));
        assertTrue(AppSettings.isAutoSearchActive());
    }
}
