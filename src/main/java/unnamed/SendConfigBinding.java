/*
 * Binds a SendPhoneCallViewModel to the send-notification views through a long bit set of pending
 * changes. setData stores the model, and it and the model's property callbacks (onFieldChange,
 * then handleFieldChange) OR bits into mDirtyFlags under a lock and ask for a rebind.
 * executeBindings later takes and clears those bits, reads from the model just the values whose
 * bits are set, and writes them to the views. Bit 0x1 stands for a new model, 0x2000000 for a full
 * rebind, and each bit in between for one model property. Click listeners are small nested classes
 * that forward to view-model methods; each is created once and then reused.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.BR;
import com.alvilix.app.ui.activity.notification.SendTypeView;
import com.alvilix.lib.model.SendConfigEntity;
import com.alvilix.lib.views.auto.EditAutoSearchView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Most views live in the ContentSendNotificationBinding superclass and arrive through its
 * constructor; this class adds seven of its own, plus the dirty-bit logic that refreshes all of
 * them.
 */
public class SendConfigBinding extends ContentSendNotificationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alvilix.app.R.id.lin_sortconfigrow, 22);
        sViewsWithIds.put(com.alvilix.app.R.id.action_layout, 23);
        sViewsWithIds.put(com.alvilix.app.R.id.view_sendtype, 24);
        sViewsWithIds.put(com.alvilix.app.R.id.address_layout, 25);
        sViewsWithIds.put(com.alvilix.app.R.id.arrow_right, 26);
    }
    // views
    @NonNull
    public final LinearLayout mSortConfigRow;
    @NonNull
    public final LinearLayout mActionLayout;
    @NonNull
    public final LinearLayout mAddressLayout;
    @NonNull
    public final RelativeLayout mArrowRightLayout;
    @NonNull
    public final LinearLayout mSendTypeLayout;
    @NonNull
    public final ImageView mArrowIcon;
    @NonNull
    public final TextView mTitleText;
    // listeners
    public OnClickListenerImpl4 mDataOnPosAddressCli;
    public OnClickListenerImpl5 mDataOnPosActionCliAn;
    public OnClickListenerImpl6 mDataOnPosSendCliAndroi;
    public OnClickListenerImpl7 mDataOnPosActionCli2An;
    public OnClickListenerImpl8 mDataOnPosSendTypeCliA;
    public OnClickListenerImpl9 mDataOnPosListClick;
    public OnClickListenerImpl10 mDataOnPosCloseImage;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces this with
     * the single full-rebind bit 0x2000000.
     */
    public long mDirtyFlags = -1L;

    /**
     * Forwards a click to onClickHideTip; executeBindings attaches it to focusPrompt. onClick
     * needs setValue to have supplied a model first.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {

        /**
         * Returns this only for a non-null model, so a caller binding null gets a null listener to
         * attach instead of this object.
         */
        public SendConfigBinding.OnClickListenerImpl5 setValue(SendPhoneCallViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }

        public SendPhoneCallViewModel viewModel;

        @Override
        public void onClick(View arg0) {
            viewModel.onClickHideTip(arg0);
        }
    }

    /**
     * Forwards a click to onSendClicked; attached to backbutton.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {

        @Override
        public void onClick(View arg0) {
            viewModel.onSendClicked(arg0);
        }

        public SendConfigBinding.OnClickListenerImpl6 setValue(SendPhoneCallViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }

        public SendPhoneCallViewModel viewModel;
    }

    /**
     * Forwards a click to onClickConfig; attached to maskViewOptions.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener {

        public SendConfigBinding.OnClickListenerImpl7 setValue(SendPhoneCallViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }

        public SendPhoneCallViewModel viewModel;

        @Override
        public void onClick(View arg0) {
            viewModel.onClickConfig(arg0);
        }
    }

    /**
     * Forwards a click to onClickSetting; attached to mSendTypeLayout.
     */
    public static class OnClickListenerImpl8 implements View.OnClickListener {

        @Override
        public void onClick(View arg0) {
            viewModel.onClickSetting(arg0);
        }

        public SendConfigBinding.OnClickListenerImpl8 setValue(SendPhoneCallViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }

        public SendPhoneCallViewModel viewModel;
    }

    /**
     * Forwards a click to onClickIndex; attached to maskViewPreview.
     */
    public static class OnClickListenerImpl9 implements View.OnClickListener {

        public SendConfigBinding.OnClickListenerImpl9 setValue(SendPhoneCallViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }

        public SendPhoneCallViewModel viewModel;

        @Override
        public void onClick(View arg0) {
            viewModel.onClickIndex(arg0);
        }
    }

    /**
     * Forwards a click to onClickCancel; attached to imageView.
     */
    public static class OnClickListenerImpl10 implements View.OnClickListener {

        @Override
        public void onClick(View arg0) {
            viewModel.onClickCancel(arg0);
        }

        public SendConfigBinding.OnClickListenerImpl10 setValue(SendPhoneCallViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }

        public SendPhoneCallViewModel viewModel;
    }

    /**
     * Forwards a click to onAddressClick; attached to backPress.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {

        public SendConfigBinding.OnClickListenerImpl4 setValue(SendPhoneCallViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }

        public SendPhoneCallViewModel viewModel;

        @Override
        public void onClick(View arg0) {
            viewModel.onAddressClick(arg0);
        }
    }
    /**
     * mapBindings walks root and fills an array of 27 slots, indexes 0 to 26, using sViewsWithIds
     * for the id-only views; that array feeds the constructor below.
     */
    public SendConfigBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Passes slots to the superclass in its parameter order, not in slot order. The 1 is the
     * number of observed local fields, matching field id 0 in setData and onFieldChange. A wrong
     * slot index here or below casts the wrong view and fails with ClassCastException, or binds a
     * different view of the same type without any error.
     */
    public SendConfigBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[25]
            , (ImageView) bindings[26]
            , (TextView) bindings[18]
            , (Button) bindings[21]
            , (TextView) bindings[20]
            , (RecyclerView) bindings[14]
            , (ImageView) bindings[12]
            , (EditText) bindings[10]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[15]
            , (RecyclerView) bindings[13]
            , (EditAutoSearchView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[19]
            , (TextView) bindings[4]
            , (SendTypeView) bindings[24]
            );
        // Each bound view has its tag cleared once it has been captured.
        this.backPress.setTag(null);
        this.backbutton.setTag(null);
        this.focusHint.setTag(null);
        this.horizontal.setTag(null);
        this.imageView.setTag(null);
        this.logoView.setTag(null);
        this.maskViewOptions.setTag(null);
        this.maskViewPreview.setTag(null);
        this.tipTextView.setTag(null);
        // Slots 0, 1, 16, 17, 3, 6 and 7 hold the seven views this class keeps itself.
        this.mSortConfigRow = (LinearLayout) bindings[0];
        this.mSortConfigRow.setTag(null);
        this.mActionLayout = (LinearLayout) bindings[1];
        this.mActionLayout.setTag(null);
        this.mAddressLayout = (LinearLayout) bindings[16];
        this.mAddressLayout.setTag(null);
        this.mArrowRightLayout = (RelativeLayout) bindings[17];
        this.mArrowRightLayout.setTag(null);
        this.mSendTypeLayout = (LinearLayout) bindings[3];
        this.mSendTypeLayout.setTag(null);
        this.mArrowIcon = (ImageView) bindings[6];
        this.mArrowIcon.setTag(null);
        this.mTitleText = (TextView) bindings[7];
        this.mTitleText.setTag(null);
        this.mainHorizontal.setTag(null);
        this.searchView.setTag(null);
        this.focusPrompt.setTag(null);
        this.focusPromptImportDes.setTag(null);
        this.focusPromptOpenGuide.setTag(null);
        this.textTips.setTag(null);
        // setRootTag ties root to this binding, and invalidateAll schedules the first full pass,
        // so the views are filled even before setData. With no model yet, that pass hides (8) the
        // address layout, tip, send button, guide, action layout, index edit and single list, and
        // shows (0) the batch list and arrow icon.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until executeBindings takes the flags; read under the same lock
        // that every writer uses.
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
        // viewModel is the same id setData passes to notifyPropertyChanged. Any other id is
        // reported back as not handled.
        if (BR.viewModel == variableId) {
            // A value of another type passed under this id fails the cast with ClassCastException.
            setData((SendPhoneCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SendPhoneCallViewModel Data) {
        // updateRegistration(0, ...) moves property observation to the new model as local field 0;
        // bit 0x1 then marks every model-derived value dirty. With a null model, the next pass
        // gives the same null texts and visibilities as the first pass.
        updateRegistration(0, Data);
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model registered in setData, is observed; any other id returns
        // false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return handleFieldChange((SendPhoneCallViewModel) object, fieldId);
        }
        return false;
    }
    // Maps each changed property id of the view model to its dirty flag bit.
    public final boolean handleFieldChange(SendPhoneCallViewModel Field, int fieldId)  {
        // Field id _all means every property changed, so it marks the view-model bit. Each later id
        // feeds one value in executeBindings; for example, phoneNumber sets 0x2000, which reloads
        // the search text. Unlisted ids return false and schedule nothing.
        if (fieldId == BR._all) {
            // Each branch ORs its bit under the lock, so a change that lands while executeBindings
            // is taking its snapshot is kept for the next pass rather than lost.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.disablePeopleOpen) {
            // Read only through the action-layout mask 0x2000003.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.sendWay) {
            // Refreshes the textTips summary (mask 0x2000005).
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.flowCodeChecked) {
            // Refreshes the index-edit and arrow-icon visibilities (mask 0x2000009).
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.config) {
            // Refreshes both list visibilities, logoView's enabled state and the check drawable
            // (mask 0x2000011).
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.flowCodeTitle) {
            // Refreshes mTitleText.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.indexLetter) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.flowCodeMaxLength) {
            // Refreshes logoView's maximum length.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.flowCodeIndex) {
            // Refreshes logoView's text.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.imeOptions) {
            // Refreshes searchView's IME options.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.inputPhoneTextColor) {
            // Refreshes searchView's text color.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.cleanInputText) {
            // Refreshes searchView's focus binding.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.onTextChanging) {
            // Re-attaches searchView's input handler (mask 0x2001001).
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.phoneNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.cleanVisible) {
            // Refreshes imageView's visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.inputListLayoutManager) {
            // Refreshes mainHorizontal's layout manager.
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.historyListLayoutManager) {
            // Refreshes horizontal's layout manager.
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.emptyStr) {
            // Refreshes tipTextView's text.
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.showEmpty) {
            // Refreshes tipTextView's visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.sendRowVisible) {
            // Refreshes mAddressLayout's visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.singleSend) {
            // Refreshes mArrowRightLayout's visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.isPrestoreAlertShow) {
            // Refreshes focusPromptOpenGuide's visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.addressDisplayStr) {
            // Refreshes focusHint's text.
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.sendEable) {
            // Refreshes backbutton's enabled state.
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.sendBtnVisible) {
            // Refreshes backbutton's visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step, so any change that arrives while the views
        // are being written sets fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so every value in this pass comes from the same model.
        SendPhoneCallViewModel viewModel = data;
        OnClickListenerImpl5 actionClickListener;
        OnClickListenerImpl7 secondActionClickListener;
        OnClickListenerImpl10 closeImageClickListener;
        OnClickListenerImpl4 addressClickListener;
        OnClickListenerImpl6 sendClickListener;
        OnClickListenerImpl9 listClickListener;
        OnClickListenerImpl8 sendTypeClickListener;
        PhoneCallListAdapter singleSendAdapter;
        int hasSearchText;
        int actionLayoutVisibility;
        int tipVisibility;
        RecyclerView.LayoutManager singleLayoutManager;
        int guideVisibility;
        SpannableStringBuilder tipText;
        boolean searchFocused;
        int arrowLayoutVisibility;
        SpannableStringBuilder summaryText;
        int arrowIconVisibility;
        int singleListVisibility;
        int batchListVisibility;
        boolean withIndex;
        RecyclerView.LayoutManager batchLayoutManager;
        String indexText;
        Drawable checkDrawable;
        int closeImageVisibility;
        boolean sendEnabled;
        int imeOptions;
        int sendButtonVisibility;
        String actionText;
        String secondaryText;
        CallListAdapter batchSendAdapter;
        int searchTextColor;
        String titleText;
        int inputMaxLength;
        String searchText;
        int addressLayoutVisibility;
        int indexEditVisibility;
        // Bits 0 to 25 are the ones that handleFieldChange, setData and invalidateAll can set;
        // when none of them is set, the else branch only fills placeholders.
        if ((0x3ffffffL & dirtyFlags) != 0L) {
            // Each mask is the full-rebind bit, plus the view-model bit, plus one property bit.
            // For example, 0x2000041 is 0x2000000 + 0x1 + 0x40 (field id indexLetter), so
            // secondaryText reloads on any of those three.
            secondaryText = (dirtyFlags & 0x2000041L) != 0L && viewModel != null ? viewModel.getIndexLetter() : null;
            // getTitle fills mTitleText, and getTextColor sets searchView's text color; both fall
            // back to null or 0 without a model.
            titleText = (dirtyFlags & 0x2000021L) != 0L && viewModel != null ? viewModel.getTitle() : null;
            searchTextColor = (dirtyFlags & 0x2000401L) != 0L && viewModel != null ? viewModel.getTextColor() : 0;
            // Listeners and adapters depend only on the model, so they reload on bit 0x1 or a full
            // rebind; the cached listener objects are reused and only re-pointed at the model.
            if ((dirtyFlags & 0x2000001L) != 0L && viewModel != null) {
                OnClickListenerImpl5 dataOnPosActionCliAn = mDataOnPosActionCliAn;
                if (dataOnPosActionCliAn == null) {
                    dataOnPosActionCliAn = new OnClickListenerImpl5();
                    mDataOnPosActionCliAn = dataOnPosActionCliAn;
                }
                actionClickListener = dataOnPosActionCliAn.setValue(viewModel);
                OnClickListenerImpl7 dataOnPosActionCli2An = mDataOnPosActionCli2An;
                if (dataOnPosActionCli2An == null) {
                    dataOnPosActionCli2An = new OnClickListenerImpl7();
                    mDataOnPosActionCli2An = dataOnPosActionCli2An;
                }
                secondActionClickListener = dataOnPosActionCli2An.setValue(viewModel);
                // The history adapter goes to mainHorizontal; the queue adapter from getCallQueue
                // goes to horizontal.
                batchSendAdapter = viewModel.getCallHistory();
                OnClickListenerImpl10 dataOnPosCloseImage = mDataOnPosCloseImage;
                if (dataOnPosCloseImage == null) {
                    dataOnPosCloseImage = new OnClickListenerImpl10();
                    mDataOnPosCloseImage = dataOnPosCloseImage;
                }
                closeImageClickListener = dataOnPosCloseImage.setValue(viewModel);
                OnClickListenerImpl4 dataOnPosAddressCli = mDataOnPosAddressCli;
                if (dataOnPosAddressCli == null) {
                    dataOnPosAddressCli = new OnClickListenerImpl4();
                    mDataOnPosAddressCli = dataOnPosAddressCli;
                }
                addressClickListener = dataOnPosAddressCli.setValue(viewModel);
                OnClickListenerImpl6 dataOnPosSendCliAndroi = mDataOnPosSendCliAndroi;
                if (dataOnPosSendCliAndroi == null) {
                    dataOnPosSendCliAndroi = new OnClickListenerImpl6();
                    mDataOnPosSendCliAndroi = dataOnPosSendCliAndroi;
                }
                sendClickListener = dataOnPosSendCliAndroi.setValue(viewModel);
                OnClickListenerImpl9 dataOnPosListClick = mDataOnPosListClick;
                if (dataOnPosListClick == null) {
                    dataOnPosListClick = new OnClickListenerImpl9();
                    mDataOnPosListClick = dataOnPosListClick;
                }
                listClickListener = dataOnPosListClick.setValue(viewModel);
                OnClickListenerImpl8 dataOnPosSendTypeCliA = mDataOnPosSendTypeCliA;
                if (dataOnPosSendTypeCliA == null) {
                    dataOnPosSendTypeCliA = new OnClickListenerImpl8();
                    mDataOnPosSendTypeCliA = dataOnPosSendTypeCliA;
                }
                sendTypeClickListener = dataOnPosSendTypeCliA.setValue(viewModel);
                singleSendAdapter = viewModel.getCallQueue();
            } else {
                // Reached with a null model, or when only property bits are set. In the second
                // case these nulls are never applied, because the listener setters check the same
                // mask 0x2000001.
                sendClickListener = null;
                listClickListener = null;
                closeImageClickListener = null;
                addressClickListener = null;
                secondActionClickListener = null;
                actionClickListener = null;
                sendTypeClickListener = null;
                singleSendAdapter = null;
                batchSendAdapter = null;
            }
            // getListVisibility is used as a raw visibility value for imageView; it is 0 when the
            // model is null.
            closeImageVisibility = (dirtyFlags & 0x2004001L) != 0L && viewModel != null ? viewModel.getListVisibility() : 0;
            long searchTextMask = dirtyFlags & 0x2002001L;
            if (searchTextMask != 0L) {
                if (viewModel != null) {
                    searchText = viewModel.getPhoneNumber2();
                } else {
                    searchText = null;
                }
                if (searchText != null) {
                    hasSearchText = 1;
                } else {
                    hasSearchText = 0;
                }
                // Records whether text exists: 0x8000000 for text, 0x4000000 for none. The first
                // bit is what later lets searchTextLength read the length.
                if (searchTextMask != 0L) {
                    if (hasSearchText != 0) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                searchText = null;
                hasSearchText = 0;
            }
            long addressLayoutMask = dirtyFlags & 0x2080001L;
            // GONE (8) is the default, so while the action-layout bits are pending, anything other
            // than isAutoSendAllowed() returning true hides the layout. The 0 in the else branch
            // is never applied, because the setter checks the same mask.
            actionLayoutVisibility = 8;
            if (addressLayoutMask != 0L) {
                boolean addressLayoutShown;
                if (viewModel != null) {
                    addressLayoutShown = viewModel.canShowHistory();
                } else {
                    addressLayoutShown = false;
                }
                if (addressLayoutMask != 0L) {
                    dirtyFlags |= addressLayoutShown ? 34359738368L : 17179869184L;
                }
                // Shown only when canShowHistory returns true; a null model hides it.
                if (!addressLayoutShown) {
                    addressLayoutVisibility = 8;
                } else {
                    addressLayoutVisibility = 0;
                }
            } else {
                addressLayoutVisibility = 0;
            }
            // getIndexCount becomes logoView's maximum length; it is 0 when the model is null.
            inputMaxLength = (dirtyFlags & 0x2000081L) != 0L && viewModel != null ? viewModel.getIndexCount() : 0;
            long tipMask = dirtyFlags & 0x2040001L;
            if (tipMask != 0L) {
                boolean tipShown;
                if (viewModel != null) {
                    tipShown = viewModel.isListEmpty();
                } else {
                    tipShown = false;
                }
                if (tipMask != 0L) {
                    dirtyFlags |= tipShown ? 2147483648L : 1073741824L;
                }
                // The tip is visible only while isListEmpty is true.
                if (!tipShown) {
                    tipVisibility = 8;
                } else {
                    tipVisibility = 0;
                }
            } else {
                tipVisibility = 0;
            }
            long sendButtonMask = dirtyFlags & 0x3000001L;
            if (sendButtonMask != 0L) {
                boolean sendButtonShown;
                if (viewModel != null) {
                    sendButtonShown = viewModel.isMultiMode();
                } else {
                    sendButtonShown = false;
                }
                if (sendButtonMask != 0L) {
                    dirtyFlags |= sendButtonShown ? 8796093022208L : 4398046511104L;
                }
                // The send button is visible only when isMultiMode is true.
                if (!sendButtonShown) {
                    sendButtonVisibility = 8;
                } else {
                    sendButtonVisibility = 0;
                }
            } else {
                sendButtonVisibility = 0;
            }
            actionText = (dirtyFlags & 0x2400001L) != 0L && viewModel != null ? viewModel.getSmsText() : null;
            if ((dirtyFlags & 0x2010001L) != 0L && viewModel != null) {
                // getHorizontalLayoutManager goes to horizontal, the single-send list.
                singleLayoutManager = viewModel.getHorizontalLayoutManager();
            } else {
                singleLayoutManager = null;
            }
            long guideMask = dirtyFlags & 0x2200001L;
            if (guideMask != 0L) {
                boolean guideShown;
                if (viewModel != null) {
                    guideShown = viewModel.hasSelectedPlace();
                } else {
                    guideShown = false;
                }
                if (guideMask != 0L) {
                    dirtyFlags |= guideShown ? 562949953421312L : 281474976710656L;
                }
                // The guide is visible only when hasSelectedPlace is true.
                if (guideShown) {
                    guideVisibility = 0;
                } else {
                    guideVisibility = 8;
                }
            } else {
                guideVisibility = 0;
            }
            if ((dirtyFlags & 0x2020001L) != 0L && viewModel != null) {
                tipText = viewModel.buildEmptyTip();
            } else {
                tipText = null;
            }
            if ((dirtyFlags & 0x2000801L) != 0L && viewModel != null) {
                // isSendFinished drives bindFocus on searchView.
                searchFocused = viewModel.isSendFinished();
            } else {
                searchFocused = false;
            }
            long arrowLayoutMask = dirtyFlags & 0x2100001L;
            if (arrowLayoutMask != 0L) {
                boolean arrowLayoutHidden;
                if (viewModel != null) {
                    arrowLayoutHidden = viewModel.isSingleSend2();
                } else {
                    arrowLayoutHidden = false;
                }
                if (arrowLayoutMask != 0L) {
                    dirtyFlags |= arrowLayoutHidden ? 8589934592L : 4294967296L;
                }
                // This flag works the other way round from the rest: isSingleSend2 true hides the
                // arrow layout, and false shows it.
                if (arrowLayoutHidden) {
                    arrowLayoutVisibility = 8;
                } else {
                    arrowLayoutVisibility = 0;
                }
            } else {
                arrowLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x2000005L) != 0L && viewModel != null) {
                // getHintText fills textTips; a sendWay change (bit 0x4) also triggers it.
                summaryText = viewModel.getHintText();
            } else {
                summaryText = null;
            }
            long indexEditMask = dirtyFlags & 0x2000009L;
            if (indexEditMask != 0L) {
                boolean indexEditShown;
                if (viewModel != null) {
                    indexEditShown = viewModel.hasIndexLetter();
                } else {
                    indexEditShown = false;
                }
                if (indexEditMask != 0L) {
                    long withVisibilityFlag;
                    long withEditFlag;
                    if (indexEditShown) {
                        withVisibilityFlag = dirtyFlags | 0x20000000L;
                        withEditFlag = 140737488355328L;
                    } else {
                        withVisibilityFlag = dirtyFlags | 0x10000000L;
                        withEditFlag = 70368744177664L;
                    }
                    dirtyFlags = withVisibilityFlag | withEditFlag;
                }
                // The arrow icon and the index-edit views are opposites: hasIndexLetter true gives
                // them 8 and 0, and false gives them 0 and 8.
                if (indexEditShown) {
                    arrowIconVisibility = 8;
                } else {
                    arrowIconVisibility = 0;
                }
                if (!indexEditShown) {
                    indexEditVisibility = 8;
                } else {
                    indexEditVisibility = 0;
                }
            } else {
                arrowIconVisibility = 0;
                indexEditVisibility = 0;
            }
            long sendConfigMask = dirtyFlags & 0x2000011L;
            if (sendConfigMask != 0L) {
                SendConfigEntity entity;
                if (viewModel != null) {
                    entity = viewModel.getSendConfig();
                } else {
                    entity = null;
                }
                boolean singleSend;
                // A null config counts as batch mode without index.
                if (entity != null) {
                    singleSend = entity.isSingleSend();
                    withIndex = entity.isWithIndex();
                } else {
                    withIndex = false;
                    singleSend = false;
                }
                if (sendConfigMask != 0L) {
                    long withListFlag;
                    long withOtherListFlag;
                    if (singleSend) {
                        withListFlag = dirtyFlags | 0x8000000000L;
                        withOtherListFlag = 2199023255552L;
                    } else {
                        withListFlag = dirtyFlags | 0x4000000000L;
                        withOtherListFlag = 1099511627776L;
                    }
                    dirtyFlags = withListFlag | withOtherListFlag;
                }
                if ((dirtyFlags & 0x2000011L) != 0L) {
                    dirtyFlags |= withIndex ? 137438953472L : 68719476736L;
                }
                // Only one list shows: singleSend true gives horizontal (the queue) 0 and
                // mainHorizontal (the history) 8, and false does the reverse.
                if (singleSend) {
                    singleListVisibility = 0;
                } else {
                    singleListVisibility = 8;
                }
                if (singleSend) {
                    batchListVisibility = 8;
                } else {
                    batchListVisibility = 0;
                }
                // The drawable is looked up through mArrowIcon's context: the checked one when
                // withIndex is true, the green normal one otherwise.
                checkDrawable = AppCompatResources.getDrawable(mArrowIcon.getContext(),
                        withIndex ? com.alvilix.app.R.drawable.btn_check_checked
                        : com.alvilix.app.R.drawable.btn_check_green_normal);
            } else {
                // These defaults never reach the views, because the four setters that use them
                // check the same mask 0x2000011.
                checkDrawable = null;
                singleListVisibility = 0;
                batchListVisibility = 0;
                withIndex = false;
            }
            // getInputMode feeds searchView's IME options, and isSendEnabled feeds the send
            // button's enabled state.
            imeOptions = (dirtyFlags & 0x2000201L) != 0L && viewModel != null ? viewModel.getInputMode() : 0;
            sendEnabled = (dirtyFlags & 0x2800001L) != 0L && viewModel != null ? viewModel.isSendEnabled() : false;
            long actionLayoutMask = dirtyFlags & 0x2000003L;
            if (actionLayoutMask != 0L) {
                boolean actionLayoutShown;
                if (viewModel != null) {
                    actionLayoutShown = viewModel.isAutoSendAllowed();
                } else {
                    actionLayoutShown = false;
                }
                if (actionLayoutMask != 0L) {
                    dirtyFlags |= actionLayoutShown ? 35184372088832L : 17592186044416L;
                }
                if (actionLayoutShown) {
                    actionLayoutVisibility = 0;
                }
            } else {
                actionLayoutVisibility = 0;
            }
            // getVerticalLayoutManager goes to mainHorizontal, the batch list.
            if ((dirtyFlags & 0x2008001L) != 0L && viewModel != null) {
                batchLayoutManager = viewModel.getVerticalLayoutManager();
            } else {
                batchLayoutManager = null;
            }
            // getIndexText becomes logoView's text.
            if ((dirtyFlags & 0x2000101L) != 0L && viewModel != null) {
                indexText = viewModel.getIndexText();
            } else {
                indexText = null;
            }
        } else {
            // Nothing in bits 0 to 25 is dirty, so no setter below runs; the locals are assigned
            // only because Java requires definite assignment before the reads that follow.
            sendEnabled = false;
            sendButtonVisibility = 0;
            batchSendAdapter = null;
            searchText = null;
            sendClickListener = null;
            listClickListener = null;
            closeImageClickListener = null;
            addressClickListener = null;
            secondActionClickListener = null;
            actionClickListener = null;
            sendTypeClickListener = null;
            singleSendAdapter = null;
            secondaryText = null;
            searchTextColor = 0;
            imeOptions = 0;
            titleText = null;
            addressLayoutVisibility = 0;
            inputMaxLength = 0;
            hasSearchText = 0;
            closeImageVisibility = 0;
            checkDrawable = null;
            actionText = null;
            actionLayoutVisibility = 0;
            tipVisibility = 0;
            singleLayoutManager = null;
            guideVisibility = 0;
            tipText = null;
            searchFocused = false;
            arrowLayoutVisibility = 0;
            summaryText = null;
            arrowIconVisibility = 0;
            indexEditVisibility = 0;
            singleListVisibility = 0;
            batchListVisibility = 0;
            withIndex = false;
            batchLayoutManager = null;
            indexText = null;
        }
        // Example: with getPhoneNumber2 returning "12345", bit 0x8000000 was set above, so the
        // length is 5 and the selection lands at 5, after the last digit; with no text the
        // selection is 0.
        int searchTextLength = (dirtyFlags & 0x8000000L) != 0L && searchText != null ? searchText.length() : 0;
        long searchTextFlags = dirtyFlags & 0x2002001L;
        int searchSelection = searchTextFlags != 0L ? hasSearchText == 0 ? 0 : searchTextLength : 0;
        // On a new model or a full rebind, re-attaches every listener and adapter; the model
        // itself serves as logoView's focus listener and as searchView's editor-action and edit
        // listener.
        if ((dirtyFlags & 0x2000001L) != 0L) {
            this.backPress.setOnClickListener(addressClickListener);
            this.backbutton.setOnClickListener(sendClickListener);
            this.horizontal.setAdapter(singleSendAdapter);
            this.imageView.setOnClickListener(closeImageClickListener);
            this.logoView.setOnFocusChangeListener(viewModel);
            ViewBindingAdapters.bindInputHandler(this.logoView, viewModel, null);
            this.maskViewOptions.setOnClickListener(secondActionClickListener);
            this.maskViewPreview.setOnClickListener(listClickListener);
            this.mSendTypeLayout.setOnClickListener(sendTypeClickListener);
            this.mainHorizontal.setAdapter(batchSendAdapter);
            this.searchView.setOnEditorActionListener(viewModel);
            this.searchView.setOnEditListener(viewModel);
            this.focusPrompt.setOnClickListener(actionClickListener);
        }
        // backbutton's enabled state and its visibility come from separate bits, 0x800000 and
        // 0x1000000.
        if ((dirtyFlags & 0x2800001L) != 0L) {
            this.backbutton.setEnabled(sendEnabled);
        }
        if ((dirtyFlags & 0x3000001L) != 0L) {
            this.backbutton.setVisibility(sendButtonVisibility);
        }
        if ((dirtyFlags & 0x2400001L) != 0L) {
            TextBindingAdapter.setText(this.focusHint, actionText);
        }
        // logoView is enabled only when the config has withIndex.
        if ((dirtyFlags & 0x2000011L) != 0L) {
            this.horizontal.setVisibility(singleListVisibility);
            this.logoView.setEnabled(withIndex);
            ImageBindingAdapter.setImageDrawable(this.mArrowIcon, checkDrawable);
            this.mainHorizontal.setVisibility(batchListVisibility);
        }
        if ((dirtyFlags & 0x2010001L) != 0L) {
            this.horizontal.setLayoutManager(singleLayoutManager);
        }
        if ((dirtyFlags & 0x2004001L) != 0L) {
            this.imageView.setVisibility(closeImageVisibility);
        }
        if ((dirtyFlags & 0x2000081L) != 0L) {
            TextBindingAdapter.setMaxLength(this.logoView, inputMaxLength);
        }
        if ((0x2000101L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.logoView, indexText);
        }
        // logoView and maskViewOptions share one visibility, and mArrowIcon takes the opposite
        // one.
        if ((0x2000009L & dirtyFlags) != 0L) {
            this.logoView.setVisibility(indexEditVisibility);
            this.maskViewOptions.setVisibility(indexEditVisibility);
            this.mArrowIcon.setVisibility(arrowIconVisibility);
        }
        if ((0x2020001L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.tipTextView, tipText);
        }
        if ((0x2040001L & dirtyFlags) != 0L) {
            this.tipTextView.setVisibility(tipVisibility);
        }
        if ((0x2000003L & dirtyFlags) != 0L) {
            this.mActionLayout.setVisibility(actionLayoutVisibility);
        }
        if ((dirtyFlags & 0x2080001L) != 0L) {
            this.mAddressLayout.setVisibility(addressLayoutVisibility);
        }
        if ((0x2100001L & dirtyFlags) != 0L) {
            this.mArrowRightLayout.setVisibility(arrowLayoutVisibility);
        }
        if ((dirtyFlags & 0x2000021L) != 0L) {
            TextBindingAdapter.setText(this.mTitleText, titleText);
        }
        if ((0x2008001L & dirtyFlags) != 0L) {
            this.mainHorizontal.setLayoutManager(batchLayoutManager);
        }
        // IME options are written only when getBuildSdkInt reports 3 or higher.
        if ((0x2000201L & dirtyFlags) != 0L && getBuildSdkInt() >= 3) {
            this.searchView.setImeOptions(imeOptions);
        }
        if ((dirtyFlags & 0x2000401L) != 0L) {
            this.searchView.setTextColor(searchTextColor);
        }
        if ((0x2000801L & dirtyFlags) != 0L) {
            ViewBindingAdapters.bindFocus(this.searchView, searchFocused);
        }
        // Uses the mask taken before the 0x8000000 or 0x4000000 bit was added; the text is written
        // first, then the selection computed above.
        if (searchTextFlags != 0L) {
            TextBindingAdapter.setText(this.searchView, searchText);
            this.searchView.setSelection(searchSelection);
        }
        // Only the full-rebind bit triggers this. The plain phone hint (no CRM name search) is
        // therefore set on the first pass and on later invalidateAll calls.
        if ((0x2000000L & dirtyFlags) != 0L) {
            this.searchView.setCrmMode(false);
        }
        // The search listeners are re-attached when the view model changes. As for logoView there
        // is no custom source: the screen sets the number search through PhoneQueryManager.bind.
        if ((0x2001001L & dirtyFlags) != 0L) {
            ViewBindingAdapters.bindInputHandler(this.searchView, viewModel, null);
        }
        // focusPromptImportDes shows getIndexLetter.
        if ((dirtyFlags & 0x2000041L) != 0L) {
            TextBindingAdapter.setText(this.focusPromptImportDes, secondaryText);
        }
        if ((0x2200001L & dirtyFlags) != 0L) {
            this.focusPromptOpenGuide.setVisibility(guideVisibility);
        }
        // textTips is the last view written; it reloads on a new model, a full rebind or a sendWay
        // change.
        if ((dirtyFlags & 0x2000005L) != 0L) {
            TextBindingAdapter.setText(this.textTips, summaryText);
        }
    }
}
