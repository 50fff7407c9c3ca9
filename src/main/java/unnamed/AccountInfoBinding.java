/*
 * Binds an AccountViewModel to an account screen. The view model's user fields, its company type
 * name and three click handlers are pushed into the inherited views, plus a root ScrollView, a
 * LinearLayout and a phone TextView. Each change notice or setViewModel call ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits, then
 * refreshes only the view groups whose mask matches. The constructor ends with invalidateAll so
 * the first pass fills every view. Local field id 0 ties the registration in setViewModel to the
 * dispatch in onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.BR;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.company.CompanyEntity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class AccountInfoBinding extends UserInfoEditBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // img_header gets slot 13 of the 14-entry bindings array, and the constructor casts that
        // slot to the CircleImageView it passes up.
        sViewsWithIds.put(com.alvilix.app.R.id.img_header, 13);
    }
    // views
    @NonNull
    public final ScrollView mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final TextView phoneView;
    // listeners
    public ClickListenerM cameraItemClickListener;

    public ClickListenerN mAndroidViewViewOnClickListener;

    public ClickListenerZ saveItemClickListener;


    /**
     * Bit layout: 0x1 means the view model was replaced or all its properties changed, 0x2 is
     * weixinBindFlag, 0x4 is user, 0x8 is companyType and 0x10 is full invalidation. Starting at
     * -1 sets every bit until the constructor's invalidateAll resets it to 0x10. Every read and
     * write of this field happens inside synchronized (this).
     */
    public long mDirtyFlags = -1L;

    public AccountInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the 14 views of the layout, with img_header placed by sViewsWithIds, and hands the
        // resulting array to the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, sViewsWithIds));
    }
    public AccountInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and only id 0, the view model, is used. The
        // slot indexes decide which layout view becomes which inherited field.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12], (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7], (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11], (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5], (com.alvilix.lib.views.CircleImageView) bindings[13]
            , (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Each found view has its tag cleared, and setRootTag then attaches this binding to the
        // root.
        this.saveButton.setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.emailInput.setTag(null);
        this.addressInput.setTag(null);
        this.genderText.setTag(null);
        this.remarkInput.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.phoneView = (android.widget.TextView) bindings[4];
        this.phoneView.setTag(null);
        this.birthdayText.setTag(null);
        this.companyText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views even before a view
        // model is set. With no view model, every text view is given null and the three click
        // views get null listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still needed, including one set by a change that arrived
        // after the last executeBindings snapshot.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough because every mask tested in executeBindings includes it, so
            // all views refresh.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered in setViewModel. Returning true reports that
        // the change affects this binding and asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AccountViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(AccountViewModel ViewModel, int fieldId) {
        // fieldId _all means every property changed and gets the same bit as replacing the view
        // model. weixinBindFlag, user and companyType set 0x2, 0x4 and 0x8, which refresh the
        // weixin views, the user views and the shop name respectively.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1;
            }
            return true;
        }
        else if (fieldId == BR.weixinBindFlag) {
            synchronized (this) {
                    mDirtyFlags |= 0x2;
            }
            return true;
        }
        else if (fieldId == BR.user) {
            synchronized (this) {
                    mDirtyFlags |= 0x4;
            }
            return true;
        }
        else if (fieldId == BR.companyType) {
            synchronized (this) {
                    mDirtyFlags |= 0x8;
            }
            return true;
        }
        // Any other property id affects nothing shown here, so no bit is set and false is
        // returned.
        return false;
    }

    @Override
    public void setViewModel(@Nullable AccountViewModel ViewModel) {
        // Starts observing the new view model's property changes under local id 0, which is the id
        // onFieldChange dispatches on.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is in every mask, so a new view model refreshes every view group.
            mDirtyFlags |= 0x1;
        }
        // viewModel is the same variable id that setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it now, so several changes
        // made in a row share one pass.
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable viewModel is handled. For any other id this returns false, telling the
        // caller nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets bits set while this pass runs
            // survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field/variable assignments
        AccountViewModel viewModel = mViewModel;
        int weixinBindVisibility = 0;
        java.lang.String weixinBindText = null;
        java.lang.String shopName = null;
        java.lang.String userConfigGetName = null;
        java.lang.String userConfigGetPhone = null;
        java.lang.String userConfigGetBranchName = null;
        java.lang.String userConfigGetNickName = null;
        java.lang.String userConfigGetAppSecret = null;
        java.lang.String userConfigGetCompanyGetName = null;
        ClickListenerM viewModelCompanyNameClickListener = null;
        ClickListenerN viewModelShopClickListener = null;
        ClickListenerZ viewModelSaveClickListener = null;
        // 0x1f covers all five dirty bits. Example: a companyType change sets 0x8. That matches
        // 0x19 but not 0x15, 0x11 or 0x13, so only companyText is reset.
        if ((dirtyFlags & 0x1fL) != 0) {

                // Masks 0x19, 0x15, 0x11 and 0x13 each combine 0x1 and 0x10 with one property bit.
                // A view-model swap or a full invalidation therefore refreshes all four groups,
                // while a single property change refreshes only its own group.
                if ((dirtyFlags & 0x19L) != 0) {
                        // read viewModel != null ? viewModel.shopName : null
                        shopName = ((viewModel) != (null)) ? (viewModel.getCompanyTypeName()) : (null);
                }
                if ((dirtyFlags & 0x15L) != 0) {
                        // If the view model or its user is null, all six user strings and the
                        // company stay null, so null is passed to each of those text views.
                        UserEntity userConfigValue = null;
                        CompanyEntity userConfigGetCompany = null;
                        if (viewModel != null) {
                                userConfigValue = viewModel.getUser();
                        }
                        if (userConfigValue != null) {
                                userConfigGetName = userConfigValue.getName();
                                userConfigGetBranchName = userConfigValue.getBranchName();
                                userConfigGetNickName = userConfigValue.getNickName();
                                userConfigGetCompany = userConfigValue.getCompany();
                                userConfigGetAppSecret = userConfigValue.getAppSecret();
                                userConfigGetPhone = userConfigValue.getPhone();
                        }
                        // read user.getCompany() != null ? user.getCompany().getName() : null
                        userConfigGetCompanyGetName = ((userConfigGetCompany) != (null) ? (userConfigGetCompany.getName()) : (null));
                }
                // The three listener objects are created on first use and then reused; each pass
                // only points them at the current view model. With no view model the locals stay
                // null, and the views get null listeners.
                if ((dirtyFlags & 0x11L) != 0) {
                    if (viewModel != null) {
                        viewModelCompanyNameClickListener = (((cameraItemClickListener == null) ? (cameraItemClickListener = new ClickListenerM()) : (cameraItemClickListener)).setValue(viewModel));
                        viewModelShopClickListener = (((mAndroidViewViewOnClickListener == null) ? (mAndroidViewViewOnClickListener = new ClickListenerN()) : (mAndroidViewViewOnClickListener)).setValue(viewModel));
                        viewModelSaveClickListener = (((saveItemClickListener == null) ? (saveItemClickListener = new ClickListenerZ()) : (saveItemClickListener)).setValue(viewModel));
                    }
                }
                if ((dirtyFlags & 0x13L) != 0) {
                        // Because this is always false, the else branch runs. weixinBindText
                        // becomes the lab_userinfo_weixin_bind string and weixinBindVisibility
                        // becomes GONE.
                        boolean viewModelWeixinInfoBind = false;
                        // AccountViewModel holds no WeChat binding, so the row shows as not bound.
                        if(viewModelWeixinInfoBind) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        weixinBindText = ((viewModelWeixinInfoBind) ? (titleText.getResources().getString(com.alvilix.app.R.string.lab_userinfo_weixin_unbind)) : (titleText.getResources().getString(com.alvilix.app.R.string.lab_userinfo_weixin_bind)));
                        weixinBindVisibility = ((viewModelWeixinInfoBind) ? (View.VISIBLE) : (View.GONE));
                }
        }

        // Each view-writing branch below reuses the mask that computed its values above, so a view
        // is written only with values computed in this pass.
        if ((dirtyFlags & 0x11L) != 0) {
            this.saveButton.setOnClickListener(viewModelSaveClickListener);
            this.birthdayText.setOnClickListener(viewModelCompanyNameClickListener);
            this.companyText.setOnClickListener(viewModelShopClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The user's phone is written both here and to phoneView. The company name goes to
            // birthdayText, whose click calls onCompanyClick.
            TextBindingAdapter.setText(this.nameInput, userConfigGetPhone);
            TextBindingAdapter.setText(this.phoneInput, userConfigGetAppSecret);
            TextBindingAdapter.setText(this.emailInput, userConfigGetBranchName);
            TextBindingAdapter.setText(this.genderText, userConfigGetNickName);
            TextBindingAdapter.setText(this.remarkInput, userConfigGetName);
            TextBindingAdapter.setText(this.phoneView, userConfigGetPhone);
            TextBindingAdapter.setText(this.birthdayText, userConfigGetCompanyGetName);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The LinearLayout mboundView1 takes weixinBindVisibility, so with the value computed
            // above it is hidden.
            this.mboundView1.setVisibility(weixinBindVisibility);
            TextBindingAdapter.setText(this.titleText, weixinBindText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // companyText shows the company type name, and its click calls onCompanyTypeClick
            // through ClickListenerN.
            TextBindingAdapter.setText(this.companyText, shopName);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerM implements android.view.View.OnClickListener{
        public AccountViewModel viewModel;
        /**
         * Returns null for a null view model, so the view gets no listener at all rather than one
         * with nothing to call.
         */
        public ClickListenerM setValue(AccountViewModel viewModel) {
            this.viewModel = viewModel; 
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // viewModel is read at click time, so a later setValue changes the target without
            // replacing the listener on the view.
            this.viewModel.onCompanyClick(arg0); 
        }
    }
    public static class ClickListenerN implements android.view.View.OnClickListener{
        public AccountViewModel viewModel;
        public ClickListenerN setValue(AccountViewModel viewModel) {
            // Same null rule as ClickListenerM.setValue.
            this.viewModel = viewModel; 
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.viewModel.onCompanyTypeClick(arg0); 
        }
    }
    public static class ClickListenerZ implements android.view.View.OnClickListener{
        public AccountViewModel viewModel;
        public ClickListenerZ setValue(AccountViewModel viewModel) {
            this.viewModel = viewModel; 
            // Same null rule as ClickListenerM.setValue; the bound save button then has no
            // listener.
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.viewModel.onSaveClick(arg0); 
        }
    }
}
