/*
 * Lets a view model drive a dialog activity through an interface; ErrorTipsDailogActivity
 * implements it to expose its context, callback, launching and closing.
 */
package com.alvilix.app.ui.activity.setting;

import android.app.Activity;
import android.content.Intent;

public interface DialogHost {
    
    Activity getContext();
    ErrorTipsDailogActivity.DialogCallback getDialogCallback();

    void startActivity(Intent intent);
    void finishDialog();

    String getPackageName();
    
}
