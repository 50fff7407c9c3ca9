/*
 * Handles the agree button of the location consent prompt. It requests fine location permission
 * through the settings dialog's permission helper, and the result goes to an observer that can
 * turn the switch back off.
 */
package com.alvilix.app.ui.activity.main;

import android.Manifest;
import android.content.DialogInterface;
import android.widget.Switch;

class LocationConfirmListener implements DialogInterface.OnClickListener {

    final MainSettingDialog dialog;
    final Switch switchView;

    LocationConfirmListener(MainSettingDialog dialog, Switch switchButton) {
        this.dialog = dialog;
        switchView = switchButton;
    }

    @Override
    public void onClick(DialogInterface dialog1, int which) {
        // The prompt dismisses itself before calling this, so the system permission request
        // appears with no prompt on screen.
        dialog.permissionHelper.request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new LocationPermissionObserver(this));
    }

}
