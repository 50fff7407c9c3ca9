/*
 * Data binding for a layout of fourteen views with no bound variables. The static map gives each
 * view id its slot in the array that mapBindings fills from the inflated view. Slot 0 is the root
 * RelativeLayout, and slots 1 to 13 go by index to the parent constructor as typed views. Nothing
 * is bound, so executeBindings only clears dirtyFlags, and invalidateAll marks the binding dirty
 * and asks for a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class MerchantFragmentBinding extends ActivityChooseUseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Nonzero means a rebind is pending; invalidateAll sets it to 1.
     */
    public long dirtyFlags;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        INCLUDES = null;
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(com.alvilix.app.R.id.toolbar, 1);
        VIEW_ID_MAP.put(com.alvilix.app.R.id.textView18, 2);
        VIEW_ID_MAP.put(com.alvilix.app.R.id.toolbar_shadow, 3);
        VIEW_ID_MAP.put(com.alvilix.app.R.id.useView, 4);
        VIEW_ID_MAP.put(com.alvilix.app.R.id.imageView14, 5);
        VIEW_ID_MAP.put(com.alvilix.app.R.id.textView19, 6);
        VIEW_ID_MAP.put(com.alvilix.app.R.id.textView20, 7);
        VIEW_ID_MAP.put(com.alvilix.app.R.id.kdView, 8);
        VIEW_ID_MAP.put(com.alvilix.app.R.id.textView32, 9);
        VIEW_ID_MAP.put(com.alvilix.app.R.id.textView31, 10);
        VIEW_ID_MAP.put(com.alvilix.app.R.id.imageView15, 11);
        VIEW_ID_MAP.put(com.alvilix.app.R.id.waimaiView, 12);
        VIEW_ID_MAP.put(com.alvilix.app.R.id.textView4, 13);
    }

    public MerchantFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 14 is the array size: the root at slot 0 plus the 13 mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, MerchantFragmentBinding.INCLUDES, MerchantFragmentBinding.VIEW_ID_MAP));
    }

    @Override
    public boolean hasPendingBindings() {
        // dirtyFlags is read and written under this object's lock in hasPendingBindings, invalidateAll and executeBindings.
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int id, @Nullable Object value) {
        // Accepts any variable id and value, stores nothing, and reports true.
        return true;
    }

    @Override
    public boolean onFieldChange(int id, Object value, int index) {
        // No observable fields are bound, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to push to views, so executing only marks the binding clean.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    public MerchantFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each slot is cast to the view type the parent expects in that position. If a layout
        // change moves a view, both VIEW_ID_MAP and these casts must be updated together.
        super(bindingComponent, view, 0, ((ImageView)bindings[5]), ((ImageView)bindings[11]), ((ConstraintLayout)bindings[8]), ((TextView)bindings[2]), ((TextView)bindings[6]), ((TextView)bindings[7]), ((TextView)bindings[10]), ((TextView)bindings[9]), ((TextView)bindings[13]), ((Toolbar)bindings[1]), ((View)bindings[3]), ((ConstraintLayout)bindings[4]), ((ConstraintLayout)bindings[12]));
        // Flags start as all ones, and invalidateAll at the end replaces them with 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout)bindings[0];
        // The root's own tag is cleared before setRootTag attaches this binding to the view.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
