/*
 * Data binding for a LinearLayout root holding a toolbar, with no includes, variables or observed
 * fields. The second constructor unpacks the array filled by mapBindings and passes the toolbar to
 * the superclass. Its only state is mDirtyFlags: invalidateAll sets it to 1 and executeBindings
 * clears it, so a rebind does nothing beyond marking the binding clean.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ToolbarLinearBinding extends WalletInfoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar lands in bindings slot 1 and the root in slot 0; the 2 passed to mapBindings covers
        // both.
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public ToolbarLinearBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public ToolbarLinearBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, ((Toolbar)bindings[1]));
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the marker tag that inflation left on the root, now that the root has been
        // mapped.
        this.mboundView0.setTag(null);
        ToolbarLinearBinding.this.setRootTag(view);
        // Sets mDirtyFlags to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        ToolbarLinearBinding.this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        ToolbarLinearBinding.this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no local fields are observed; localFieldCount was passed as 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
