package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alvilix.app.BR;
import com.alvilix.app.R;

/**
 * Binding of the content_address_edit_v3 layout (btnAddOrUpdate, btnDelete, companyName, etAliasName, etPlaceName, scrollView, txvCompanyType, txvLengthHint, txvPreview).
 * The variables are held for the screen; the layout binds no expression to them.
 */
public class ContentAddressEditV3Binding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_add_or_update, 1);
        sViewsWithIds.put(R.id.btn_delete, 2);
        sViewsWithIds.put(R.id.company_name, 3);
        sViewsWithIds.put(R.id.et_alias_name, 4);
        sViewsWithIds.put(R.id.et_place_name, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.txv_company_type, 7);
        sViewsWithIds.put(R.id.txv_length_hint, 8);
        sViewsWithIds.put(R.id.txv_preview, 9);
    }

    @NonNull
    public final Button btnAddOrUpdate;
    @NonNull
    public final Button btnDelete;
    @NonNull
    public final TextView companyName;
    @NonNull
    public final EditText etAliasName;
    @NonNull
    public final EditText etPlaceName;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView txvCompanyType;
    @NonNull
    public final TextView txvLengthHint;
    @NonNull
    public final TextView txvPreview;
    @Nullable
    public AddressEditPresenter mViewModel;
    /** 1 per variable, and the highest bit for the full rebind that invalidateAll asks for. */
    public long mDirtyFlags = -1;

    public ContentAddressEditV3Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ContentAddressEditV3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnAddOrUpdate = (Button) bindings[1];
        this.btnDelete = (Button) bindings[2];
        this.companyName = (TextView) bindings[3];
        this.etAliasName = (EditText) bindings[4];
        this.etPlaceName = (EditText) bindings[5];
        this.scrollView = (ScrollView) bindings[6];
        this.txvCompanyType = (TextView) bindings[7];
        this.txvLengthHint = (TextView) bindings[8];
        this.txvPreview = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable AddressEditPresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public AddressEditPresenter getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AddressEditPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ContentAddressEditV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentAddressEditV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.content_address_edit_v3, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ContentAddressEditV3Binding bind(@NonNull View view) {
        return (ContentAddressEditV3Binding) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.content_address_edit_v3);
    }
}
