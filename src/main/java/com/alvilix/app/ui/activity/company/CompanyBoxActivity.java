/*
 * Company selection screen whose title comes from the presenter for the COMPANYBOX_TYPE extra.
 * When the LOGIN_SETCOMPANY extra carries a user entity, it runs a first-login mode instead: the
 * presenter gets the user, the title is fixed, the initial list load is skipped, and back first
 * marks the choice confirmed.
 */
package com.alvilix.app.ui.activity.company;

import android.os.Bundle;

import com.alvilix.app.R;
import com.alvilix.app.base.BaseActivity;
import com.alvilix.app.base.BaseDIActivity;
import com.alvilix.lib.model.account.UserEntity;

import javax.inject.Inject;

import unnamed.ActivityCompanyBoxBinding;
import unnamed.BasePresenter;
import unnamed.CompanyBoxPresenter;
import unnamed.CompanyBoxView;
import unnamed.PhoneTextUtils;

public class CompanyBoxActivity extends BaseDIActivity implements CompanyBoxView {

    public static final int REQUEST_CODE_COMPANY_BOX = 16;

    @Inject
    public CompanyBoxPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //列表无数据时展示
        presenter.setEmptyMessage(getString(R.string.state_empty_company_list));

        //设置页面显示标题处理
        int type = getIntent().getIntExtra("COMPANYBOX_TYPE", -1);
        // The type is -1 when the extra is absent; a blank title leaves the activity's default
        // title in place.
        String title = presenter.getTitleByType(type);
        if (!PhoneTextUtils.isBlank(title)) {
            setTitle(title);
        }

        /** 新用户首次 设置公司模块特殊处理 **/
        if(getIntent().hasExtra("LOGIN_SETCOMPANY"))
        {
            UserEntity userEntity = getIntent().getParcelableExtra("LOGIN_SETCOMPANY");
            presenter.setLoginSetting(true,userEntity);
            // The title means "delivery type" and overrides any title set from the type.
            setTitle("配送类型");
        }

        //设置页面内容显示
        ActivityCompanyBoxBinding binding = (ActivityCompanyBoxBinding) bindContentView(R.layout.activity_company_box, !presenter.isLoginSetting());
        binding.setViewModel(presenter);

        //首次不执行
        if (!presenter.isLoginSetting()) {
            presenter.loadCompanies(type);
        }
    }

    @Override
    public void setHomeUpEnabled(boolean enabled) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
        }
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onBackPressed() {
        // In login mode the first back press only sets confirmed; a later press, once confirmed,
        // falls through to the normal back behaviour.
        if(presenter.isLoginSetting() && !presenter.isConfirmed()){
            presenter.setConfirmed(true);
        }else {
            super.onBackPressed();
        }
    }
}
