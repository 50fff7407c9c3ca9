/*
 * Data binding for a list screen: a RecyclerView inside a relative layout plus included loading,
 * error and empty state layouts. Setting the view model, or a change reported by an observed
 * object, sets bits in mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears those bits under the lock and updates only the views whose bits are set. Local field 0
 * observes the view model's list item and local field 1 the view model itself, and the three
 * included bindings are invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

public class ListViewDataBinding extends ActivityCompanyListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are six bound slots: the root at 0, the RecyclerView at 1, the toolbar at 2, and
        // the three included layouts at 3 to 5, all included under root index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"state_loading_layout", "state_error_layout", "state_empty_layout"},
            new int[] {3, 4, 5},
            new int[] {R.layout.state_loading_layout, R.layout.state_error_layout,
                R.layout.state_empty_layout});
        sViewsWithIds = null;
    }
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final StateLoadingLayoutBinding stateLoadingLayout;
    @Nullable
    public final StateErrorLayoutBinding stateErrorLayout;
    @Nullable
    public final StateEmptyLayoutBinding stateEmptyLayout;
    @Nullable
    public final View toolbarBinding;

    /**
     * Bits: 0x1 list item, 0x2 view model, 0x4 view model field state, 0x8 rebind everything.
     * Starting at -1 keeps every bit set until invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    public ListViewDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ListViewDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to the superclass is the number of local observable fields, matching ids 0
        // and 1 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            );
        this.recyclerView.setTag(null);
        // Slot 2 holds the toolbar above the list.
        this.toolbarBinding = (View) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateLoadingLayout = (StateLoadingLayoutBinding) bindings[3];
        setContainedBinding(this.stateLoadingLayout);
        this.stateErrorLayout = (StateErrorLayoutBinding) bindings[4];
        setContainedBinding(this.stateErrorLayout);
        this.stateEmptyLayout = (StateEmptyLayoutBinding) bindings[5];
        setContainedBinding(this.stateEmptyLayout);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone marks everything dirty, because each mask tested in executeBindings
                // (0xf, 0xa, 0xb, 0xe) contains it.
                mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own dirty state, so each is invalidated separately
        // before the rebind is requested.
        stateLoadingLayout.invalidateAll();
        stateErrorLayout.invalidateAll();
        stateEmptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stateLoadingLayout.hasPendingBindings()) {
            return true;
        }
        if (stateErrorLayout.hasPendingBindings()) {
            return true;
        }
        if (stateEmptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller knows the
        // variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((ListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ListViewModel ViewModel) {
        // Registering at local id 1 routes later property changes on the new view model into
        // onFieldChange, replacing any earlier registration.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in masks 0xa, 0xb and 0xe, so a new view model refreshes the adapter
            // and layout manager, the list item, and the visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stateLoadingLayout.setLifecycleOwner(lifecycleOwner);
        stateErrorLayout.setLifecycleOwner(lifecycleOwner);
        stateEmptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the updateRegistration calls; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeListItem((BasePresenter2) object, fieldId);
            case 1 :
                return onChangeViewModel((ListViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeListItem(BasePresenter2 ListItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field _all marks the whole view model, state only the visibility bit, and stateVM the list
     * item bit.
     */
    public final boolean onChangeViewModel(ListViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.stateVM) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared while holding the lock, so changes that arrive
            // during the bind set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListViewModel viewModel = this.viewModel;
        BasePresenter2 viewModelListItem = null;
        DataListAdapter viewModelAdapter = null;
        RecyclerView.LayoutManager viewModelLayoutManager;
        int recyclerViewVisibility;

        if ((dirtyFlags & 0xfL) != 0) {
            // The adapter and layout manager are re-read only on a view model change (0x2) or a
            // full rebind (0x8).
            if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
                // read viewModel.layoutManager
                viewModelLayoutManager = viewModel.getLayoutManager();
                // read viewModel.adapter
                viewModelAdapter = viewModel.getAdapter();
            } else {
                viewModelLayoutManager = null;
                viewModelAdapter = null;
            }
            // Mask 0xb also covers 0x1, so a stateVM or list-item change re-reads the list item.
            // Registering it at local id 0, even as null, moves observation to the current item.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.listItem
                    viewModelListItem = viewModel.getListItem();
                }
                updateRegistration(0, viewModelListItem);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // the list is shown only in state 2
                boolean viewModelStateEqualsInt2 = (viewModel != null ? viewModel.getState() : 0) == 2;
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelStateEqualsInt2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                recyclerViewVisibility = viewModelStateEqualsInt2 ? View.VISIBLE : View.GONE;
            } else {
                recyclerViewVisibility = 0;
            }
        } else {
            viewModelLayoutManager = null;
            recyclerViewVisibility = 0;
        }
        // Visibility and page state update on a view model change (0x2), a state change (0x4) or a
        // full rebind (0x8). showPageState receives the same state value and the roots of the
        // three state layouts.
        if ((dirtyFlags & 0xeL) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
            ViewBindingAdapters.showPageState(viewModel != null ? viewModel.getState() : 0,
                    stateLoadingLayout.getRoot(), stateErrorLayout.getRoot(), stateEmptyLayout.getRoot());
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.recyclerView.setAdapter(viewModelAdapter);
            this.recyclerView.setLayoutManager(viewModelLayoutManager);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.stateLoadingLayout.setViewModel(viewModelListItem);
            this.stateErrorLayout.setViewModel(viewModelListItem);
            this.stateEmptyLayout.setViewModel(viewModelListItem);
        }
        // The included bindings run their own pending work after this binding has set their
        // values, so new view models take effect in the same pass.
        executeBindingsOn(stateLoadingLayout);
        executeBindingsOn(stateErrorLayout);
        executeBindingsOn(stateEmptyLayout);
    }
}
