package com.alvilix.app.base;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;

import unnamed.BasePresenter;

/**
 * Base of the injected activities: dagger-android injects the members in onCreate (through
 * BaseActivity's DaggerAppCompatActivity) and each screen hands its presenter to the base, which
 * tells it when the views are bound, when the screen resumes and when it is destroyed.
 */
public abstract class BaseDIActivity extends BaseActivity {

    public abstract BasePresenter getPresenter();

    @Override
    public BasePresenter getBasePresenter() {
        return getPresenter();
    }

    public <T extends ViewDataBinding> T bindContentView(int layoutResID) {
        return bindContentView(layoutResID, true);
    }

    /**
     * Sets the layout through data binding and installs its toolbar, if it has one, with an empty
     * subtitle; the back arrow shows when showBack is true. The presenter hears onViewBound last.
     */
    public <T extends ViewDataBinding> T bindContentView(int layoutResID, boolean showBack) {
        T binding = setContentViewBinding(layoutResID);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setSubtitle("");
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(showBack);
                if (showBack) {
                    toolbar.setNavigationIcon(R.mipmap.ic_menu_back_white);
                }
            }
        }
        return binding;
    }

    @Override
    public void onResume() {
        super.onResume();
        BasePresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    public void onDestroy() {
        BasePresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.onDetach();
        }
        super.onDestroy();
    }
}
