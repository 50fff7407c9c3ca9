/*
 * Data-binding class that shows an AutoSearchItem in a row. Its highlighted text and its entity's
 * name go into two TextViews, and a click on the root layout goes to the item's onItemClick.
 * Setters set bits in dirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object's lock and writes the current item's values to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.alvilix.app.BR;

public class AutoSearchItemBinding extends AutoSearchItemBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first bind with a non-null item, then reused and re-aimed at each new item.
     */
    public AutoSearchItemBinding.ItemClickListener listener;
    // bit 0: item changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public AutoSearchItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views of root into an array: index 0 is the root
        // layout, and indexes 1 and 2 are the TextViews handed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AutoSearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textHighlighted.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        // Leaves a full rebind pending, so the first executeBindings writes every view even before
        // setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, which is harmless because
                // executeBindings treats both bits alike.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No field of the item is observed, so only setItem and invalidateAll schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, so a setItem call made during binding
        // marks a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.CharSequence itemItemHighlightedText = null;
        com.alvilix.lib.model.notification.AutoSearchEntity itemItem = null;
        AutoSearchItem item = this.item;
        java.lang.String itemItemName = null;
        AutoSearchItemBinding.ItemClickListener itemClickItemJavaLangObjectItemNullItemItemClickThisRootLayoutAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local stays null: the click listener is removed and both
                // texts receive null.
                if (item != null) {
                    itemItem = item.getItem();
                    if (listener == null) {
                        listener = new AutoSearchItemBinding.ItemClickListener();
                    }
                    // The item is non-null here, so bindItem returns the shared listener now aimed
                    // at this item.
                    itemClickItemJavaLangObjectItemNullItemItemClickThisRootLayoutAndroidViewViewOnClickListener = listener.bindItem(item);
                    itemItemHighlightedText = item.getHighlightedText();
                }


                if (itemItem != null) {
                    itemItemName = itemItem.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rootLayout.setOnClickListener(itemClickItemJavaLangObjectItemNullItemItemClickThisRootLayoutAndroidViewViewOnClickListener);
            TextBindingAdapter.setText(this.textHighlighted, itemItemHighlightedText);
            TextBindingAdapter.setText(this.textName, itemItemName);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // viewModel is the same variable id that setItem passes to notifyPropertyChanged.
            if (BR.viewModel == variableId) {
                // A value of another type throws ClassCastException here; null is accepted and
                // clears the item.
                setItem((AutoSearchItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AutoSearchItem Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is only scheduled; the views change when executeBindings runs.
        super.requestRebind();
    }

    public static class ItemClickListener implements android.view.View.OnClickListener {
        public AutoSearchItem item;

        public AutoSearchItemBinding.ItemClickListener bindItem(AutoSearchItem item) {
            this.item = item;
            return (item == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Uses the item from the last bindItem; the listener is attached only while that item
            // is non-null.
            this.item.onItemClick(arg0);
        }
    }
}
