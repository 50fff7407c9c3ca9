/*
 * Library CaptureActivity reused unchanged as the capture screen opened by PrintAddActivity's
 * tapScan.
 */
package com.alvilix.app.ui.activity.print;

import android.os.Bundle;

import com.journeyapps.barcodescanner.CaptureActivity;

public class WLScanActivity extends CaptureActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
