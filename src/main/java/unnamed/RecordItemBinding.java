/*
 * Binds one list cell's views to a RecordItemViewModel using dirty bits. setViewModel registers
 * the model at local field id 0. Each property change the model reports then reaches
 * onFieldChange, which sets one bit per field id in dirtyFlags. executeBindings takes and clears
 * those bits under the object's lock, calls only the model getters whose masks match, and writes
 * only the views whose masks match. Bit 0x1 (model replaced) and bit 0x40000000 (invalidateAll)
 * are both in the mask guarding every view write, so either one refreshes the whole cell. Five
 * small listener classes forward view clicks to whichever model was bound last.
 */
package unnamed;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.BR;
import com.alvilix.lib.model.notification.RecordEntity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.text.TextUtils;

/**
 * Holds the views that NotificationCellBinding does not keep, the cached click listeners and the
 * dirty bits. Fields reached as this.flashText, this.positionText, this.statusText and similar,
 * and the viewModel field, belong to the superclass, which is filled from the same mapped view
 * array.
 */
public class RecordItemBinding extends NotificationCellBinding {

    /**
     * Null means this layout includes no other binding layouts, so mapping has only this layout's
     * own views to place.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts two views found by id into slots 26 and 27 of the 28-slot array built by mapBindings.
     * The constructor passes slot 26 to the superclass as a LinearLayout and slot 27 as an
     * ImageView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.alvilix.app.R.id.lin_text_content, 26);
        sViewsWithIds.put(com.alvilix.app.R.id.img_taken, 27);
    }

    /**
     * Each of these views is taken from a fixed slot of the mapped array in the constructor, so a
     * slot number and its cast must stay in step with the layout.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout actionLayout;
    @NonNull
    public final TextView fileCountText;
    @NonNull
    public final ImageView moreButton;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView deleteButton;
    @NonNull
    public final TextView editText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final LinearLayout extraLayout;
    /**
     * Listener objects are created the first time a non-null model is bound and then reused. On
     * each later bind executeBindings points them at the current model through setValue instead of
     * allocating new ones.
     */
    public PrimaryActionListener mViewModelOnSelectClickAndroidViewViewAndroidViewViewOnClickListener;
    public SecondaryActionListener mViewModelOnShareClickAndroidViewViewAndroidViewViewOnClickListener;
    public TertiaryActionListener mViewModelOnPhoneClickAndroidViewViewAndroidViewViewOnClickListener;
    public QuaternaryActionListener mViewModelOnDetailClickAndroidViewViewAndroidViewViewOnClickListener;
    public QuinaryActionListener mViewModelOnItemClickAndroidViewViewAndroidViewViewOnClickListener;
    // each bit marks a view model property whose views need rebinding
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills an array of 28 slots, so every index the array
     * constructor reads must be below 28.
     */
    public RecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The thirteen views passed to super become superclass fields, and the rest are assigned
     * below. The 1 is the count of observed local fields, which matches the single id 0 used by
     * setViewModel and onFieldChange.
     */
    public RecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[20]
            , (ImageView) bindings[27]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[19]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            , (TextView) bindings[22]
            , (ImageView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[21]
            );
        // Clears the tag each view carried in the layout for mapping, now that the view sits in
        // its field.
        this.flashText.setTag(null);
        this.positionText.setTag(null);
        this.itemLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.actionLayout = (RelativeLayout) bindings[10];
        this.actionLayout.setTag(null);
        this.fileCountText = (TextView) bindings[11];
        this.fileCountText.setTag(null);
        this.moreButton = (ImageView) bindings[12];
        this.moreButton.setTag(null);
        this.timeText = (TextView) bindings[14];
        this.timeText.setTag(null);
        this.footerLayout = (LinearLayout) bindings[16];
        this.footerLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[17];
        this.avatarImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.deleteButton = (ImageView) bindings[23];
        this.deleteButton.setTag(null);
        this.editText = (TextView) bindings[24];
        this.editText.setTag(null);
        this.dividerView = (View) bindings[25];
        this.dividerView.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.arrowImage = (ImageView) bindings[6];
        this.arrowImage.setTag(null);
        this.extraLayout = (LinearLayout) bindings[7];
        this.extraLayout.setTag(null);
        this.statusText.setTag(null);
        this.phoneText.setTag(null);
        this.typeText.setTag(null);
        this.templateText.setTag(null);
        this.selectImage.setTag(null);
        this.deliveryTimeText.setTag(null);
        this.takeAwayText.setTag(null);
        this.wechatText.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then replaces the starting
        // value -1 and schedules the first pass, which writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops any earlier bits. Nothing is lost, because 0x40000000 alone matches
            // the mask guarding every view write, so the next executeBindings still rewrites every
            // view.
            dirtyFlags = 0x40000000L;
        }
        // Schedules executeBindings for later instead of running it now, so several invalidations
        // before the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that every writer of dirtyFlags holds, so a bit set on
            // another thread is seen. Any nonzero value counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the id of the view model variable, the same id passed to
        // notifyPropertyChanged below. Any other id returns false so the caller knows it was not
        // consumed.
        if (BR.viewModel == variableId) {
            // A non-null object of another type under this id fails the cast with
            // ClassCastException. A null value goes through to setViewModel.
            setViewModel((RecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecordItemViewModel ViewModel) {
        // updateRegistration moves the change listener at local field id 0 from the previous model
        // to this one, or drops it for null. Changes on the old model then stop marking this
        // binding dirty.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 means the model itself was replaced. Every view write tests it, so the new
            // model's values reach all views, including the listeners and visibilities that no
            // single field id covers.
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed. requestRebind then
        // schedules the pass that applies bit 0x1.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0 is ever registered, by setViewModel. Any other id returns false,
        // which means nothing was marked dirty and no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RecordItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Gives each known property id its own bit, from 0x2 up to 0x20000000, and returns true so a
     * rebind is scheduled. For example, labelMark sets 0x4, and of the view masks only 0x40000005
     * contains it, so the next pass rereads getLabelText and rewrites titleText alone.
     */
    public final boolean onChangeViewModel(RecordItemViewModel ViewModel, int fieldId) {
        // Field id _all counts as every property changed. Bit 0x1 is part of every mask in
        // executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.lableMarkVisible) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.labelMark) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.fuzzyFlag) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.isTitleRow) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.selectedIcon) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.blackListEnable) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.isBalckList) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.record) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.takeAwayIcon) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.deliveryDate) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.isResend) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.takeawayDate) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.takeawayDateVisible) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.smsCallRowVisible) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.freeVisible) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.smsVisible) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.smsStatu) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.smsTextColor) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.callVisible) {
            synchronized(this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.callStatu) {
            synchronized(this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.callTextColor) {
            synchronized(this) {
                    dirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.flashStatuVisible) {
            synchronized(this) {
                    dirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.flashStatuStr) {
            synchronized(this) {
                    dirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.flashTextColor) {
            synchronized(this) {
                    dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.weichatStatuVisible) {
            synchronized(this) {
                    dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == BR.wechatStatuStr) {
            synchronized(this) {
                    dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == BR.wechatTextColor) {
            synchronized(this) {
                    dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == BR.isBottomRow) {
            synchronized(this) {
                    dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == BR.blackBtnIcon) {
            synchronized(this) {
                    dirtyFlags |= 0x20000000L;
            }
            return true;
        }
        // An id not listed above leaves dirtyFlags unchanged, so a property the cell does not show
        // causes no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a change that arrives during the
        // rest of this pass sets fresh bits and schedules another pass. A clear at the end would
        // erase that change.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The model is read into a local once, so a setViewModel running concurrently cannot
        // switch models partway through. Its own bit 0x1 brings a later pass instead.
        RecordItemViewModel ViewModel = viewModel;
        // Only this value starts as null, because its branch further down has no else.
        String labelText = null;
        String flowCodePositionTitle;
        String fileCountTitle;
        int flowCodePositionVisibility;
        String flashTextValue;
        TertiaryActionListener tertiaryActionListener;
        SecondaryActionListener secondaryActionListener;
        PrimaryActionListener primaryActionListener;
        int smsVisibility;
        boolean bottomDisplayed;
        boolean titleDisplayed;
        String statusTextValue;
        int takeAwayVisibility;
        String deliveryTimeTextValue;
        int labelVisibility;
        int typeVisibility;
        String takeAwayTextValue;
        int statusTextColor;
        int blacklistIconRes;
        int typeTextColor;
        int statusVisibility;
        int extraVisibility;
        String typeTextValue;
        String wechatTextValue;
        int subtitleVisibility;
        int wechatTextColor;
        int timeVisibility;
        int pickupIconRes;
        int feedbackVisibility;
        int selectIconRes;
        Spanned templateDisplayText;
        int wechatVisibility;
        int avatarVisibility;
        int cameraVisibility;
        int defaultVisibility;
        int flashVisibility;
        QuaternaryActionListener quaternaryActionListener;
        int flashTextColor;
        QuinaryActionListener quinaryActionListener;
        String phone;
        int itemVisibility;
        int bottomVisibility;

        // The mask 0x7fffffff covers every bit that onFieldChange or invalidateAll can set. With
        // none of them set, every value takes its default in the else branch and no view write
        // below matches.
        if ((dirtyFlags & 0x7fffffffL) != 0L) {
            // 0x100 is set by field id record. Flow code, phone and file count all come from the
            // record, so they refresh together.
            long recordFlags = dirtyFlags & 0x40000101L;
            // INVISIBLE, not GONE, is the starting value for itemLayout and editText. Only a true
            // isTitleDisplayed further down makes them VISIBLE.
            itemVisibility = View.INVISIBLE;
            if (recordFlags != 0L) {
                RecordEntity record;
                // With a null model or a null record, flowCode and phone become null and fileCount
                // becomes 0. fileCountText then shows "0" and positionText is hidden.
                if (ViewModel != null) {
                    record = ViewModel.getRecord();
                } else {
                    record = null;
                }
                String flowCode;
                int fileCount;
                if (record != null) {
                    flowCode = record.getFlowCode();
                    phone = record.getPhone();
                    fileCount = record.getFileCount();
                } else {
                    flowCode = null;
                    phone = null;
                    fileCount = 0;
                }
                boolean flowCodeEmpty = TextUtils.isEmpty(flowCode);
                // The position text is built from a string resource of positionText's own
                // resources, with the flow code as the format argument.
                flowCodePositionTitle = this.positionText.getResources().getString(com.alvilix.app.R.string.index_position_title_format, flowCode);
                fileCountTitle = String.valueOf(fileCount);
                if (recordFlags != 0L) {
                    dirtyFlags |= flowCodeEmpty ? 70368744177664L : 35184372088832L;
                }
                // TextUtils.isEmpty treats null and "" alike. INVISIBLE keeps positionText's space
                // in the row when the flow code is missing.
                flowCodePositionVisibility = flowCodeEmpty ? View.INVISIBLE : View.VISIBLE;
            } else {
                flowCodePositionTitle = null;
                fileCountTitle = null;
                phone = null;
                flowCodePositionVisibility = 0;
            }
            // Each value below is computed under the same mask that later guards its view write. A
            // default computed for a mask that does not match is therefore never written to a
            // view.
            flashTextValue = (dirtyFlags & 0x40800001L) != 0L && ViewModel != null ? ViewModel.getFlashText() : null;
            long wechatFlags = dirtyFlags & 0x42000001L;
            if (wechatFlags != 0L) {
                // A null model counts as not delivered, so wechatText becomes GONE rather than
                // left in its old state.
                boolean wechatDisplayed = ViewModel != null && ViewModel.isWechatDelivered();
                if (wechatFlags != 0L) {
                    dirtyFlags |= wechatDisplayed ? 68719476736L : 34359738368L;
                }
                wechatVisibility = wechatDisplayed ? View.VISIBLE : View.GONE;
            } else {
                wechatVisibility = 0;
            }
            if ((dirtyFlags & 0x40008001L) != 0L && ViewModel != null) {
                avatarVisibility = ViewModel.getFreeVisibility();
            } else {
                avatarVisibility = 0;
            }
            if ((dirtyFlags & 0x40100001L) != 0L && ViewModel != null) {
                statusTextValue = ViewModel.getStatusText();
            } else {
                statusTextValue = null;
            }
            if ((dirtyFlags & 0x40000001L) != 0L && ViewModel != null) {
                // The listener is created once, on the first pass with a non-null model.
                if (mViewModelOnSelectClickAndroidViewViewAndroidViewViewOnClickListener == null) {
                    mViewModelOnSelectClickAndroidViewViewAndroidViewViewOnClickListener = new PrimaryActionListener();
                }
                // ViewModel is non-null inside this block, so setValue returns the listener itself
                // and the views get a working click handler.
                primaryActionListener = mViewModelOnSelectClickAndroidViewViewAndroidViewViewOnClickListener.setValue(ViewModel);
                // The template text is a Spanned, so any styling spans it carries go to
                // templateText along with the characters.
                templateDisplayText = ViewModel.getTemplateDisplayText();
                if (mViewModelOnShareClickAndroidViewViewAndroidViewViewOnClickListener == null) {
                    mViewModelOnShareClickAndroidViewViewAndroidViewViewOnClickListener = new SecondaryActionListener();
                }
                secondaryActionListener = mViewModelOnShareClickAndroidViewViewAndroidViewViewOnClickListener.setValue(ViewModel);
                if (mViewModelOnPhoneClickAndroidViewViewAndroidViewViewOnClickListener == null) {
                    mViewModelOnPhoneClickAndroidViewViewAndroidViewViewOnClickListener = new TertiaryActionListener();
                }
                tertiaryActionListener = mViewModelOnPhoneClickAndroidViewViewAndroidViewViewOnClickListener.setValue(ViewModel);
                if (mViewModelOnDetailClickAndroidViewViewAndroidViewViewOnClickListener == null) {
                    mViewModelOnDetailClickAndroidViewViewAndroidViewViewOnClickListener = new QuaternaryActionListener();
                }
                quaternaryActionListener = mViewModelOnDetailClickAndroidViewViewAndroidViewViewOnClickListener.setValue(ViewModel);
                // These three visibilities, the template text and the listeners depend only on
                // bits 0x1 and 0x40000000. No single property change refreshes them: the model has
                // to be set again or invalidateAll called.
                smsVisibility = ViewModel.getSmsVisibility();
                cameraVisibility = ViewModel.getCameraVisibility();
                defaultVisibility = ViewModel.getDefaultVisibility();
                if (mViewModelOnItemClickAndroidViewViewAndroidViewViewOnClickListener == null) {
                    mViewModelOnItemClickAndroidViewViewAndroidViewViewOnClickListener = new QuinaryActionListener();
                }
                quinaryActionListener = mViewModelOnItemClickAndroidViewViewAndroidViewViewOnClickListener.setValue(ViewModel);
            } else {
                quaternaryActionListener = null;
                quinaryActionListener = null;
                primaryActionListener = null;
                templateDisplayText = null;
                secondaryActionListener = null;
                tertiaryActionListener = null;
                smsVisibility = 0;
                cameraVisibility = 0;
                defaultVisibility = 0;
            }
            if ((dirtyFlags & 0x40002001L) != 0L && ViewModel != null) {
                takeAwayVisibility = ViewModel.getPickupBadgeVisibility();
            } else {
                takeAwayVisibility = 0;
            }
            if ((dirtyFlags & 0x40000401L) != 0L && ViewModel != null) {
                deliveryTimeTextValue = ViewModel.getDeliveryTimeText();
            } else {
                deliveryTimeTextValue = null;
            }
            if ((dirtyFlags & 0x50000041L) != 0L) {
                // Computed under the wider mask 0x50000041 because the delete button needs it when
                // only blackListEnable (0x40) changed, even though the divider does not.
                bottomDisplayed = ViewModel != null && ViewModel.isBottomDisplayed();
                if ((dirtyFlags & 0x50000001L) != 0L) {
                    dirtyFlags |= bottomDisplayed ? 17592186044416L : 8796093022208L;
                }
                if ((dirtyFlags & 0x50000041L) != 0L) {
                    // 4503599627370496 equals 0x10000000000000, one of the two bits tested before
                    // the isFeatureEnabled call. So a bottom row makes that call happen.
                    dirtyFlags |= bottomDisplayed ? 4503599627370496L : 2251799813685248L;
                }
                if ((dirtyFlags & 0x50000001L) != 0L) {
                    // When only bit 0x40 matched, bottomVisibility stays 0 here, and its write
                    // under mask 0x50000001 is skipped too.
                    bottomVisibility = bottomDisplayed ? View.VISIBLE : View.GONE;
                } else {
                    bottomVisibility = 0;
                }
            } else {
                bottomDisplayed = false;
                bottomVisibility = 0;
            }
            if ((dirtyFlags & 0x40000003L) != 0L && ViewModel != null) {
                labelVisibility = ViewModel.getLabelVisibility();
            } else {
                labelVisibility = 0;
            }
            if ((dirtyFlags & 0x40010001L) != 0L && ViewModel != null) {
                typeVisibility = ViewModel.getTypeVisibility();
            } else {
                typeVisibility = 0;
            }
            if ((dirtyFlags & 0x40001001L) != 0L && ViewModel != null) {
                takeAwayTextValue = ViewModel.getTakeAwayText();
            } else {
                takeAwayTextValue = null;
            }
            if ((dirtyFlags & 0x40200001L) != 0L && ViewModel != null) {
                statusTextColor = ViewModel.getStatusIndicatorRes();
            } else {
                statusTextColor = 0;
            }
            // Uses the model's blacklist icon for the delete button image, refreshed by bit
            // 0x20000000.
            if ((dirtyFlags & 0x60000001L) != 0L && ViewModel != null) {
                blacklistIconRes = ViewModel.getBlacklistIconRes();
            } else {
                blacklistIconRes = 0;
            }
            if ((dirtyFlags & 0x40040001L) != 0L && ViewModel != null) {
                typeTextColor = ViewModel.getSmsIconRes();
            } else {
                typeTextColor = 0;
            }
            if ((dirtyFlags & 0x40400001L) != 0L && ViewModel != null) {
                flashVisibility = ViewModel.getFlashVisibility();
            } else {
                flashVisibility = 0;
            }
            if ((dirtyFlags & 0x40080001L) != 0L && ViewModel != null) {
                statusVisibility = ViewModel.getFileCountVisibility();
            } else {
                statusVisibility = 0;
            }
            // titleDisplayed feeds the item, edit and extra views (mask 0x40000011) and the arrow
            // (mask 0x400000d1, which adds the bits for field ids blackListEnable and isBalckList).
            if ((dirtyFlags & 0x400000d1L) != 0L) {
                // Computed under the wider arrow mask 0x400000d1 because the arrow needs this
                // value even when only the blacklist bits 0x40 or 0x80 changed.
                titleDisplayed = ViewModel != null && ViewModel.isTitleDisplayed();
                if ((dirtyFlags & 0x40000011L) != 0L) {
                    if (titleDisplayed) {
                        dirtyFlags = dirtyFlags | 0x100000000L | 18014398509481984L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000000L | 9007199254740992L;
                    }
                }
                if ((dirtyFlags & 0x400000d1L) != 0L) {
                    // 274877906944 equals 0x4000000000, the other bit tested before the
                    // isFeatureEnabled call. So a title row also leads to that call.
                    dirtyFlags |= titleDisplayed ? 274877906944L : 137438953472L;
                }
                // Example: when isTitleDisplayed is false, itemLayout and editText stay INVISIBLE
                // and extraLayout becomes GONE. When it is true, all three become VISIBLE.
                if ((dirtyFlags & 0x40000011L) != 0L) {
                    if (titleDisplayed) {
                        itemVisibility = View.VISIBLE;
                    }
                    extraVisibility = titleDisplayed ? View.VISIBLE : View.GONE;
                } else {
                    itemVisibility = 0;
                    extraVisibility = 0;
                }
            } else {
                itemVisibility = 0;
                titleDisplayed = false;
                extraVisibility = 0;
            }
            if ((dirtyFlags & 0x40020001L) != 0L && ViewModel != null) {
                typeTextValue = ViewModel.getSmsStatusText();
            } else {
                typeTextValue = null;
            }
            if ((dirtyFlags & 0x44000001L) != 0L && ViewModel != null) {
                wechatTextValue = ViewModel.getWechatStatusText();
            } else {
                wechatTextValue = null;
            }
            long subtitleFlags = dirtyFlags & 0x40000009L;
            if (subtitleFlags != 0L) {
                // A null model or a false isEditMode hides subtitleText with GONE.
                boolean subtitleDisplayed = ViewModel != null && ViewModel.isEditMode();
                if (subtitleFlags != 0L) {
                    dirtyFlags |= subtitleDisplayed ? 4398046511104L : 2199023255552L;
                }
                subtitleVisibility = subtitleDisplayed ? View.VISIBLE : View.GONE;
            } else {
                subtitleVisibility = 0;
            }
            if ((dirtyFlags & 0x48000001L) != 0L && ViewModel != null) {
                wechatTextColor = ViewModel.getWechatIconRes();
            } else {
                wechatTextColor = 0;
            }
            long timeFlags = dirtyFlags & 0x40000801L;
            if (timeFlags != 0L) {
                // timeText is shown only when the model reports the resend mark, and it is GONE
                // for a null model.
                boolean timeDisplayed = ViewModel != null && ViewModel.isResendMarked();
                if (timeFlags != 0L) {
                    dirtyFlags |= timeDisplayed ? 17179869184L : 8589934592L;
                }
                timeVisibility = timeDisplayed ? View.VISIBLE : View.GONE;
            } else {
                timeVisibility = 0;
            }
            if ((dirtyFlags & 0x40000201L) != 0L && ViewModel != null) {
                pickupIconRes = ViewModel.getPickupIconRes();
            } else {
                pickupIconRes = 0;
            }
            // No else is needed because labelText already defaults to null.
            if ((dirtyFlags & 0x40000005L) != 0L && ViewModel != null) {
                labelText = ViewModel.getLabelText();
            }
            if ((dirtyFlags & 0x40004001L) != 0L && ViewModel != null) {
                feedbackVisibility = ViewModel.getFeedbackVisibility();
            } else {
                feedbackVisibility = 0;
            }
            if ((dirtyFlags & 0x40000021L) != 0L && ViewModel != null) {
                selectIconRes = ViewModel.getSelectIconRes();
            } else {
                selectIconRes = 0;
            }
            if ((dirtyFlags & 0x41000001L) != 0L && ViewModel != null) {
                flashTextColor = ViewModel.getFlashColor();
            } else {
                flashTextColor = 0;
            }
        } else {
            phone = null;
            flashTextValue = null;
            flowCodePositionTitle = null;
            fileCountTitle = null;
            primaryActionListener = null;
            secondaryActionListener = null;
            templateDisplayText = null;
            tertiaryActionListener = null;
            quinaryActionListener = null;
            quaternaryActionListener = null;
            statusTextValue = null;
            typeTextValue = null;
            deliveryTimeTextValue = null;
            takeAwayTextValue = null;
            wechatTextValue = null;
            flashTextColor = 0;
            flowCodePositionVisibility = 0;
            smsVisibility = 0;
            cameraVisibility = 0;
            defaultVisibility = 0;
            flashVisibility = 0;
            wechatVisibility = 0;
            avatarVisibility = 0;
            bottomDisplayed = false;
            titleDisplayed = false;
            itemVisibility = 0;
            takeAwayVisibility = 0;
            bottomVisibility = 0;
            labelVisibility = 0;
            typeVisibility = 0;
            statusTextColor = 0;
            blacklistIconRes = 0;
            typeTextColor = 0;
            statusVisibility = 0;
            extraVisibility = 0;
            subtitleVisibility = 0;
            wechatTextColor = 0;
            timeVisibility = 0;
            pickupIconRes = 0;
            feedbackVisibility = 0;
            selectIconRes = 0;
        }
        boolean featureEnabled;
        // 0x10004000000000 is 0x10000000000000 combined with 0x4000000000. isFeatureEnabled is
        // therefore called only when the earlier steps found a bottom row or a title row, and is
        // false otherwise.
        if ((dirtyFlags & 0x10004000000000L) != 0L && ViewModel != null) {
            featureEnabled = ViewModel.isFeatureEnabled();
        } else {
            featureEnabled = false;
        }
        long titleFeatureFlags = dirtyFlags & 0x400000d1L;
        boolean titleAndFeature;
        if (titleFeatureFlags != 0L) {
            // Must be computed before the delete step below overwrites featureEnabled. Moving that
            // step above this line would feed bottomDisplayed into the arrow's result.
            titleAndFeature = titleDisplayed && featureEnabled;
            if (titleFeatureFlags != 0L) {
                // The 0x4000000000000 bit is set only when this is true, and it alone gates the
                // isBlackListed call. Rows that are not titles, or that have the feature off,
                // never query the blacklist.
                dirtyFlags |= titleAndFeature ? 0x4000000000000L : 0x2000000000000L;
            }
        } else {
            titleAndFeature = false;
        }
        long deleteFlags = dirtyFlags & 0x50000041L;
        int deleteVisibility;
        if (deleteFlags != 0L) {
            // featureEnabled now becomes bottomDisplayed && featureEnabled. Example: a bottom row
            // with the feature on shows the delete button, while a row that is not a bottom row
            // hides it regardless of the feature.
            if (!bottomDisplayed) {
                featureEnabled = false;
            }
            if (deleteFlags != 0L) {
                dirtyFlags |= featureEnabled ? 281474976710656L : 140737488355328L;
            }
            deleteVisibility = featureEnabled ? View.VISIBLE : View.GONE;
        } else {
            deleteVisibility = 0;
        }
        boolean arrowDisplayed;
        if ((dirtyFlags & 0x4000000000000L) != 0L && ViewModel != null) {
            arrowDisplayed = ViewModel.isBlackListed();
        } else {
            arrowDisplayed = false;
        }
        long arrowFlags = dirtyFlags & 0x400000d1L;
        int arrowVisibility;
        if (arrowFlags != 0L) {
            // The arrow shows only when the row is a title row, the feature is on and the record
            // is blacklisted. Example: a title row with the feature on but not blacklisted gives
            // GONE.
            if (!titleAndFeature) {
                arrowDisplayed = false;
            }
            if (arrowFlags != 0L) {
                dirtyFlags |= arrowDisplayed ? 1099511627776L : 549755813888L;
            }
            arrowVisibility = arrowDisplayed ? View.VISIBLE : View.GONE;
        } else {
            arrowVisibility = 0;
        }
        if ((dirtyFlags & 0x40400001L) != 0L) {
            this.flashText.setVisibility(flashVisibility);
        }
        if ((dirtyFlags & 0x40800001L) != 0L) {
            TextBindingAdapter.setText(this.flashText, flashTextValue);
        }
        if ((dirtyFlags & 0x41000001L) != 0L) {
            this.flashText.setTextColor(flashTextColor);
        }
        // All four writes share the record mask, so the position, the file count and the phone
        // always change together.
        if ((dirtyFlags & 0x40000101L) != 0L) {
            TextBindingAdapter.setText(this.positionText, flowCodePositionTitle);
            this.positionText.setVisibility(flowCodePositionVisibility);
            TextBindingAdapter.setText(this.fileCountText, fileCountTitle);
            TextBindingAdapter.setText(this.phoneText, phone);
        }
        if ((dirtyFlags & 0x40000001L) != 0L) {
            // The same select listener goes on both itemLayout and editText, so either one calls
            // onSelectClick. With a null model every listener is null and clicks are removed.
            this.itemLayout.setOnClickListener(primaryActionListener);
            this.actionLayout.setVisibility(smsVisibility);
            this.actionLayout.setOnClickListener(secondaryActionListener);
            this.fileCountText.setVisibility(defaultVisibility);
            this.moreButton.setVisibility(cameraVisibility);
            // moreButton takes its visibility from getCameraVisibility and its click from the
            // detail listener here, while its image comes separately from getPickupIconRes under
            // mask 0x40000201.
            this.moreButton.setOnClickListener(quaternaryActionListener);
            this.deleteButton.setOnClickListener(quinaryActionListener);
            this.editText.setOnClickListener(primaryActionListener);
            this.phoneText.setOnClickListener(tertiaryActionListener);
            TextBindingAdapter.setText(this.templateText, templateDisplayText);
        }
        if ((dirtyFlags & 0x40000011L) != 0L) {
            // itemLayout and editText share one visibility, so they always appear or disappear
            // together.
            this.itemLayout.setVisibility(itemVisibility);
            this.editText.setVisibility(itemVisibility);
            this.extraLayout.setVisibility(extraVisibility);
        }
        if ((dirtyFlags & 0x40000003L) != 0L) {
            this.contentLayout.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0x40000201L) != 0L) {
            ImageBindingAdapter.setImageResource(this.moreButton, pickupIconRes);
        }
        if ((dirtyFlags & 0x40000801L) != 0L) {
            this.timeText.setVisibility(timeVisibility);
        }
        if ((dirtyFlags & 0x40004001L) != 0L) {
            this.footerLayout.setVisibility(feedbackVisibility);
        }
        if ((dirtyFlags & 0x40008001L) != 0L) {
            this.avatarImage.setVisibility(avatarVisibility);
        }
        if ((dirtyFlags & 0x40000005L) != 0L) {
            TextBindingAdapter.setText(this.titleText, labelText);
        }
        // Delete button visibility follows bottom and feature state. Its image follows
        // blacklistIconRes through the field blackBtnIcon bit 0x20000000.
        if ((dirtyFlags & 0x50000041L) != 0L) {
            this.deleteButton.setVisibility(deleteVisibility);
        }
        if ((dirtyFlags & 0x60000001L) != 0L) {
            ImageBindingAdapter.setImageResource(this.deleteButton, blacklistIconRes);
        }
        if ((dirtyFlags & 0x50000001L) != 0L) {
            // The divider and the template text share the bottom-row visibility.
            this.dividerView.setVisibility(bottomVisibility);
            this.templateText.setVisibility(bottomVisibility);
        }
        if ((dirtyFlags & 0x40000009L) != 0L) {
            this.subtitleText.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x400000d1L) != 0L) {
            this.arrowImage.setVisibility(arrowVisibility);
        }
        if ((dirtyFlags & 0x40080001L) != 0L) {
            this.statusText.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x40100001L) != 0L) {
            TextBindingAdapter.setText(this.statusText, statusTextValue);
        }
        if ((dirtyFlags & 0x40200001L) != 0L) {
            this.statusText.setTextColor(statusTextColor);
        }
        if ((dirtyFlags & 0x40010001L) != 0L) {
            this.typeText.setVisibility(typeVisibility);
        }
        if ((dirtyFlags & 0x40020001L) != 0L) {
            TextBindingAdapter.setText(this.typeText, typeTextValue);
        }
        if ((dirtyFlags & 0x40040001L) != 0L) {
            this.typeText.setTextColor(typeTextColor);
        }
        if ((dirtyFlags & 0x40000021L) != 0L) {
            ImageBindingAdapter.setImageResource(this.selectImage, selectIconRes);
        }
        if ((dirtyFlags & 0x40000401L) != 0L) {
            TextBindingAdapter.setText(this.deliveryTimeText, deliveryTimeTextValue);
        }
        if ((dirtyFlags & 0x40001001L) != 0L) {
            TextBindingAdapter.setText(this.takeAwayText, takeAwayTextValue);
        }
        if ((dirtyFlags & 0x40002001L) != 0L) {
            this.takeAwayText.setVisibility(takeAwayVisibility);
        }
        if ((dirtyFlags & 0x42000001L) != 0L) {
            this.wechatText.setVisibility(wechatVisibility);
        }
        if ((dirtyFlags & 0x44000001L) != 0L) {
            TextBindingAdapter.setText(this.wechatText, wechatTextValue);
        }
        if ((dirtyFlags & 0x48000001L) != 0L) {
            this.wechatText.setTextColor(wechatTextColor);
        }
    }
    // Listener Stub Implementations
    public static class PrimaryActionListener implements android.view.View.OnClickListener{
        /**
         * Holds the model this listener calls. It is public and set again on each bind.
         */
        public RecordItemViewModel value;
        /**
         * Returns null for a null model, so setOnClickListener clears the click instead of
         * attaching a listener with nothing to call.
         */
        public PrimaryActionListener setValue(RecordItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is only handed to a view after a non-null setValue, so value here
            // refers to the model bound last.
            this.value.onSelectClick(arg0);
        }
    }
    /**
     * Forwards clicks on actionLayout to onShareClick.
     */
    public static class SecondaryActionListener implements android.view.View.OnClickListener{
        public RecordItemViewModel value;
        public SecondaryActionListener setValue(RecordItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareClick(arg0);
        }
    }
    /**
     * Forwards clicks on phoneText to onPhoneClick.
     */
    public static class TertiaryActionListener implements android.view.View.OnClickListener{
        public RecordItemViewModel value;
        public TertiaryActionListener setValue(RecordItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPhoneClick(arg0);
        }
    }
    /**
     * Forwards clicks on moreButton to onDetailClick.
     */
    public static class QuaternaryActionListener implements android.view.View.OnClickListener{
        public RecordItemViewModel value;
        public QuaternaryActionListener setValue(RecordItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDetailClick(arg0);
        }
    }
    /**
     * Forwards clicks on deleteButton to onItemClick.
     */
    public static class QuinaryActionListener implements android.view.View.OnClickListener{
        public RecordItemViewModel value;
        public QuinaryActionListener setValue(RecordItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemClick(arg0);
        }
    }
}
