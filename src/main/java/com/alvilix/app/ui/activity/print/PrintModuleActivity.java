/*
 * Test screen whose button handler sends one fixed string to the printer through the shared
 * XprinterManager, which refuses with a toast when no printer address is saved.
 */
package com.alvilix.app.ui.activity.print;

import android.os.Bundle;
import android.view.View;

import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIActivity;
import com.alvilix.app.ui.activity.print.p.XprinterManager;

import unnamed.BaseViewModel;

public class PrintModuleActivity extends BaseDIActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindContentView(R.layout.activity_print_module);
        setTitle(getString(R.string.print_test));
    }

    /**
     * Takes a View so the layout can wire it as a click handler; the view itself is not read.
     */
    public void testPrintText(View view) {
        XprinterManager.getInstance().printTextWhenConnected("wjjfwejwfjwlfj");
    }

    @Override
    public BaseViewModel getPresenter() {
        return null;
    }
}
