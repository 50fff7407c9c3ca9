package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alvilix.app.BR;
import com.alvilix.app.R;

/**
 * Binding of the content_address_list layout (listView) and its three state layouts, which show
 * the view model's page state: the list itself only in state 2.
 */
public class ContentAddressListBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"state_loading_layout", "state_error_layout", "state_empty_layout"}, new int[]{2, 3, 4},
                new int[]{R.layout.state_loading_layout, R.layout.state_error_layout, R.layout.state_empty_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_view, 1);
    }

    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final StateLoadingLayoutBinding loadingLayout;
    @NonNull
    public final StateErrorLayoutBinding errorLayout;
    @NonNull
    public final StateEmptyLayoutBinding emptyLayout;
    @Nullable
    public AddressListFragmentPresenter mViewModel;
    /** 1 per variable, and the highest bit for the full rebind that invalidateAll asks for. */
    public long mDirtyFlags = -1;

    public ContentAddressListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ContentAddressListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.listView = (RecyclerView) bindings[1];
        this.loadingLayout = (StateLoadingLayoutBinding) bindings[2];
        setContainedBinding(this.loadingLayout);
        this.errorLayout = (StateErrorLayoutBinding) bindings[3];
        setContainedBinding(this.errorLayout);
        this.emptyLayout = (StateEmptyLayoutBinding) bindings[4];
        setContainedBinding(this.emptyLayout);
        setRootTag(root);
        invalidateAll();
    }

    /** The view model is observed (local field 0): each notifyChange rebinds the page state. */
    public void setViewModel(@Nullable AddressListFragmentPresenter viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AddressListFragmentPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return loadingLayout.hasPendingBindings() || errorLayout.hasPendingBindings() || emptyLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        loadingLayout.invalidateAll();
        errorLayout.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressListFragmentPresenter viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            int state = viewModel != null ? viewModel.getPageState() : 0;
            listView.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
            ViewBindingAdapters.showPageState(state, loadingLayout.getRoot(), errorLayout.getRoot(), emptyLayout.getRoot());
            loadingLayout.setViewModel(viewModel);
            errorLayout.setViewModel(viewModel);
            emptyLayout.setViewModel(viewModel);
        }
        executeBindingsOn(loadingLayout);
        executeBindingsOn(errorLayout);
        executeBindingsOn(emptyLayout);
    }

    @NonNull
    public static ContentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.content_address_list, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ContentAddressListBinding bind(@NonNull View view) {
        return (ContentAddressListBinding) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.content_address_list);
    }
}
