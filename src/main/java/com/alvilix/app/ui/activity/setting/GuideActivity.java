/*
 * Shows a static guide layout with a toolbar, using plain AppCompatActivity rather than the DI
 * base. bindLayout sets the content view through DataBindingDefaults and installs the toolbar with
 * a back arrow. It would also hand the root view to a presenter, but getPresenter returns null
 * here, so that step is skipped.
 */
package com.alvilix.app.ui.activity.setting;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;

import unnamed.BasePresenter;
import unnamed.DataBindingDefaults;

public class GuideActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindLayout(R.layout.activity_guide);
    }

    public BasePresenter getPresenter() {
        return null;
    }

    public <T extends ViewDataBinding> T bindLayout(int layout) {
        return bindLayoutWithToolbar(layout, true);
    }

    public <T extends ViewDataBinding> T bindLayoutWithToolbar(int layout, boolean enableToolbarHome) {
        // The cast is unchecked, so the caller's target type must match the layout's binding
        // class.
        T binding = (T) DataBindingDefaults.setContentView(GuideActivity.this, layout);

        // Layouts without a toolbar id skip this setup. The subtitle is cleared before the toolbar
        // becomes the action bar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setSubtitle("");
            setSupportActionBar(toolbar);

            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(enableToolbarHome);
                if (enableToolbarHome) {
                    toolbar.setNavigationIcon(R.drawable.ic_back);
                }
            }
        }

        BasePresenter basePresenter = getPresenter();
        if (basePresenter != null) {
            basePresenter.onViewBound(binding.getRoot());
        }

        return binding;
    }


}
