/*
 * Data binding for a printer list item: the root item layout and two text views for the device
 * name and address are located once at construction. Because the binding declares no variables, no
 * values are ever pushed into them, and the dirty flags only record whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;
import com.alvilix.app.ui.FreeUI;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * A binding with no variables; executeBindings only clears the dirty flags.
 */
public class BlePrintBinding extends BlePrintBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // dirty flag
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array: name goes to 1, address to 2, and slot 0 is the
        // root, giving the 3 slots mapBindings is asked for.
        sViewsWithIds.put(R.id.print_ble_name, 1);
        sViewsWithIds.put(R.id.print_ble_address, 2);
    }

    public BlePrintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BlePrintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the address view before the name view, hence index 2 ahead of 1.
        super(bindingComponent, root, 0
            , (FreeUI) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int localId, @Nullable Object variable) {
        // Reports true for every id without storing anything, since there are no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clearing makes hasPendingBindings report nothing pending until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
