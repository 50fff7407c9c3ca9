/*
 * Binds a print settings row to a PrintConfigManager: when the item is set or reports a change,
 * executeBindings hooks the input button and the one-text view to click listeners that forward to
 * the item's onInputClick and onOneClick. Dirty bits in mDirtyFlags, held under the instance lock,
 * carry changes from setItem, onItemChanged and invalidateAll to executeBindings, which reads and
 * clears them. The two listener objects are created once and reused, with only their model
 * swapped.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.app.ui.FreeUI;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PrintInputBinding extends PrintOneItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts
            sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids put the plain text view in slot 3 and the EditText in slot 4 of the bindings
        // array; the other slots come from tagged views.
        sViewsWithIds.put(R.id.textView5, 3);
        sViewsWithIds.put(R.id.print_one_input, 4);
    }
    // views
    @NonNull
    public final FreeUI freeUi;
    // listeners
    public OneClickListener onOneClickListener;
    public InputClickListener onInputClickListener;

    // dirty flag
    public long mDirtyFlags = -1;
    public PrintInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PrintInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching registration slot 0 used in
        // setItem.
        super(bindingComponent, root, 1, (Button) bindings[1], (EditText) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        this.freeUi = (FreeUI) bindings[0] ;
        this.freeUi.setTag(null);
        this.inputButton.setTag(null);
        this.oneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 asks for a full refresh; executeBindings acts on the mask 0x3, so this
                // bit or the item bit triggers work.
                mDirtyFlags = 2 ;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id viewModel must match the id that setItem passes to notifyPropertyChanged.
            if (BR.viewModel == variableId) {
                setItem((PrintConfigManager) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PrintConfigManager Item) {
        // Subscribes this binding to the item's property changes under local field id 0 and drops
        // any subscription to a previous item, so onFieldChange later receives that id.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so any other id returns false and causes no rebind.
                return onItemChanged((PrintConfigManager) object, fieldId);
        }
        return false;
    }
    public final boolean onItemChanged(PrintConfigManager item, int fieldId) {
        // Field id _all means all properties changed and marks the item dirty. Other field ids are
        // not tracked and return false.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means bits set during the view updates lead
            // to a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        PrintConfigManager item = this.item;
        // listeners
        OneClickListener itemEOneAndroidViewViewOnClickListener = null;
        InputClickListener itemEInputAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // When the item is null both listener locals stay null, so the views below lose their
            // click listeners.
            if (item != null) {
                if (onOneClickListener == null) {
                    onOneClickListener = new OneClickListener();
                }
                // For a non-null item setModel returns the listener itself, so the same instance
                // is attached again on each pass.
                itemEOneAndroidViewViewOnClickListener = onOneClickListener.setModel(item);
                if (onInputClickListener == null) {
                    onInputClickListener = new InputClickListener();
                }
                itemEInputAndroidViewViewOnClickListener = onInputClickListener.setModel(item);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.inputButton.setOnClickListener(itemEInputAndroidViewViewOnClickListener);
            this.oneText.setOnClickListener(itemEOneAndroidViewViewOnClickListener);
        }
    }
    public static class InputClickListener implements android.view.View.OnClickListener{
        public PrintConfigManager model;
        public InputClickListener setModel(PrintConfigManager model) {
            this.model = model;
            // Returning null for a null model lets the binding clear the view's listener instead
            // of attaching one with nothing to call.
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the item bound at the last rebind.
            model.onInputClick(arg0);
        }
    }
    public static class OneClickListener implements android.view.View.OnClickListener{
        public PrintConfigManager model;
        public OneClickListener setModel(PrintConfigManager model) {
            this.model = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the same way as InputClickListener, but to onOneClick.
            model.onOneClick(arg0);
        }
    }
}
