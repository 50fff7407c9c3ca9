package com.pelrofen.exp.sdk.key;

import android.view.View;

/**
 * The close button: ends the scan screen.
 */
final class CloseClickListener implements View.OnClickListener {
    private final ISBaseScanActivity activity;

    CloseClickListener(ISBaseScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.closeActivity();
    }
}
