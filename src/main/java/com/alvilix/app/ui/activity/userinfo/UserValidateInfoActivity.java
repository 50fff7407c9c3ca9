/*
 * Displays a bound screen whose data comes from the injected CancelRealNameAuthPresenter. The
 * presenter is passed to the layout through setUser, and the title comes from resources.
 * getPresenter returns the same object, and the activity reports itself from getActivity.
 */
package com.alvilix.app.ui.activity.userinfo;

import android.app.Activity;
import android.os.Bundle;

import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIActivity;

import javax.inject.Inject;

import unnamed.BasePresenter;
import unnamed.CancelRealNameAuthPresenter;
import unnamed.UserValidateInfoBinding;
import unnamed.UserValidateInfoView;

public class UserValidateInfoActivity extends BaseDIActivity implements UserValidateInfoView {

    @Inject
    public CancelRealNameAuthPresenter presenter;

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public BasePresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((UserValidateInfoBinding) bindContentView(R.layout.activity_uservaildate_info)).setUser(this.presenter);
        setTitle(getString(R.string.validate_info_title));
    }
}
