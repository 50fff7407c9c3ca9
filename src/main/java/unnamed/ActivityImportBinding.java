/*
 * Binds a layout whose CoordinatorLayout root holds a toolbar and an included
 * content_import_notification layout, and forwards this binding's view model to the include's
 * binding. In mDirtyFlags, bit 1 is set by setViewModel and by whole-object model changes, and bit
 * 2 by invalidateAll. executeBindings clears the flags under the lock, pushes the model when
 * either bit is set, then runs the include's pending bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

public class ActivityImportBinding extends ActivityImportNotificationBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ContentImportNotificationBinding mboundView01;
    @NonNull
    public final CoordinatorLayout mboundView0;
    public long mDirtyFlags;

    static {
        // Three bound views: the root at index 0, the include at 1 and the toolbar at 2; the
        // constructor reads bindings at exactly these indices.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"content_import_notification"}, new int[]{1}, new int[]{R.layout.content_import_notification});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public ActivityImportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, matching the single id 0 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1, (Toolbar) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mboundView01 = (ContentImportNotificationBinding) bindings[1];
        this.setContainedBinding(this.mboundView01);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public ActivityImportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        // Only variable id viewModel is handled, the same id notified in setViewModel; any other id
        // returns false.
        if (BR.viewModel == variableId) {
            this.setViewModel((ImportNotificationViewModel) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.mboundView01.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping a pending bit 1; the mask 3 in executeBindings
            // still matches, so the model is pushed anyway.
            this.mDirtyFlags = 2L;
        }

        this.mboundView01.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel((ImportNotificationViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copy and clear under the lock so a change arriving mid-pass sets fresh bits for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ImportNotificationViewModel currentViewModel = mViewModel;
        // Example: after only invalidateAll the flags are 2, and 2 & 3 is 2, so the current model,
        // even null, goes to the include.
        long viewModelChanged = dirtyFlags & 3L;
        if (viewModelChanged != 0L) {
            mboundView01.setViewModel(currentViewModel);
        }

        // Runs even when no flag here was set, since the include may have pending changes of its
        // own.
        ViewDataBinding.executeBindingsOn(mboundView01);
    }

    @Override
    public void setViewModel(@Nullable ImportNotificationViewModel mViewModel) {
        // Observes the new model as local field 0, so its notifications reach onFieldChange case
        // 0.
        this.updateRegistration(0, mViewModel);
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeViewModel(ImportNotificationViewModel mViewModel, int fieldId) {
        // fieldId _all means the whole object changed. Changes to single properties return false
        // and mark nothing dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.mboundView01.setLifecycleOwner(owner);
    }
}
