package unnamed;

import android.view.View;
import android.widget.Toast;

import com.alvilix.app.ui.activity.userinfo.UserInfoEditActivity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.account.UserInfoReqEntity;
import com.alvilix.lib.model.company.CompanyEntity;
import com.alvilix.lib.model.company.CompanyTypeEntity;

import java.util.List;

import javax.inject.Inject;

/**
 * The profile screen: name, company (picked in the company box, filtered by the company type)
 * and outlet, saved to the server and then to the stored user.
 */
public class AccountViewModel extends BasePresenter4<UserInfoEditModel> {

    public final UserInfoEditActivity view;
    public List<CompanyTypeEntity> companyTypes;
    public CompanyTypeEntity selectedCompanyType;
    public boolean userChanged;

    @Inject
    public AccountViewModel(UserInfoEditModel model, UserInfoEditActivity view) {
        super(model);
        this.view = view;
    }

    public UserEntity getUser() {
        return model.getUser();
    }

    /**
     * The cached company types, else those of the server's company list.
     */
    public void loadCompanyTypes(final BaseReqCallback<List<CompanyTypeEntity>> callback) {
        List<CompanyTypeEntity> cached = model.getCachedCompanyTypes();
        if (cached != null && !cached.isEmpty()) {
            companyTypes = cached;
            callback.onReqSuccess(cached);
            return;
        }
        model.requestCompanyTypes(new ResultCallback3<List<CompanyTypeEntity>>() {
            @Override
            public void onCancel() {
                callback.onReqStart();
            }

            @Override
            public void onSuccess(List<CompanyTypeEntity> types) {
                companyTypes = types;
                callback.onReqSuccess(types);
            }

            @Override
            public void onFailure(ApiError2 error) {
                callback.onReqError(error);
            }
        });
    }

    public CompanyTypeEntity findCompanyType(CompanyEntity company) {
        if (company == null || company.getCompanyType() == null || companyTypes == null) {
            return null;
        }
        for (CompanyTypeEntity type : companyTypes) {
            if (type != null && type.getId() == company.getCompanyType()) {
                return type;
            }
        }
        return null;
    }

    public void setSelectedCompanyType(CompanyTypeEntity selectedCompanyType) {
        this.selectedCompanyType = selectedCompanyType;
    }

    /**
     * The chosen type's id, else the user's company type, else 0. (The screen holds a placeholder
     * type in the user's company object while the types load.)
     */
    public int getCompanyType() {
        if (selectedCompanyType != null) {
            return (int) selectedCompanyType.getId();
        }
        UserEntity user = getUser();
        return user != null ? user.getCompanyType() : 0;
    }

    public String getCompanyTypeName() {
        if (selectedCompanyType != null) {
            return selectedCompanyType.getType();
        }
        UserEntity user = getUser();
        return user != null && user.getCompany() != null ? user.getCompany().getCompanyTypeName() : null;
    }

    public boolean isUserChanged() {
        return userChanged;
    }

    public void onCompanyTypeClick(View v) {
        view.showCompanyTypes(companyTypes);
    }

    public void onCompanyClick(View v) {
        view.openCompanyBox(getCompanyType());
    }

    /**
     * Saves the profile on the server and, once accepted, in the stored user; the screen then
     * closes with RESULT_OK.
     */
    public void onSaveClick(View v) {
        if (!view.validateInput()) {
            return;
        }
        final UserInfoReqEntity req = new UserInfoReqEntity();
        req.setName(view.getName());
        req.setExpressCompanyId(view.getCompanyId());
        req.setExpressBranchName(view.getOutlet());
        model.updateUserInfo(req, new BaseReqCallback<String>() {
            @Override
            public void onReqStart() {
                super.onReqStart();
                view.showProgress();
            }

            @Override
            public void onReqError(ApiError2 error) {
                super.onReqError(error);
                view.dismissProgress();
                Toast.makeText(view, error.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReqSuccess(String result) {
                view.dismissProgress();
                UserEntity user = getUser();
                if (user != null) {
                    user.setName(req.getName());
                    user.setBranchName(req.getExpressBranchName());
                    if (view.company != null) {
                        user.setCompany(view.company);
                        if (view.company.getCompanyType() != null) {
                            user.setCompanyType(view.company.getCompanyType());
                        }
                    }
                    model.saveUser(user);
                }
                userChanged = true;
                view.finish();
            }
        });
    }
}
