package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import com.alvilix.app.BR;
import com.alvilix.app.R;

/**
 * Binding of the list_cell_msg layout: the message text from the row's view model, and the action
 * view that MessageAdapter hands to the view model.
 */
public class ItemMessageBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView actionView;
    @Nullable
    public MessageItemViewModel mViewModel;
    /** 1 per variable, and the highest bit for the full rebind that invalidateAll asks for. */
    public long mDirtyFlags = -1;

    public ItemMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag(null);
        this.actionView = (TextView) bindings[2];
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MessageItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MessageItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            contentText.setText(mViewModel != null ? mViewModel.getContent() : null);
        }
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_msg, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageBinding bind(@NonNull View view) {
        return (ItemMessageBinding) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.list_cell_msg);
    }
}
