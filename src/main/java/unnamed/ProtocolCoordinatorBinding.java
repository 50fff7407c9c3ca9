/*
 * Data binding for a CoordinatorLayout root that includes a content_protocal layout and holds a
 * toolbar. The second constructor unpacks the array filled by mapBindings and passes the toolbar
 * to the superclass. There are no variables or observed fields, so a rebind only clears
 * mDirtyFlags and runs the included binding. Invalidation, pending-binding checks and the
 * lifecycle owner are also passed on to that included binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

public class ProtocolCoordinatorBinding extends ActivityProtocalBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CoordinatorLayout mboundView0;
    @Nullable
    public final ContentProtocalBinding mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits under the root at index 0, and its binding is stored in bindings slot
        // 1.
        sIncludes.setIncludes(0, new String[]{"content_protocal"}, new int[]{1}, new int[]{R.layout.content_protocal});
        sViewsWithIds = new SparseIntArray();
        // The toolbar lands in slot 2 and the root in slot 0. The 3 passed to mapBindings and the casts in
        // the constructor rely on these positions.
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public ProtocolCoordinatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public ProtocolCoordinatorBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, ((Toolbar)bindings[2]));
        this.mboundView1 = (ContentProtocalBinding)bindings[1];
        // Registering the include as a contained binding ties its rebinds to this parent binding.
        ProtocolCoordinatorBinding.this.setContainedBinding(this.mboundView1);
        this.mboundView0 = (CoordinatorLayout)bindings[0];
        // Clears the data-binding marker tag that inflation left on the root, now that the root
        // has been mapped.
        this.mboundView0.setTag(null);
        ProtocolCoordinatorBinding.this.setRootTag(view);
        ProtocolCoordinatorBinding.this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing a value.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The include is asked only after the lock is released, and only when this binding has no
        // dirty bits of its own.
        return this.mboundView1.hasPendingBindings() ? true : false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        // The include is invalidated as well, so a full rebind reaches its views too.
        this.mboundView1.invalidateAll();
        ProtocolCoordinatorBinding.this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        // Dirty bits are cleared before the include runs. With no expressions of its own,
        // executing the include is the whole rebind.
        executeBindingsOn(this.mboundView1);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets observers in the included layout follow the same lifecycle.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }
}
