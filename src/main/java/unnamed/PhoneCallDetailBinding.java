/*
 * Binds a PhoneNumberViewModel to a phone call detail layout with Android data binding. The
 * constructor maps ten view slots, clears their tags and calls invalidateAll. setViewModel and
 * onChangeViewModel then OR bits into dirtyFlags and request a rebind; each bit stands for the
 * view model as a whole or for one of its properties. executeBindings takes and clears those bits
 * under the object's lock, recomputes only the values whose mask overlaps them, and writes only
 * the matching views. Three small listener classes forward clicks from the item, decrement and
 * increment views to the current view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.BR;
import com.alvilix.lib.model.dao.PhoneCall;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.text.TextUtils;

public class PhoneCallDetailBinding extends CallDetailBindingBase  {

    /**
     * No included layouts are merged, and viewsWithIds places the view with id content_layout in
     * binding slot 9, which the constructor casts to LinearLayout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(com.alvilix.app.R.id.content_layout, 9);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final LinearLayout footerLayout;
    // listeners
    public PhoneCallDetailBinding.ItemClickListener itemClickListener;
    public PhoneCallDetailBinding.IncrementClickListener incrementClickListener;
    public PhoneCallDetailBinding.DecrementClickListener decrementClickListener;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x200.
     * Bit 0x1 marks a new view model or a change to all of it, bits 0x2 to 0x100 mark single
     * properties, and 0x200 marks a full invalidation; executeBindings clears all pending bits.
     */
    public long dirtyFlags = -1L;

    public PhoneCallDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of ten slots from the view tree under root, in the order the
        // casts in the next constructor expect.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    public PhoneCallDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single registration slot 0
        // used by setViewModel and onFieldChange.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[7]
            , (LinearLayout) bindings[9]
            , (EditText) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // Clearing the tags removes the binding tags once the views have been mapped; setRootTag
        // then links root back to this binding.
        this.incrementButton.setTag(null);
        this.inputEditText.setTag(null);
        this.flowCodeText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[3];
        this.footerLayout.setTag(null);
        this.iconView = (ImageView) bindings[8];
        this.iconView.setTag(null);
        this.itemText.setTag(null);
        this.decrementText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views receive the null view model defaults even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed because 0x200 appears in every mask that executeBindings
            // tests, so this bit alone forces every view to be rewritten.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, even a single property bit, means executeBindings still has work
            // to do.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // viewModel is the same id that setViewModel sends through notifyPropertyChanged.
        if (BR.viewModel == variableId) {
            setViewModel((PhoneNumberViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field and holds the view model registered by setViewModel;
        // changes from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PhoneNumberViewModel) object, fieldId);
        }
        return false;
    }
    // Marks the bindings that depend on the changed view model property as dirty.
    public final boolean onChangeViewModel(PhoneNumberViewModel object, int bindingVariableFieldId) {
        // Field id _all sets bit 0x1, which is in every mask, so it rebinds everything. Each other
        // id touches only the views whose mask holds its bit. For example, textColor sets 0x4, and
        // only 0x205 contains it, so only the text colour is rewritten.
        if (bindingVariableFieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        else if (bindingVariableFieldId == BR.phoneNum) {
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        else if (bindingVariableFieldId == BR.textColor) {
            synchronized(this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        else if (bindingVariableFieldId == BR.hasFocus) {
            synchronized(this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        else if (bindingVariableFieldId == BR.initFocus) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (bindingVariableFieldId == BR.phoneCall) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (bindingVariableFieldId == BR.repeat) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (bindingVariableFieldId == BR.isMarkVisible) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (bindingVariableFieldId == BR.markIcon) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        // Property ids not listed above set no bit and return false, so changes to them never
        // trigger a rebind.
        return false;
    }

    @Override
    public void setViewModel(@Nullable PhoneNumberViewModel ViewModel) {
        // Registering slot 0 first makes the binding listen to the new view model's property
        // changes instead of the previous one's, routing them to onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new view model rebinds all views.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under the same lock the setters use means a change that
        // arrives while views are being written sets fresh bits for the next pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass works with one view model even if setViewModel
        // runs meanwhile.
        PhoneNumberViewModel viewModel = this.viewModel;
        float textSize = 0.0F;
        int textColor;
        boolean editable;
        int iconVisibility;
        PhoneCallDetailBinding.IncrementClickListener incrementListener;
        int iconRes;
        int actionVisibility;
        int footerVisibility;
        int labelVisibility;
        boolean adjustable;
        boolean focusRequested;
        String inputText;
        PhoneCallDetailBinding.DecrementClickListener decrementListener;
        PhoneCallDetailBinding.ItemClickListener itemListener;
        String flowCode;
        int incrementVisibility;

        // 0x3ff is the union of the ten low bits, so when none is pending nothing is computed and
        // nothing is written.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            // Mask 0x281 combines the full-invalidate bit 0x200, the isMarkVisible bit 0x80 and
            // the view model bit 0x1. For example, a change to isMarkVisible alone sets 0x80, so
            // of the computed values only iconView's visibility is recomputed.
            long iconVisibleDirty = dirtyFlags & 0x281L;
            if (iconVisibleDirty != 0L) {
                boolean iconVisible;
                if (viewModel != null) {
                    iconVisible = viewModel.isFlagged();
                } else {
                    iconVisible = false;
                }
                if (iconVisibleDirty != 0L) {
                    dirtyFlags |= iconVisible ? 0x200000L : 0x100000L;
                }
                // A hidden icon uses GONE, so it takes no space in the layout.
                iconVisibility = iconVisible ? View.VISIBLE : View.GONE;
            } else {
                // Values left at 0 in the branches that are not dirty are never applied, because
                // each view write below is guarded by the same mask as its computation.
                iconVisibility = 0;
            }
            // Example: after setViewModel the flags hold 0x1, and 0x1 & 0x205 is nonzero, so the
            // colour is read from the view model; with a null view model it falls back to 0.
            textColor = (dirtyFlags & 0x205L) != 0L && viewModel != null ? viewModel.getTextColor() : 0;
            if ((dirtyFlags & 0x301L) != 0L && viewModel != null) {
                iconRes = viewModel.getIconRes();
            } else {
                iconRes = 0;
            }
            long viewModelDirty = dirtyFlags & 0x201L;
            // The footer stays INVISIBLE unless a non-empty flow code is found below, so it keeps
            // its space in the layout even when empty.
            footerVisibility = View.INVISIBLE;
            if (viewModelDirty != 0L) {
                if (viewModel != null) {
                    // Each listener is created once, kept in its field and reused on later passes;
                    // setValue only points it at the current view model.
                    PhoneCallDetailBinding.ItemClickListener itemClick = this.itemClickListener;
                    if (itemClick == null) {
                        itemClick = new PhoneCallDetailBinding.ItemClickListener();
                        this.itemClickListener = itemClick;
                    }
                    itemListener = itemClick.setValue(viewModel);
                    PhoneCallDetailBinding.DecrementClickListener decrementClick = this.decrementClickListener;
                    if (decrementClick == null) {
                        decrementClick = new PhoneCallDetailBinding.DecrementClickListener();
                        this.decrementClickListener = decrementClick;
                    }
                    decrementListener = decrementClick.setValue(viewModel);
                    // canEdit decides both the visibility and the click handling of itemText and
                    // decrementText below.
                    adjustable = viewModel.canEdit();
                } else {
                    decrementListener = null;
                    itemListener = null;
                    adjustable = false;
                }
                if (viewModelDirty != 0L) {
                    dirtyFlags |= adjustable ? 0x20000L : 0x10000L;
                }
                // These views become INVISIBLE rather than GONE, so they keep their space when
                // hidden.
                actionVisibility = adjustable ? View.VISIBLE : View.INVISIBLE;
            } else {
                decrementListener = null;
                itemListener = null;
                actionVisibility = 0;
                adjustable = false;
            }
            // Mask 0x221 adds the phoneCall bit 0x20; this group reads editable and the flow code
            // from the PhoneCall and also prepares the increment listener.
            long phoneCallDirty = dirtyFlags & 0x221L;
            if (phoneCallDirty != 0L) {
                PhoneCall call;
                if (viewModel != null) {
                    call = viewModel.getPhoneCall();
                    PhoneCallDetailBinding.IncrementClickListener incrementClick = this.incrementClickListener;
                    if (incrementClick == null) {
                        incrementClick = new PhoneCallDetailBinding.IncrementClickListener();
                        this.incrementClickListener = incrementClick;
                    }
                    incrementListener = incrementClick.setValue(viewModel);
                } else {
                    incrementListener = null;
                    call = null;
                }
                // A null view model or a null PhoneCall leaves editable false and flowCode null,
                // which hides the increment button, disables the input and leaves the footer
                // INVISIBLE.
                if (call != null) {
                    editable = call.isEditable();
                    flowCode = call.getFlowCode();
                } else {
                    editable = false;
                    flowCode = null;
                }
                if (phoneCallDirty != 0L) {
                    dirtyFlags |= editable ? 0x2000L : 0x1000L;
                }
                incrementVisibility = editable ? View.VISIBLE : View.INVISIBLE;
                // TextUtils.isEmpty is true for both null and a zero-length string, so either one
                // keeps the footer INVISIBLE.
                boolean flowCodeEmpty = TextUtils.isEmpty(flowCode);
                if ((dirtyFlags & 0x221L) != 0L) {
                    dirtyFlags |= flowCodeEmpty ? 0x800L : 0x400L;
                }
                if (!flowCodeEmpty) {
                    footerVisibility = View.VISIBLE;
                }
            } else {
                incrementListener = null;
                editable = false;
                flowCode = null;
                footerVisibility = 0;
                incrementVisibility = 0;
            }
            if ((dirtyFlags & 0x211L) != 0L && viewModel != null) {
                // Mask 0x211 covers initFocus; the result is handed to bindFocus below.
                focusRequested = viewModel.isInitiallyFocused();
            } else {
                focusRequested = false;
            }
            if ((dirtyFlags & 0x203L) != 0L && viewModel != null) {
                // Mask 0x203 covers phoneNum; the input text comes from getPhone.
                inputText = viewModel.getPhone();
            } else {
                inputText = null;
            }
            long textSizeDirty = dirtyFlags & 0x209L;
            if (textSizeDirty != 0L) {
                boolean largeText;
                if (viewModel != null) {
                    largeText = viewModel.isFocused();
                } else {
                    largeText = false;
                }
                if (textSizeDirty != 0L) {
                    dirtyFlags |= largeText ? 0x8000L : 0x4000L;
                }
                // A focused input uses text_xl and an unfocused one text_l; getDimension returns
                // the size already scaled to pixels for the current display.
                textSize = inputEditText.getResources()
                        .getDimension(largeText ? com.alvilix.app.R.dimen.text_xl : com.alvilix.app.R.dimen.text_l);
            }
            long labelDirty = dirtyFlags & 0x241L;
            if (labelDirty != 0L) {
                boolean labelVisible;
                if (viewModel != null) {
                    // canRemove decides labelView's visibility, which is GONE when the result is
                    // false.
                    labelVisible = viewModel.canRemove();
                } else {
                    labelVisible = false;
                }
                if (labelDirty != 0L) {
                    dirtyFlags |= labelVisible ? 0x80000L : 0x40000L;
                }
                labelVisibility = labelVisible ? View.VISIBLE : View.GONE;
            } else {
                labelVisibility = 0;
            }
        } else {
            // No relevant bit is pending, so every value gets a placeholder that the guarded
            // writes below never use.
            footerVisibility = 0;
            textColor = 0;
            flowCode = null;
            incrementVisibility = 0;
            actionVisibility = 0;
            inputText = null;
            adjustable = false;
            editable = false;
            incrementListener = null;
            textSize = 0.0F;
            decrementListener = null;
            itemListener = null;
            focusRequested = false;
            labelVisibility = 0;
            iconVisibility = 0;
            iconRes = 0;
        }
        // Each block writes only the views whose mask matches the computation above, so a single
        // phoneNum change with bit 0x2 touches only the input text.
        if ((dirtyFlags & 0x221L) != 0L) {
            this.incrementButton.setVisibility(incrementVisibility);
            // The same editable flag is passed with the increment listener and decides whether the
            // input field is enabled.
            ViewBindingAdapters.setOnClick(this.incrementButton, incrementListener, editable);
            this.inputEditText.setEnabled(editable);
            TextBindingAdapter.setText(this.flowCodeText, flowCode);
            this.footerLayout.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x203L) != 0L) {
            TextBindingAdapter.setText(this.inputEditText, inputText);
        }
        if ((dirtyFlags & 0x205L) != 0L) {
            this.inputEditText.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x209L) != 0L) {
            TextBindingAdapter.setTextSize(this.inputEditText, textSize);
        }
        if ((dirtyFlags & 0x201L) != 0L) {
            // The view model itself serves as the editor action and focus change listener, so it
            // must implement both interfaces; a null view model clears them.
            this.inputEditText.setOnEditorActionListener(viewModel);
            this.inputEditText.setOnFocusChangeListener(viewModel);
            ViewBindingAdapters.bindInputHandler(this.inputEditText, viewModel, null);
            this.itemText.setVisibility(actionVisibility);
            ViewBindingAdapters.setOnClick(this.itemText, itemListener, adjustable);
            this.decrementText.setVisibility(actionVisibility);
            ViewBindingAdapters.setOnClick(this.decrementText, decrementListener, adjustable);
        }
        if ((dirtyFlags & 0x211L) != 0L) {
            ViewBindingAdapters.bindFocus(this.inputEditText, focusRequested);
        }
        if ((dirtyFlags & 0x241L) != 0L) {
            this.labelView.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0L) {
            this.iconView.setVisibility(iconVisibility);
        }
        // Mask 0x301 covers markIcon; the resource id comes from getIconRes, and it is 0 when
        // there is no view model.
        if ((dirtyFlags & 0x301L) != 0L) {
            ImageBindingAdapter.setImageResource(this.iconView, iconRes);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener{
        public PhoneNumberViewModel value;
        /**
         * Returns null for a null view model, so executeBindings passes null instead of a listener
         * whose onClick would dereference a null value.
         */
        public PhoneCallDetailBinding.ItemClickListener setValue(PhoneNumberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is read at click time and only changes when executeBindings calls setValue
            // again.
            this.value.onItemClick(arg0);
        }
    }
    /**
     * Forwards clicks to onDecrementClick and is handed to decrementText, refreshed only when mask
     * 0x201 is pending.
     */
    public static class DecrementClickListener implements android.view.View.OnClickListener{
        public PhoneNumberViewModel value;
        public PhoneCallDetailBinding.DecrementClickListener setValue(PhoneNumberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDecrementClick(arg0);
        }
    }
    /**
     * Forwards clicks to onIncrementClick and is handed to incrementButton, refreshed only when
     * the phoneCall mask 0x221 is pending.
     */
    public static class IncrementClickListener implements android.view.View.OnClickListener{
        public PhoneNumberViewModel value;
        public PhoneCallDetailBinding.IncrementClickListener setValue(PhoneNumberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onIncrementClick(arg0);
        }
    }
}
