package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.main.MainActivity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.company.CompanyEntity;
import com.alvilix.lib.model.company.CompanyListEntity;
import com.alvilix.lib.model.company.CompanyTypeEntity;

import java.util.List;

/**
 * View model of the company choice screen. It lists the companies (of one company type when the
 * screen was opened with COMPANYBOX_TYPE) and hands the chosen one back under COMPANMY_KEY. In the
 * first-time setup after login (LOGIN_SETCOMPANY) the choice is saved to the user's profile on the
 * server and the app goes on to the main screen.
 */
public class CompanyBoxPresenter extends BaseViewModel<CompanyPresenter> implements DataListAdapter.OnCompanyClickListener {

    public final CompanyBoxView view;
    public final DataListAdapter adapter = new DataListAdapter();
    public String emptyMessage;
    public boolean loginSetting;
    public boolean confirmed;
    public UserEntity userEntity;
    /** 0 loading, 1 failure, 2 list shown, 3 nothing to show. */
    public int state;

    public CompanyBoxPresenter(CompanyPresenter model, CompanyBoxView view) {
        super(model);
        this.view = view;
        adapter.setListener(this);
    }

    @Override
    public void onViewBound(View rootView) {
        super.onViewBound(rootView);
        RecyclerView recyclerView = rootView.findViewById(R.id.company_box_list);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
            recyclerView.setAdapter(adapter);
        }
        if (loginSetting) {
            // First-time setup: every company, grouped by delivery type.
            loadCompanies(-1);
        }
    }

    public void setEmptyMessage(String emptyMessage) {
        this.emptyMessage = emptyMessage;
    }

    @Bindable
    public String getEmptyMessage() {
        return emptyMessage;
    }

    @Bindable
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        notifyChange();
        if (state == 3 && emptyMessage != null) {
            view.showToast(emptyMessage);
        }
    }

    @Bindable
    public DataListAdapter getAdapter() {
        return adapter;
    }

    /**
     * The name of the company type, or null when type is not a known type.
     */
    public String getTitleByType(int type) {
        if (type < 0) {
            return null;
        }
        CompanyTypeEntity entity = model.getCompanyTypeById(type);
        return entity == null ? null : entity.getType();
    }

    public void setLoginSetting(boolean loginSetting, UserEntity userEntity) {
        this.loginSetting = loginSetting;
        this.userEntity = userEntity;
        view.setHomeUpEnabled(!loginSetting);
    }

    public boolean isLoginSetting() {
        return loginSetting;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    /**
     * Fetches the list from the server and caches it; when the server cannot be reached the cached
     * companies of the type are shown.
     */
    public void loadCompanies(final int type) {
        setState(0);
        model.fetchCompanyList(new ResultCallback3<CompanyListEntity>() {
            @Override
            public void onSuccess(CompanyListEntity response) {
                if (response == null) {
                    setState(3);
                    return;
                }
                if (response.getCompanyTypeList() != null) {
                    model.cacheCompanyTypeList(response.getCompanyTypeList());
                }
                if (response.getCompanyList() != null) {
                    model.cacheCompanyList(response.getCompanyList());
                }
                showCompanies(response.getCompanyList(), response.getCompanyTypeList(), type);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFailure(ApiError2 error) {
                if (type < 0) {
                    setState(1);
                    view.showToast(error == null ? "获取公司列表失败" : error.getMessage());
                    return;
                }
                model.loadCompanyList(type, new DataCallback<List<CompanyEntity>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(List<CompanyEntity> data) {
                        if (data == null) {
                            setState(1);
                        } else {
                            showCompanies(data, null, type);
                        }
                    }

                    @Override
                    public void onError(ApiError2 e) {
                        setState(1);
                    }
                });
            }
        });
    }

    public void showCompanies(List<CompanyEntity> companies, List<CompanyTypeEntity> types, long type) {
        List<CompanyItem> rows = DataListAdapter.group(companies, types, type);
        adapter.setItems(rows);
        setState(rows.isEmpty() ? 3 : 2);
    }

    @Override
    public void onCompanyClick(final CompanyEntity company) {
        if (!loginSetting) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("COMPANMY_KEY", company);
            view.finishWithResult(bundle, Activity.RESULT_OK);
            return;
        }
        final UserEntity user = userEntity;
        String name = user == null ? "" : user.getNickName();
        String branch = user == null ? "" : user.getBranchName();
        view.showProgress();
        model.updateUserInfo(name, company.getId(), branch, new BaseReqCallback<String>() {
            @Override
            public void onReqSuccess(String result) {
                view.dismissProgress();
                if (user != null) {
                    user.setCompany(company);
                    if (company.getCompanyType() != null) {
                        user.setCompanyType(company.getCompanyType());
                    }
                    model.saveUser(user);
                }
                Intent intent = new Intent(view.getActivity(), MainActivity.class);
                view.startIntent(intent);
                view.closeScreen();
            }

            @Override
            public void onReqError(ApiError2 error) {
                super.onReqError(error);
                view.dismissProgress();
                view.showToast(error.getMessage());
            }
        });
    }
}
