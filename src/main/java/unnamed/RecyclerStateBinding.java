/*
 * Binds a screen made of a toolbar, a RecyclerView and three included page-state layouts (error,
 * empty, loading) to a MessageListPresenter. setViewModel and property notifications from the
 * presenter set bits in mDirtyFlags and request a rebind. executeBindings then takes those bits
 * and updates only the views whose inputs changed. The presenter is registered under local field 1
 * and, as the state layouts' view model, under local field 0; onFieldChange routes each
 * notification by that id. Every pass ends by running the included bindings, so they apply the
 * values just pushed into them.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvilix.app.BR;
import com.alvilix.app.R;

public class RecyclerStateBinding extends ActivityMsgDialogBinding  {

    /**
     * Seven binding slots: 0 is the root coordinator, 1 the state container, 2 the RecyclerView, 3
     * to 5 the included layouts and 6 the toolbar.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // dirty flag: bit 0 viewState, bit 1 viewModel, bit 2 state, bit 3 adapter, bit 4 layoutManager, bit 5 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // The three state layouts are included inside the view in slot 1 and land in slots 3, 4
        // and 5, in the order of the names.
        sIncludes.setIncludes(1,
            new String[] {"state_error_layout", "state_empty_layout", "state_loading_layout"},
            new int[] {3, 4, 5},
            new int[] {R.layout.state_error_layout, R.layout.state_empty_layout, R.layout.state_loading_layout});
        // The toolbar is found by its id rather than by a binding tag, and it goes to slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.RelativeLayout stateContainer;
    @Nullable
    public final StateErrorLayoutBinding stateErrorBinding;
    @Nullable
    public final StateEmptyLayoutBinding stateEmptyBinding;
    @Nullable
    public final StateLoadingLayoutBinding stateLoadingBinding;

    public RecyclerStateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the seven-slot array that the next
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RecyclerStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one slot each for registrations 0 and 1 used by
        // onFieldChange. The superclass receives the RecyclerView from slot 2 and the Toolbar from
        // slot 6.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tag drops the binding marker that mapBindings used to find this view.
        this.coordinator.setTag(null);
        this.stateContainer = (android.widget.RelativeLayout) bindings[1];
        this.stateContainer.setTag(null);
        this.stateErrorBinding = (StateErrorLayoutBinding) bindings[3];
        // Each included binding is attached to this one as a contained child.
        setContainedBinding(this.stateErrorBinding);
        this.stateEmptyBinding = (StateEmptyLayoutBinding) bindings[4];
        setContainedBinding(this.stateEmptyBinding);
        this.stateLoadingBinding = (StateLoadingLayoutBinding) bindings[5];
        setContainedBinding(this.stateLoadingBinding);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Guarantees that the first executeBindings pushes every value into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 alone is enough, because every mask tested in executeBindings (0x3f, 0x2a,
                // 0x32, 0x23, 0x26) contains 0x20, so each branch runs.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, since they bind their own views from the view model
        // this binding hands them.
        stateErrorBinding.invalidateAll();
        stateEmptyBinding.invalidateAll();
        stateLoadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists while this binding or any included one still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stateErrorBinding.hasPendingBindings()) {
            return true;
        }
        if (stateEmptyBinding.hasPendingBindings()) {
            return true;
        }
        if (stateLoadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the same id that setViewModel notifies; any other id is reported as not
        // handled.
        if (BR.viewModel == variableId) {
            setViewModel((MessageListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageListPresenter viewModel) {
        // Registration 1 listens for the presenter's property changes and sends them to
        // onChangeViewModel; a new presenter replaces the previous listener.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
                // Bit 1 makes all presenter-derived values stale, because it appears in each of
                // the masks 0x2a, 0x32, 0x23 and 0x26.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed down so the included layouts observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        stateErrorBinding.setLifecycleOwner(lifecycleOwner);
        stateEmptyBinding.setLifecycleOwner(lifecycleOwner);
        stateLoadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the updateRegistration calls in executeBindings and setViewModel; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewState((BasePresenter2) object, fieldId);
            case 1 :
                return onChangeViewModel((MessageListPresenter) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewState(BasePresenter2 ViewState, int fieldId) {
        // Field id _all signals that the whole object changed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other property of the state object is ignored, so it schedules no rebind.
        return false;
    }
    public final boolean onChangeViewModel(MessageListPresenter ViewModel, int fieldId) {
        // Each property id sets one dirty bit. stateVM sets the viewState bit, so the included
        // layouts rebind.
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
        else if (fieldId == BR.adapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.layoutManager) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.stateVM) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // An unknown property id returns false, and no dirty bit is set.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a change that arrives during
        // this pass sets fresh bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageAdapter adapterViewModel = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManagerViewModel = null;
        int viewModelStateViewVISIBLEViewVISIBLEGONE = 0;
        MessageListPresenter viewModel = mViewModel;
        boolean viewModelStateInt2 = false;
        BasePresenter2 viewState = null;

        // 0x3f covers all six bits. Each inner mask is bits 1 and 5 plus the bit of the value it
        // reads: 0x2a adds adapter, 0x32 layoutManager, 0x23 viewState and 0x26 state. A lone
        // state change (0x4) therefore reruns only the visibility and page-state step.
        if ((dirtyFlags & 0x3fL) != 0) {



                if ((dirtyFlags & 0x2aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.adapter
                        adapterViewModel = viewModel.getAdapter();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.layoutManager
                        layoutManagerViewModel = viewModel.getLayoutManager();
                    }
                }


                if ((dirtyFlags & 0x23L) != 0) {

                        if (viewModel != null) {
                            // The presenter holds its own load state for the state layouts.
                            viewState = viewModel;
                        }
                        // Re-registering under id 0 moves the viewState listener to the current
                        // presenter, or drops it when the presenter is null.
                        updateRegistration(0, viewState);
                }
                if ((dirtyFlags & 0x26L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.state
                            viewModelStateInt2 = viewModel.getState() == 2;
                        }
                    if((dirtyFlags & 0x26L) != 0) {
                        if(viewModelStateInt2) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // Only state 2 shows the list; every other state, and a null presenter, hides
                    // it. For example, getState() returning 1 makes the RecyclerView GONE.
                    if(viewModelStateInt2) {
                            viewModelStateViewVISIBLEViewVISIBLEGONE = android.view.View.VISIBLE;
                    }
                    else {
                            viewModelStateViewVISIBLEViewVISIBLEGONE = android.view.View.GONE;
                    }
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // With a null presenter all three includes receive null.
            this.stateErrorBinding.setViewModel(viewState);
            this.stateEmptyBinding.setViewModel(viewState);
            this.stateLoadingBinding.setViewModel(viewState);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.recyclerView.setVisibility(viewModelStateViewVISIBLEViewVISIBLEGONE);
            // A null presenter counts as state 0 when showPageState picks which state layout to
            // show.
            ViewBindingAdapters.showPageState(viewModel != null ? viewModel.getState() : 0,
                    stateLoadingBinding.getRoot(), stateErrorBinding.getRoot(), stateEmptyBinding.getRoot());
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // When the presenter is null, a null adapter and a null layout manager are set as
            // well.
            this.recyclerView.setAdapter(adapterViewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.recyclerView.setLayoutManager(layoutManagerViewModel);
        }
        // The includes run their own pending bindings in this same pass, after receiving the new
        // view model.
        executeBindingsOn(stateErrorBinding);
        executeBindingsOn(stateEmptyBinding);
        executeBindingsOn(stateLoadingBinding);
    }
}
