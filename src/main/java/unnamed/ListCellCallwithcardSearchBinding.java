package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alvilix.app.BR;
import com.alvilix.app.R;

/**
 * Binding of the list_cell_callwithcard_search layout: a contact or notification record of the
 * call screen's list (its SendConfigModel), name over number; a tap goes to the model.
 */
public class ListCellCallwithcardSearchBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_name, 1);
        sViewsWithIds.put(R.id.search_phone, 2);
    }
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView phoneView;
    @Nullable
    public SendConfigModel mViewModel;

    /** 1 per variable, and the highest bit for the full rebind that invalidateAll asks for. */
    public long mDirtyFlags = -1;

    public ListCellCallwithcardSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListCellCallwithcardSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.nameView = (TextView) bindings[1];
        this.phoneView = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            this.mViewModel = (SendConfigModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        SendConfigModel model = mViewModel;
        nameView.setText(model == null ? null : model.getName());
        phoneView.setText(model == null || model.getPhoneCall() == null ? null : model.getPhoneCall().getPhone());
        getRoot().setOnClickListener(model == null ? null : model::onItemClick);
    }

    @NonNull
    public static ListCellCallwithcardSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListCellCallwithcardSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_callwithcard_search, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ListCellCallwithcardSearchBinding bind(@NonNull View view) {
        return (ListCellCallwithcardSearchBinding) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.list_cell_callwithcard_search);
    }
}
