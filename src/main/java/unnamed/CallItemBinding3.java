/*
 * Data binding for one call row, driven by a PhoneCallViewModel. setItem, invalidateAll and the
 * item's field-change callbacks only OR bits into mDirtyFlags under the binding's lock and request
 * a rebind. executeBindings later takes and clears those bits, recomputes only the view groups
 * they touch, and writes those groups to the views. The main row, the icon and the delayed-send
 * label each have their own mask, so a single field change repaints only its group. Five
 * click-listener objects are created once per binding and re-pointed at the current item on each
 * full pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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

/**
 * Binds one call row to a PhoneCallViewModel. Dirty bits: 1 means the item was replaced or changed
 * as a whole, 2 means field repeat changed, 4 means field isBalckList changed, and 8 means a full
 * invalidate. The masks combine them: 9 = 1|8, 11 = 1|2|8, 13 = 1|4|8, 15 = all four.
 */
public class CallItemBinding3 extends BaseCallItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to slots in the bindings array, so
     * mapBindings can place those views too.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // textView3 lands in slot 12, which the three-argument constructor passes to the base
        // class as one of its TextViews.
        sViewsWithIds.put(com.alvilix.app.R.id.textView3, 12);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * These listener objects are created lazily in executeBindings and reused on later passes;
     * only their item reference changes.
     */
    public CallItemBinding3.PrimaryClickListener primaryClickListener;
    public CallItemBinding3.SecondaryClickListener secondaryClickListener;
    public CallItemBinding3.TertiaryClickListener tertiaryClickListener;
    public CallItemBinding3.QuaternaryClickListener quaternaryClickListener;
    public CallItemBinding3.QuinaryClickListener quinaryClickListener;
    /**
     * Pending-change bits, read and written only inside synchronized (this); zero means nothing is
     * waiting to be bound.
     */
    public long mDirtyFlags;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView textDelayedSend;
    @NonNull
    public final TextView textRepeatMark;
    @NonNull
    public final LinearLayout layoutSendOptions;

    public CallItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array that mapBindings fills; the other constructor reads
        // slots 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public CallItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the item registered in setItem.
        super(bindingComponent, root, 1, (ImageView) bindings[10], (ImageView) bindings[8], (EditText) bindings[9], (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[5]);
        // Starts with every bit set; invalidateAll below then narrows it to the full-invalidate
        // bit 8.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.clearYdNumButton.setTag(null);
        this.detailButton.setTag(null);
        this.ydNumText.setTag(null);
        this.flowCodeText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[11];
        this.iconImage.setTag(null);
        this.textDelayedSend = (TextView) bindings[2];
        this.textDelayedSend.setTag(null);
        this.textRepeatMark = (TextView) bindings[3];
        this.textRepeatMark.setTag(null);
        this.layoutSendOptions = (LinearLayout) bindings[4];
        this.layoutSendOptions.setTag(null);
        this.incrementButton.setTag(null);
        this.phoneText.setTag(null);
        this.decrementButton.setTag(null);
        // setRootTag ties the root view to this binding, so the binding can later be found from
        // the view.
        this.setRootTag(root);
        // Schedules the first full bind; without it the row would show layout defaults until an
        // item is set.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not handled.
        if (BR.viewModel == variableId) {
            this.setItem((PhoneCallViewModel) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 8 is in all three masks (9, 13, 11), so every view
            // group is rebound on the next pass anyway.
            this.mDirtyFlags = 8;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item observed through updateRegistration in setItem; no other field
        // is registered.
        switch (localFieldId) {
            case 0:
                return this.onChangeItem((PhoneCallViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes the bits and clears them in one locked step. A change that arrives while views are
        // being written then sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PhoneCallViewModel item = this.item;
        CallItemBinding3.PrimaryClickListener increaseListener;
        CallItemBinding3.TertiaryClickListener detailListener;
        CallItemBinding3.QuinaryClickListener clearYdNumListener;
        String flowCode;
        int phoneValidVisibility;
        String formattedPhone;
        int clearYdNumVisibility;
        int iconVisibility;
        int phoneTextColor;
        String repeatMarkName;
        CallItemBinding3.SecondaryClickListener deleteListener;
        int repeatMarkVisibility;
        boolean hasRepeatMarkName;
        CallItemBinding3.QuaternaryClickListener decreaseListener;
        String ydNum;
        int sendOptionsVisibility;
        int selectableVisibility;

        // 15 covers every bit. With nothing pending, the locals keep their defaults and each write
        // below is skipped by its own mask.
        if ((dirtyFlags & 15L) != 0L) {
            // Bits 1 and 8 (mask 9) gate the main row: the item was replaced, field _all changed,
            // or a full invalidate was requested.
            long itemFlags = dirtyFlags & 9L;
            if (itemFlags != 0L) {
                PhoneCall phoneCall;
                boolean selectable;
                // With a null item every listener stays null, so the views below end up with their
                // click listeners removed.
                if (item != null) {
                    repeatMarkVisibility = item.getViewType();
                    CallItemBinding3.PrimaryClickListener primary = this.primaryClickListener;
                    if (primary == null) {
                        primary = new CallItemBinding3.PrimaryClickListener();
                        this.primaryClickListener = primary;
                    }
                    // withItem returns the same cached object pointed at the item, so a rebind
                    // does not allocate a new listener each pass.
                    increaseListener = primary.withItem(item);
                    phoneCall = item.getPhoneCall();
                    CallItemBinding3.SecondaryClickListener secondary = this.secondaryClickListener;
                    if (secondary == null) {
                        secondary = new CallItemBinding3.SecondaryClickListener();
                        this.secondaryClickListener = secondary;
                    }
                    deleteListener = secondary.withItem(item);
                    CallItemBinding3.TertiaryClickListener tertiary = this.tertiaryClickListener;
                    if (tertiary == null) {
                        tertiary = new CallItemBinding3.TertiaryClickListener();
                        this.tertiaryClickListener = tertiary;
                    }
                    detailListener = tertiary.withItem(item);
                    CallItemBinding3.QuaternaryClickListener quaternary = this.quaternaryClickListener;
                    if (quaternary == null) {
                        quaternary = new CallItemBinding3.QuaternaryClickListener();
                        this.quaternaryClickListener = quaternary;
                    }
                    decreaseListener = quaternary.withItem(item);
                    selectable = item.isSelectable();
                    CallItemBinding3.QuinaryClickListener quinary = this.quinaryClickListener;
                    if (quinary == null) {
                        quinary = new CallItemBinding3.QuinaryClickListener();
                        this.quinaryClickListener = quinary;
                    }
                    clearYdNumListener = quinary.withItem(item);
                } else {
                    detailListener = null;
                    decreaseListener = null;
                    clearYdNumListener = null;
                    increaseListener = null;
                    deleteListener = null;
                    repeatMarkVisibility = 0;
                    phoneCall = null;
                    selectable = false;
                }

                if (itemFlags != 0L) {
                    dirtyFlags |= selectable ? 512L : 256L;
                }

                boolean repeatMark;
                String phone;
                if (phoneCall != null) {
                    repeatMark = phoneCall.getReapeatMark();
                    repeatMarkName = phoneCall.getRepeatMarkName();
                    flowCode = phoneCall.getFlowCode();
                    ydNum = phoneCall.getYdNum();
                    phone = phoneCall.getPhone();
                } else {
                    repeatMark = false;
                    repeatMarkName = null;
                    flowCode = null;
                    phone = null;
                    ydNum = null;
                }

                if ((dirtyFlags & 9L) != 0L) {
                    dirtyFlags |= repeatMark ? 128L : 64L;
                }

                // 0 shows a view and 8 removes it from layout, so the increment and decrement
                // buttons appear only for selectable items.
                selectableVisibility = selectable ? 0 : 8;
                // A repeat-marked call shows its phone number in orange and any other call in
                // white; a null phoneCall counts as not marked.
                if (repeatMark) {
                    phoneTextColor = ViewDataBinding.getColorFromResource(this.phoneText, com.alvilix.app.R.color.text_orange);
                } else {
                    phoneTextColor = ViewDataBinding.getColorFromResource(this.phoneText, com.alvilix.app.R.color.text_white);
                }

                // A null name is later bound as an empty string instead of null.
                hasRepeatMarkName = repeatMarkName != null;
                boolean flowCodeNotEmpty = !PhoneTextUtils.isEmpty(flowCode);
                boolean ydNumNotEmpty = !PhoneTextUtils.isEmpty(ydNum);
                formattedPhone = PhoneTextUtils.formatPhone(phone);
                if ((dirtyFlags & 9L) != 0L) {
                    dirtyFlags |= hasRepeatMarkName ? 2048L : 1024L;
                }
                if ((dirtyFlags & 9L) != 0L) {
                    dirtyFlags |= flowCodeNotEmpty ? 8192L : 4096L;
                }
                if ((dirtyFlags & 9L) != 0L) {
                    dirtyFlags |= ydNumNotEmpty ? 32L : 16L;
                }

                // Inverse to the others: the send-options layout is hidden when a flow code is
                // present, and shown when the code is null or empty.
                sendOptionsVisibility = flowCodeNotEmpty ? 8 : 0;
                // The clear button for ydNum is shown only when ydNum has text.
                clearYdNumVisibility = ydNumNotEmpty ? 0 : 8;
            } else {
                phoneTextColor = 0;
                hasRepeatMarkName = false;
                sendOptionsVisibility = 0;
                repeatMarkName = null;
                detailListener = null;
                decreaseListener = null;
                clearYdNumListener = null;
                flowCode = null;
                increaseListener = null;
                deleteListener = null;
                repeatMarkVisibility = 0;
                formattedPhone = null;
                selectableVisibility = 0;
                ydNum = null;
                clearYdNumVisibility = 0;
            }

            // The icon also rebinds on field isBalckList (bit 4) alone, without touching the rest
            // of the row.
            long iconFlags = dirtyFlags & 13L;
            // Mask 13 is bits 1, 4 and 8. A change of field isBalckList alone leaves mDirtyFlags
            // at 4: 4 & 9 is 0, so the row block is skipped, while 4 & 13 is 4, so only the icon
            // is recomputed.
            if (iconFlags != 0L) {
                boolean iconShown;
                if (item != null) {
                    iconShown = item.isBlackListed();
                } else {
                    iconShown = false;
                }

                if (iconFlags != 0L) {
                    dirtyFlags |= iconShown ? 32768L : 16384L;
                }

                // The icon shows only for a blacklisted item; a null item counts as not
                // blacklisted, so the icon is hidden.
                iconVisibility = iconShown ? 0 : 8;
            } else {
                iconVisibility = 0;
            }

            // The delayed-send label follows isPhoneValid and also rebinds on field repeat (bit 2)
            // alone.
            long phoneValidFlags = dirtyFlags & 11L;
            // Mask 11 is bits 1, 2 and 8. A field repeat change alone gives 2 & 11 = 2, so
            // isPhoneValid is read again and only this label is updated.
            if (phoneValidFlags != 0L) {
                boolean phoneValid;
                if (item != null) {
                    phoneValid = item.isPhoneValid();
                } else {
                    phoneValid = false;
                }

                if (phoneValidFlags != 0L) {
                    dirtyFlags |= phoneValid ? 131072L : 65536L;
                }

                // The delayed-send label is visible only when the item reports a valid phone; a
                // null item hides it.
                phoneValidVisibility = phoneValid ? 0 : 8;
            } else {
                phoneValidVisibility = 0;
            }
        } else {
            clearYdNumVisibility = 0;
            repeatMarkVisibility = 0;
            ydNum = null;
            selectableVisibility = 0;
            deleteListener = null;
            detailListener = null;
            sendOptionsVisibility = 0;
            clearYdNumListener = null;
            flowCode = null;
            increaseListener = null;
            hasRepeatMarkName = false;
            repeatMarkName = null;
            decreaseListener = null;
            phoneTextColor = 0;
            formattedPhone = null;
            iconVisibility = 0;
            phoneValidVisibility = 0;
        }

        long itemDirty = dirtyFlags & 9L;
        // When the row is dirty, a missing repeat-mark name becomes "" so old text is cleared; in
        // any other case the value goes unused.
        String repeatMarkText = itemDirty != 0L ? hasRepeatMarkName ? repeatMarkName : "" : null;
        // All row writes share mask 9, matching the block that computed their values, so values
        // from the else branches never reach the views.
        if (itemDirty != 0L) {
            this.clearYdNumButton.setOnClickListener(clearYdNumListener);
            this.clearYdNumButton.setVisibility(clearYdNumVisibility);
            this.detailButton.setOnClickListener(detailListener);
            TextBindingAdapter.setText(this.ydNumText, ydNum);
            TextBindingAdapter.setText(this.flowCodeText, flowCode);
            this.textRepeatMark.setVisibility(repeatMarkVisibility);
            TextBindingAdapter.setText(this.textRepeatMark, repeatMarkText);
            this.layoutSendOptions.setVisibility(sendOptionsVisibility);
            this.incrementButton.setVisibility(selectableVisibility);
            this.incrementButton.setOnClickListener(increaseListener);
            // Clicking the phone text runs the item's delete handler.
            this.phoneText.setOnClickListener(deleteListener);
            TextBindingAdapter.setText(this.phoneText, formattedPhone);
            this.phoneText.setTextColor(phoneTextColor);
            this.decrementButton.setVisibility(selectableVisibility);
            this.decrementButton.setOnClickListener(decreaseListener);
        }

        // Uses the same mask 13 under which iconVisibility was computed, so the default 0 never
        // reaches the icon.
        if ((dirtyFlags & 13L) != 0L) {
            this.iconImage.setVisibility(iconVisibility);
        }

        if ((dirtyFlags & 11L) != 0L) {
            this.textDelayedSend.setVisibility(phoneValidVisibility);
        }

    }

    @Override
    public void setItem(@Nullable PhoneCallViewModel item) {
        // Makes this binding observe the new item as local field 0, in place of the previous one,
        // so later changes to the item's fields reach onFieldChange and then onChangeItem.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            // ORing keeps any bits already pending, such as a field change still waiting for its
            // pass.
            this.mDirtyFlags |= 1L;
        }
        // Tells observers of this binding that variable viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        // No views are written here; executeBindings runs later, not inside this call.
        super.requestRebind();
    }

    /**
     * Field _all marks the whole item as changed, while repeat and isBalckList mark only the views
     * that depend on them. Other ids return false.
     */
    public final boolean onChangeItem(PhoneCallViewModel item, int fieldId) {
        // Bits are set under the same lock that executeBindings uses to take them.
        synchronized (this) {
            switch (fieldId) {
                case BR._all:
                    this.mDirtyFlags |= 1L;
                    return true;
                // Unknown field ids fall out of the switch and return false without marking
                // anything.
                default:
                    break;
                case BR.repeat:
                    this.mDirtyFlags |= 2L;
                    return true;
                case BR.isBalckList:
                    this.mDirtyFlags |= 4L;
                    return true;
            }
        }

        return false;
    }

    /**
     * Sends clicks to the item's increase handler; this listener is bound to the increment button.
     */
    public static class PrimaryClickListener implements View.OnClickListener {
        public PhoneCallViewModel item;

        public CallItemBinding3.PrimaryClickListener withItem(PhoneCallViewModel item) {
            this.item = item;
            // A null item yields a null listener, so onClick below never runs with item null.
            return item == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // There is no null check here; this relies on withItem having returned null for a null
            // item, so this object was never installed in that case.
            this.item.onIncreaseClick(view);
        }
    }

    /**
     * Sends clicks to the item's delete handler; this listener is bound to the phone text.
     */
    public static class SecondaryClickListener implements View.OnClickListener {
        public PhoneCallViewModel item;

        public CallItemBinding3.SecondaryClickListener withItem(PhoneCallViewModel item) {
            this.item = item;
            return item == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.item.onDeleteClick(view);
        }
    }

    /**
     * Sends clicks to onClearYdNumClick; this listener is bound to the clear button for ydNum.
     */
    public static class QuinaryClickListener implements View.OnClickListener {
        public PhoneCallViewModel item;

        public CallItemBinding3.QuinaryClickListener withItem(PhoneCallViewModel item) {
            this.item = item;
            return item == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.item.onClearYdNumClick(view);
        }
    }

    /**
     * Forwards to onCallClicked and is bound to the detail button.
     */
    public static class TertiaryClickListener implements View.OnClickListener {
        public PhoneCallViewModel item;

        public CallItemBinding3.TertiaryClickListener withItem(PhoneCallViewModel item) {
            this.item = item;
            return item == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.item.onCallClicked(view);
        }
    }

    /**
     * Sends clicks to the item's decrease handler; this listener is bound to the decrement button.
     */
    public static class QuaternaryClickListener implements View.OnClickListener {
        public PhoneCallViewModel item;

        public CallItemBinding3.QuaternaryClickListener withItem(PhoneCallViewModel item) {
            this.item = item;
            return item == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.item.onDecreaseClick(view);
        }
    }
}
