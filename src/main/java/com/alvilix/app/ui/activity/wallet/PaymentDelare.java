/*
 * Activity that shows activity_payment_delare and makes its toolbar the support action bar, with
 * an up arrow and a back icon.
 */
package com.alvilix.app.ui.activity.wallet;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alvilix.app.R;

public class PaymentDelare extends AppCompatActivity {
    public Toolbar toolbar;

    /**
     * setContentView must come before findViewById. If the layout lacks R.id.toolbar, nothing else
     * happens; the back icon is set only when menuEnable is true.
     */
    public void setupToolbar(int layoutId, boolean menuEnable) {
        setContentView(layoutId);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(menuEnable);
                if (menuEnable) {
                    toolbar.setNavigationIcon(R.mipmap.ic_menu_back_white);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(R.layout.activity_payment_delare, true);
    }
}
