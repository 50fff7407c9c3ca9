/*
 * Data binding for one phone-call row with nine bound slots: four TextViews from slots 2 to 5 go
 * to the super constructor, and this class keeps two LinearLayouts and three more TextViews. A
 * single PhoneCallListItem drives the row, and nothing is observed, so updates arrive only through
 * setCallItem or invalidateAll, which set bit 0x1 or 0x2 and request a rebind. executeBindings
 * reads every item value when either bit is set and applies them all together. Three reusable
 * click listeners forward row, cancel and redial clicks to the item.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.lib.model.dao.PhoneCall;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds one phone-call row. Variable id viewModel holds a PhoneCallListItem, and that item alone
 * feeds all nine mapped views.
 */
public class ResendCallBinding extends PhoneCallItemBinding  {

    /**
     * There are no included layouts, so all nine slots come from views in this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mFlowLayout;
    @NonNull
    public final LinearLayout mContainer;
    @NonNull
    public final TextView mStatusView;
    @NonNull
    public final TextView mDetailView;
    @NonNull
    public final TextView mTitleView;
    // listeners
    public ItemClickListener mItemClickListener;
    public CancelClickListener mCancelClickListener;
    public RedialClickListener mRedialClickListener;
    /**
     * 0x1 means a new item was set and 0x2 means a full rebind. Bits 0x4 to 0x200 record which
     * branch each condition took in executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ResendCallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of slots the second constructor reads, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ResendCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the item is never registered as observable, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.redialButton.setTag(null);
        this.cancelButton.setTag(null);
        this.positionTitleView.setTag(null);
        // Slot 0, the root, is the layout that receives the row click listener.
        this.mFlowLayout = (LinearLayout) bindings[0];
        this.mFlowLayout.setTag(null);
        this.mContainer = (LinearLayout) bindings[1];
        this.mContainer.setTag(null);
        this.mStatusView = (TextView) bindings[6];
        this.mStatusView.setTag(null);
        this.mDetailView = (TextView) bindings[7];
        this.mDetailView.setTag(null);
        this.mTitleView = (TextView) bindings[8];
        this.mTitleView.setTag(null);
        this.phoneView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every check in executeBindings uses mask 0x3, so this full-rebind bit refreshes
                // all views just as a new item does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no includes, only this binding's own bits decide whether work is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setCallItem((PhoneCallListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallItem(@Nullable PhoneCallListItem CallItem) {
        // No observer is registered for the item, so changes made inside it after binding appear
        // only when setCallItem or invalidateAll runs again.
        this.callItem = CallItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock, so a concurrent setCallItem sets fresh bits
        // for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneCallListItem item = callItem;
        String callItemTitle = null;
        boolean callItemFocused = false;
        PhoneCall callItemCall = null;
        String callItemDetailText = null;
        String callItemStatusText = null;
        ItemClickListener callItemOnItemClickAndroidViewViewOnClickListener = null;
        CancelClickListener callItemOnCancelClickAndroidViewViewOnClickListener = null;
        boolean callItemResend = false;
        boolean callItemEnableRedial = false;
        RedialClickListener callItemOnRedialClickAndroidViewViewOnClickListener = null;
        int callItemFocusedVisibility = 0;
        int callItemResendTextColor = 0;
        String callItemRedialText = null;
        String callItemFlowCode = null;
        String callItemPhone = null;
        String callItemPositionTitle = null;
        boolean callItemFlowCodeBlank = false;
        int callItemFlowCodeVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item every value keeps its default. The container is then GONE, the
                // status text is red, and redial is disabled and labelled label_resend_disable,
                // with no click listeners.
                if (item != null) {
                    callItemTitle = item.getTitle();
                    callItemFocused = item.isFocused();
                    callItemCall = item.getCall();
                    callItemDetailText = item.getDetailText();
                    callItemStatusText = item.getStatusText();

                    // Each listener is created once per binding and re-pointed at the current
                    // item, so rebinds reuse the same three objects.
                    if (mItemClickListener == null) {
                        mItemClickListener = new ItemClickListener();
                    }
                    callItemOnItemClickAndroidViewViewOnClickListener = mItemClickListener.setItem(item);

                    if (mCancelClickListener == null) {
                        mCancelClickListener = new CancelClickListener();
                    }
                    callItemOnCancelClickAndroidViewViewOnClickListener = mCancelClickListener.setItem(item);
                    callItemResend = item.isResend();
                    callItemEnableRedial = item.isEnableRedial();

                    if (mRedialClickListener == null) {
                        mRedialClickListener = new RedialClickListener();
                    }
                    callItemOnRedialClickAndroidViewViewOnClickListener = mRedialClickListener.setItem(item);
                }
            // Branch bits go only into the local copy: 0x100 or 0x200 for focused, 0x40 or 0x80
            // for resend, and 0x10 or 0x20 for redial.
            if ((dirtyFlags & 0x3L) != 0) {
                if(callItemFocused) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(callItemResend) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(callItemEnableRedial) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            callItemFocusedVisibility = callItemFocused ? View.VISIBLE : View.GONE;
            // Status colour is text_green when isResend is true, otherwise text_red, resolved
            // against mStatusView.
            callItemResendTextColor = getColorFromResource(mStatusView, callItemResend ? R.color.text_green : R.color.text_red);
            // The label follows isEnableRedial, the same flag passed to setEnabled below, so a
            // disabled button also shows label_resend_disable.
            callItemRedialText = redialButton.getResources().getString(callItemEnableRedial ? R.string.label_resend : R.string.label_resend_disable);

            // Flow code and phone come from the nested PhoneCall; a null call leaves both null.
            if (callItemCall != null) {
                callItemFlowCode = callItemCall.getFlowCode();
                callItemPhone = callItemCall.getPhone();
            }
            // The title is formatted even when the flow code is null; the visibility below hides
            // it whenever PhoneTextUtils.isBlank reports the code as blank.
            callItemPositionTitle = positionTitleView.getResources().getString(R.string.index_position_title_format, callItemFlowCode);
            callItemFlowCodeBlank = PhoneTextUtils.isBlank(callItemFlowCode);
            if((dirtyFlags & 0x3L) != 0) {
                if(callItemFlowCodeBlank) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // keep the row height when there is no flow code
            callItemFlowCodeVisibility = callItemFlowCodeBlank ? View.INVISIBLE : View.VISIBLE;
        }
        // All thirteen setters run together, because every value shares the single 0x3 mask.
        if ((dirtyFlags & 0x3) != 0) {
            this.redialButton.setOnClickListener(callItemOnRedialClickAndroidViewViewOnClickListener);
            this.redialButton.setEnabled(callItemEnableRedial);
            TextBindingAdapter.setText(this.redialButton, callItemRedialText);
            this.cancelButton.setOnClickListener(callItemOnCancelClickAndroidViewViewOnClickListener);
            TextBindingAdapter.setText(this.positionTitleView, callItemPositionTitle);
            this.positionTitleView.setVisibility(callItemFlowCodeVisibility);
            this.mFlowLayout.setOnClickListener(callItemOnItemClickAndroidViewViewOnClickListener);
            this.mContainer.setVisibility(callItemFocusedVisibility);
            TextBindingAdapter.setText(this.mStatusView, callItemStatusText);
            this.mStatusView.setTextColor(callItemResendTextColor);
            TextBindingAdapter.setText(this.mDetailView, callItemDetailText);
            TextBindingAdapter.setText(this.mTitleView, callItemTitle);
            TextBindingAdapter.setText(this.phoneView, callItemPhone);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener{
        /**
         * The item clicks are sent to; setItem replaces it on every rebind.
         */
        public PhoneCallListItem value;
        public ItemClickListener setItem(PhoneCallListItem value) {
            this.value = value;
            // Returns null for a null item, so the view gets no listener instead of one that would
            // dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemClick(arg0); 
        }
    }
    /**
     * Same pattern as ItemClickListener, forwarding to onCancelClick.
     */
    public static class CancelClickListener implements android.view.View.OnClickListener{
        public PhoneCallListItem value;
        public CancelClickListener setItem(PhoneCallListItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClick(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding to onRedialClick.
     */
    public static class RedialClickListener implements android.view.View.OnClickListener{
        public PhoneCallListItem value;
        public RedialClickListener setItem(PhoneCallListItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRedialClick(arg0); 
        }
    }
}
