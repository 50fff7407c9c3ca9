/*
 * Screen showing every company, with its layout bound to an injected ListViewModel that supplies
 * the empty-state text and loads the full list as soon as the screen is created.
 */
package com.alvilix.app.ui.activity.company;

import android.os.Bundle;

import com.alvilix.app.R;
import com.alvilix.app.base.BaseActivity;
import com.alvilix.app.base.BaseDIActivity;

import javax.inject.Inject;

import unnamed.ActivityCompanyListBinding;
import unnamed.BasePresenter;
import unnamed.CompanyListView;
import unnamed.ListViewModel;

public class CompanyListActivity extends BaseDIActivity implements CompanyListView {

    public static final int REQUEST_CODE_COMPANY_LIST = 16;

    @Inject
    public ListViewModel presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityCompanyListBinding binding = (ActivityCompanyListBinding) bindContentView(R.layout.activity_company_list);
        // The presenter must be injected by now, since it is bound before it is told to load.
        binding.setViewModel(presenter);

        // 列表无数据时展示
        presenter.setEmptyMessage(getString(R.string.state_empty_company_list));

        //获取所有公司
        presenter.loadAllCompanies();
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }
}
