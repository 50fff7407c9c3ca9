/*
 * Data binding that shows contentLayout only while the presenter's getStatus() returns 3 and sets
 * it to GONE otherwise, including when the presenter is null. Bits in mDirtyFlags record what
 * changed: 1 when the presenter is replaced or reports all properties changed, 2 when its state
 * property changes, and 4 on a full invalidation. The presenter is observed as local field 0
 * through updateRegistration, so its property changes arrive in onFieldChange and then
 * onChangeViewModel. executeBindings snapshots and clears the flags under the lock, then applies
 * the visibility if any of those bits was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.alvilix.app.BR;

public class ItemVisibilityBinding extends MyGroupEmptyBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Guarded by this; it is read and written only inside synchronized blocks.
     */
    public long mDirtyFlags;

    public ItemVisibilityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings collects the layout's bound views into an array. Index 0 is the
        // RelativeLayout passed to the superclass by the three-argument constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id viewModel is accepted; other ids return false.
        if (BR.viewModel != variableId) {
            return false;
        }
        // A value that is not a BasePresenter2 throws ClassCastException here.
        setViewModel((BasePresenter2) variable);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 means refresh everything. The mask 7 covers presenter replaced (1), property
            // state changed (2) and this bit.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the presenter, is registered, so changes from any other id are
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        // Returning true tells the runtime a rebind is needed.
        return onChangeViewModel((BasePresenter2) object, fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during the
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BasePresenter2 presenter = this.viewModel;
        // Example: after setViewModel, dirtyFlags is 1, so changed is 1. A presenter with status 3
        // leaves visibility at 0 (VISIBLE), and status 5 makes it GONE.
        long changed = dirtyFlags & 7L;
        int visibility = 0;
        if (changed != 0L) {
            int isVisible;
            // the layout is shown only while the state equals 3
            if ((presenter != null ? presenter.getStatus() : 0) == 3) {
                isVisible = 1;
            } else {
                isVisible = 0;
            }
            if (changed != 0L) {
                // Bits 16 and 8 go only into the local copy and do not affect the mask 7 check
                // below.
                dirtyFlags |= isVisible != 0 ? 16L : 8L;
            }
            if (isVisible == 0) {
                visibility = View.GONE;
            }
        }
        if ((dirtyFlags & 7L) != 0L) {
            this.contentLayout.setVisibility(visibility);
        }
    }

    @Override
    public void setViewModel(@Nullable BasePresenter2 basePresenter2) {
        // Moves observation of local field 0 to the new presenter, so property changes from the
        // previous presenter no longer reach onFieldChange.
        updateRegistration(0, basePresenter2);
        this.viewModel = basePresenter2;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Uses the same id that setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeViewModel(BasePresenter2 basePresenter2, int fieldId) {
        // Property id _all means all properties changed. It is treated like a replaced presenter.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        // A state change sets bit 2, which executeBindings treats like any other change under mask
        // 7.
        if (fieldId == BR.state) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public ItemVisibilityBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 1, (RelativeLayout) views[0]);
        // Setting -1 marks every bit dirty until invalidateAll replaces it with 4 and requests the
        // first bind.
        this.mDirtyFlags = -1;
        // Clears the placeholder tag that the data-binding layout puts on a bound view.
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
