/*
 * Edits the user's profile: name, express company, outlet and contact. Two more fields, account
 * and link, copy their text to the clipboard when tapped. onCreate binds the views, takes the
 * company from the view model's user and asks the view model to load company types; once they
 * arrive, it resolves the company's type and keeps that company as selectedCompany. The
 * UserInfoEditView getters expose the form's current values, and validateInput marks missing ones.
 * Picking a company goes through CompanyBoxActivity with request code 16, and the result returns
 * in onActivityResult.
 */
package com.alvilix.app.ui.activity.userinfo;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIActivity;
import com.alvilix.app.ui.activity.company.CompanyBoxActivity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.company.CompanyEntity;
import com.alvilix.lib.model.company.CompanyTypeEntity;
import com.alvilix.lib.views.CircleImageView;

import java.util.List;

import javax.inject.Inject;

import unnamed.AccountViewModel;
import unnamed.BasePresenter;
import unnamed.BaseReqCallback;
import unnamed.DialogHelper;
import unnamed.PhoneTextUtils;
import unnamed.ActivityUserinfoEditBinding;
import unnamed.UserInfoEditBinding;
import unnamed.UserInfoEditView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class UserInfoEditActivity extends BaseDIActivity implements UserInfoEditView {

    public CircleImageView avatarView;

    public EditText nameEdit;

    public EditText accountEdit;

    public EditText linkEdit;

    public TextView companyView;

    public EditText outletEdit;

    public EditText contactEdit;

    /**
     * The company being edited. The one returned from the picker replaces it, and its id and name
     * back getCompanyId and getCompanyName.
     */
    public CompanyEntity company;

    @Inject
    public AccountViewModel presenter;

    /**
     * Set only when company types load. updateCompanyType compares a picked type against its type.
     */
    public CompanyEntity selectedCompany;

    /**
     * Built on the first showCompanyTypes call that has a non-empty list, then reused. onDestroy
     * dismisses it and drops the reference.
     */
    public AlertDialog companyTypeDialog;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ActivityUserinfoEditBinding binding = (ActivityUserinfoEditBinding) bindContentView(R.layout.activity_userinfo_edit);
        setTitle(getString(R.string.userinfo_edit_title));
        binding.setViewModel(presenter);
        // Each widget field takes the binding view assigned below; for example, companyView is
        // birthdayText. The rest of the class reads only these fields.
        UserInfoEditBinding contentBinding = binding.content;
        avatarView = contentBinding.avatarImage;
        nameEdit = contentBinding.remarkInput;
        companyView = contentBinding.birthdayText;
        outletEdit = contentBinding.emailInput;
        contactEdit = contentBinding.addressInput;
        accountEdit = contentBinding.nameInput;
        linkEdit = contentBinding.phoneInput;
        accountEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Copying happens on finger-up only, so one tap copies once. Returning false lets
                // the EditText still handle the touch.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    ((ClipboardManager) UserInfoEditActivity.this.getSystemService(Context.CLIPBOARD_SERVICE)).setText(accountEdit.getText());
                    Toast.makeText(getHostActivity(), "复制成功", Toast.LENGTH_SHORT).show();
                }
                return false;
            }

        });
        linkEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    ((ClipboardManager) UserInfoEditActivity.this.getSystemService(Context.CLIPBOARD_SERVICE)).setText(linkEdit.getText());
                    Toast.makeText(getHostActivity(), "复制成功", Toast.LENGTH_SHORT).show();
                }
                return false;
            }

        });
        // getCompany must return a company here, because its type is set at once. The type stays
        // -404 until types load; then it is replaced with the view model's type and name.
        company = presenter.getUser().getCompany();
        company.setCompanyType(-404);
        presenter.loadCompanyTypes(new BaseReqCallback<List<CompanyTypeEntity>>() {
            @Override
            public void onReqSuccess(List<CompanyTypeEntity> companyTypeEntities) {
                // updateCompanyName runs first so the view model's selected type comes from this
                // company before its type and name are read back below.
                updateCompanyName();
                company.setCompanyType(presenter.getCompanyType());
                company.setCompanyTypeName(presenter.getCompanyTypeName());
                // selectedCompany refers to the company as it stood when types loaded, giving
                // updateCompanyType its reference type.
                selectedCompany = company;
            }
        });
        loadHeadImage(presenter.getUser());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (companyTypeDialog != null && companyTypeDialog.isShowing()) {
            companyTypeDialog.dismiss();
        }
        companyTypeDialog = null;
    }

    public final void updateCompanyName() {
        // A missing company or a blank name clears the text and leaves the view model's selected
        // type as it was.
        if (company == null || PhoneTextUtils.isBlank(company.getName())) {
            companyView.setText("");
        } else {
            companyView.setText(company.getName());
            // A failed lookup sets the selection to null rather than leaving an earlier type
            // selected.
            CompanyTypeEntity typeEntity = this.presenter.findCompanyType(company);
            if (typeEntity != null) {
                this.presenter.setSelectedCompanyType(typeEntity);
            } else {
                this.presenter.setSelectedCompanyType(null);
            }
        }
    }

    public void loadHeadImage(UserEntity userEntity) {
        if (userEntity == null) {
            return;
        }
        // A blank URL shows the default avatar at once. Otherwise Glide loads the URL into the
        // view and shows the same default image while it loads.
        if (PhoneTextUtils.isBlank(userEntity.getHeadImgUrl())) {
            avatarView.setImageDrawable(getResources().getDrawable(R.mipmap.img_touxiang));
        } else {
            RequestOptions error = new RequestOptions()
                    .placeholder(R.mipmap.img_touxiang);
            Glide.with(this)
                    .load(userEntity.getHeadImgUrl())
                    .apply(error)
                    .into(avatarView);
        }
    }

    @Override
    public void finish() {
        // Reports RESULT_OK (-1) to the caller only when the view model says the user changed.
        if (this.presenter.isUserChanged()) {
            setResult(-1);
        }
        super.finish();
    }

    @Override
    public String getName() {
        // A missing view or text gives an empty string, which validation treats as blank.
        // getOutlet and getContact follow the same rule.
        if (nameEdit == null || nameEdit.getText() == null) {
            return "";
        }
        return nameEdit.getText().toString();
    }

    @Override
    public long getCompanyId() {
        if (company == null) {
            // No company gives -1, which validateInput rejects because it requires an id above 0.
            return -1;
        }
        return company.getId();
    }

    @Override
    public String getCompanyName() {
        if (company == null) {
            return "";
        }
        return company.getName();
    }

    @Override
    public String getOutlet() {
        if (outletEdit == null || outletEdit.getText() == null) {
            return "";
        }
        return outletEdit.getText().toString();
    }

    @Override
    public String getContact() {
        if (contactEdit == null || contactEdit.getText() == null) {
            return "";
        }
        return contactEdit.getText().toString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 16 matches the request code used in openCompanyBox, and -1 is RESULT_OK. A cancelled
        // pick, or one without a company extra, keeps the current company.
        if (requestCode == 16 && resultCode == -1) {
            CompanyEntity entity = data.getParcelableExtra("COMPANMY_KEY");
            if (entity != null) {
                company = entity;
                updateCompanyName();
            }
        }
    }

    @Override
    public boolean validateInput() {
        // Name and company are both checked, and each failing field gets its own error, so both
        // can show together. A blank outlet also sets an error and returns false at once.
        boolean validate = true;
        if (PhoneTextUtils.isBlank(getName())) {
            nameEdit.setError("请输入用户名");
            validate = false;
        }
        if (getCompanyId() <= 0) {
            companyView.setError("请选择快递公司");
            validate = false;
        }
        if (PhoneTextUtils.isBlank(getOutlet())) {
            outletEdit.setError("请输入网点名");
            return false;
        }
        return validate;
    }

    @Override
    public void showCompanyTypes(List<CompanyTypeEntity> list) {
        // The dialog is built from the first usable list only; later calls reuse it.
        if (companyTypeDialog == null) {
            if (list == null || list.size() == 0) {
                showToast("获取公司类型失败，请稍后重试");
                return;
            }
            // A null entry leaves a null label at its index, so dialog positions still line up
            // with list positions.
            String[] items = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                CompanyTypeEntity item = list.get(i);
                if (item != null) {
                    items[i] = item.getType();
                }
            }

            DialogHelper.DialogHelperBuilder dialogHelperBuilder = new DialogHelper.DialogHelperBuilder(this);
            dialogHelperBuilder.setTitle("公司类型");
            dialogHelperBuilder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int position) {
                    // position indexes list directly. A null entry gives type -1, which fails to
                    // match any selectedCompany type unless that type is also -1.
                    presenter.setSelectedCompanyType(list.get(position));
                    int companyType = -1;
                    if (list.get(position) != null) {
                        companyType = (int) list.get(position).getId();
                    }
                    updateCompanyType(companyType);
                    dialogInterface.dismiss();
                }
            });
            companyTypeDialog = dialogHelperBuilder.create();
        }

        if (!companyTypeDialog.isShowing()) {
            companyTypeDialog.show();
        }
    }

    @Override
    public void updateCompanyType(int companyType) {
        // The company name shows only when the picked type equals the type stored on
        // selectedCompany. For example, picking type 3 while selectedCompany holds type 5 clears
        // the text.
        if (this.selectedCompany == null || companyType != this.selectedCompany.getCompanyType()) {
            companyView.setText("");
        } else {
            companyView.setText(this.selectedCompany.getName());
        }
    }

    @Override
    public void openCompanyBox(int selected) {
        Intent intent = new Intent(this, CompanyBoxActivity.class);
        // The picker receives the view model's current company type, and its result returns to
        // onActivityResult under request code 16.
        intent.putExtra("COMPANYBOX_TYPE", presenter.getCompanyType());
        startActivityForResult(intent, 16);
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public BasePresenter getPresenter() {
        return this.presenter;
    }
}
