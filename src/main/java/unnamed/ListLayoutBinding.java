/*
 * Data binding for a list page made of a RecyclerView plus included loading, empty and error
 * layouts. A RecentSendCountPresenter arrives through setVariable or setModel, and its field
 * changes set bits in mDirtyFlags via onFieldChange. executeBindings reads and clears those bits
 * under the lock, then updates only the views whose masks intersect them. The three included
 * bindings are invalidated, given the lifecycle owner and executed together with this one.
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
import androidx.databinding.DataBindingComponent;

public class ListLayoutBinding extends RecentSendCountListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 for the state presenter or field stateVM, 2 for the model, 4 for field state, 8 for
     * field adapter, 16 for field layoutManager, and 32 for the full rebind from invalidateAll.
     * Starts at -1 so hasPendingBindings reports dirty before the first executeBindings.
     */
    public long mDirtyFlags = -1;
    @Nullable
    public final StateEmptyLayoutBinding emptyLayout;
    @Nullable
    public final StateErrorLayoutBinding errorLayout;
    @Nullable
    public final StateLoadingLayoutBinding loadingLayout;
    @NonNull
    public final RelativeLayout rootLayout;

    public ListLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a five-slot array that the three-argument constructor reads by index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        // The name, slot and layout-id arrays match by position under parent slot 0, so slot 2 is
        // loading, 3 empty and 4 error, which the constructor casts back.
        includedLayouts.setIncludes(0, new String[]{"state_loading_layout", "state_empty_layout", "state_error_layout"}, new int[]{2, 3, 4}, new int[]{R.layout.state_loading_layout, R.layout.state_empty_layout, R.layout.state_error_layout});
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted and routed to setModel; any other id returns false.
        if (BR.viewModel != variableId) {
            return false;
        }
        setModel((RecentSendCountPresenter) variable);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock first, then each included binding, so pending
            // work in any child also counts.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingLayout.hasPendingBindings()) {
            return true;
        }
        if (this.emptyLayout.hasPendingBindings()) {
            return true;
        }
        return this.errorLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 lies inside every mask used in executeBindings, so all bindings rerun. The included layouts are
            // invalidated as well.
            this.mDirtyFlags = 32;
        }
        this.loadingLayout.invalidateAll();
        this.emptyLayout.invalidateAll();
        this.errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the state presenter and 1 is the model. These must match the ids used in executeBindings
        // and setModel.
        if (localFieldId == 0) {
            return onStateChanged((BasePresenter) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onViewModelFieldChanged((RecentSendCountPresenter) object, fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing together under the lock means bits set by a change arriving
            // during this pass stay for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RecentSendCountPresenter recentSendCountPresenter = this.model;
        BasePresenter basePresenter2 = null;
        int listVisibility = 0;
        RecentSendCountAdapter adapter;
        RecyclerView.LayoutManager layoutManager;
        // Mask 63 covers bits 1 through 32, so with none set every later mask test fails and only
        // the included bindings run.
        if ((dirtyFlags & 63) != 0) {
            // Mask 42 = 2|8|32, so the adapter is refetched only on a model change, field adapter,
            // or a full rebind.
            if ((42 & dirtyFlags) == 0 || recentSendCountPresenter == null) {
                adapter = null;
            } else {
                adapter = recentSendCountPresenter.getAdapter();
            }
            // Mask 50 = 2|16|32: a model change, field layoutManager, or a full rebind.
            if ((50 & dirtyFlags) == 0 || recentSendCountPresenter == null) {
                layoutManager = null;
            } else {
                layoutManager = recentSendCountPresenter.getLayoutManager();
            }
            // Mask 35 = 1|2|32. The presenter holds its own load state; it is passed under local id 0,
            // which onFieldChange routes to onStateChanged.
            if ((dirtyFlags & 35) != 0) {
                if (recentSendCountPresenter != null) {
                    basePresenter2 = recentSendCountPresenter;
                }
                updateRegistration(0, basePresenter2);
            }
            // Mask 38 = 2|4|32: a model change, field state, or a full rebind. For example, after
            // setModel only bit 2 is set, 2 & 38 = 2, and visibility is recomputed.
            long visibilityFlags = dirtyFlags & 38;
            if (visibilityFlags != 0) {
                int shown;
                // A null model counts as page state 0. Page state 2 leaves listVisibility at 0
                // (View.VISIBLE), and any other state gives 8 (View.GONE).
                if ((recentSendCountPresenter != null ? recentSendCountPresenter.getPageState() : 0) == 2) {
                    shown = 1;
                } else {
                    shown = 0;
                }
                if (visibilityFlags != 0) {
                    if (shown != 0) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                if (shown == 0) {
                    listVisibility = 8;
                }
            }
        } else {
            basePresenter2 = null;
            adapter = null;
            layoutManager = null;
        }
        // Uses the same mask 38 as the computation, so listVisibility is applied only when it was
        // computed. Note the overlay argument order is loading, error, empty.
        if ((dirtyFlags & 38) != 0) {
            this.recyclerView.setVisibility(listVisibility);
            ViewBindingAdapters.showPageState(recentSendCountPresenter != null ? recentSendCountPresenter.getPageState() : 0,
                    loadingLayout.getRoot(), errorLayout.getRoot(), emptyLayout.getRoot());
        }
        if ((dirtyFlags & 42) != 0) {
            // When the model is null this sets a null adapter.
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 50) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        // The same presenter, or null, is pushed into all three includes under mask 35, matching
        // the re-registration above.
        if ((35 & dirtyFlags) != 0) {
            this.loadingLayout.setViewModel(basePresenter2);
            this.emptyLayout.setViewModel(basePresenter2);
            this.errorLayout.setViewModel(basePresenter2);
        }
        // Children execute on every pass, even with no bits set here, so their own pending changes
        // are applied.
        executeBindingsOn(this.loadingLayout);
        executeBindingsOn(this.emptyLayout);
        executeBindingsOn(this.errorLayout);
    }

    @Override
    public void setModel(@Nullable RecentSendCountPresenter recentSendCountPresenter) {
        // Local id 1 matches the onFieldChange branch for onViewModelFieldChanged.
        updateRegistration(1, recentSendCountPresenter);
        // Bit 2 lies in masks 42, 50, 38 and 35, so the adapter, layout manager, visibility and
        // included view models all refresh.
        this.model = recentSendCountPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onViewModelFieldChanged(RecentSendCountPresenter recentSendCountPresenter, int fieldId) {
        // Field id _all means the whole model changed. Unknown ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == BR.state) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == BR.adapter) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == BR.layoutManager) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId != BR.stateVM) {
            return false;
        } else {
            // Bit 1 meets only masks 35 and 63, so it re-registers the state presenter and
            // re-pushes it to the includes.
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
    }

    public final boolean onStateChanged(BasePresenter basePresenter2, int fieldId) {
        // Only field id _all of the state presenter marks bit 1.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to each included binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    public ListLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The count 2 matches the two local field ids, 0 and 1, and views[1] is the RecyclerView
        // handed to the superclass.
        super(bindingComponent, view, 2, (RecyclerView) views[1]);
        this.recyclerView.setTag(null);
        this.rootLayout = (RelativeLayout) views[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (StateLoadingLayoutBinding) views[2];
        // Each include is attached to this binding as a contained binding.
        setContainedBinding(this.loadingLayout);
        this.emptyLayout = (StateEmptyLayoutBinding) views[3];
        setContainedBinding(this.emptyLayout);
        this.errorLayout = (StateErrorLayoutBinding) views[4];
        setContainedBinding(this.errorLayout);
        setRootTag(view);
        // invalidateAll replaces the initial -1 with 32 and requests the first rebind.
        invalidateAll();
    }
}
