/*
 * Binds one PhoneCallItemViewModel to a row of views: texts, text colors, image resources,
 * visibilities and click listeners. setViewModel, also reached through setVariable, registers the
 * model as observable slot 0, so its property notifications come back through onFieldChange into
 * onChangeViewModel, which sets one bit per property in mDirtyFlags. executeBindings takes and
 * clears those bits under the object lock, calls only the model getters tied to the set bits (all
 * of them when bit 0 or the full-invalidation bit 26 is set), and writes only the views whose
 * masks match. Six small listener classes forward clicks to the model; each is created on first
 * need and then reused across passes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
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

/**
 * The superclass holds the views passed to its constructor, such as layoutRoot, textTitle,
 * textBadge and the tag texts, plus the viewModel field; this class adds the remaining views and
 * all of the binding logic.
 */
public class IndexPositionBinding extends NotificationStateDetailBinding  {
    /**
     * No included layouts, so mapBindings gets null and resolves only views that carry tags or
     * appear in sViewsWithIds.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by tag; the
     * static block fills it before any constructor can run.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Cached listener instances; each stays null until the first pass that has a non-null view
     * model and is reused afterwards, with only its model reference replaced.
     */
    public PrimaryActionListener mPrimaryActionListener;
    public SecondaryActionListener mSecondaryActionListener;
    public LinkClickListener mLinkClickListener;
    public CardClickListener mCardClickListener;
    public ToggleClickListener mToggleClickListener;
    public ImageClickListener mImageClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with bit 26
     * alone. Every read and write of it is done while holding the lock on this.
     */
    public long mDirtyFlags = -1L;
    /**
     * View fields filled from fixed slots of the bindings array in the constructor; each has its
     * binding tag cleared there.
     */
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final TextView textFileCount;
    @NonNull
    public final ImageView imageCall;
    @NonNull
    public final TextView textFlowLabel;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final ImageView imageStatus;
    @NonNull
    public final LinearLayout layoutDivider;
    @NonNull
    public final TextView textAction;
    @NonNull
    public final View viewDividerTop;
    @NonNull
    public final TextView textBottomInfo;
    @NonNull
    public final View viewDividerBottom;
    @NonNull
    public final LinearLayout layoutAction;
    @NonNull
    public final LinearLayout layoutBottomBar;

    static {
        // Slots 25 and 26 match the superclass arguments bindings[25] (a LinearLayout) and
        // bindings[26] (an ImageView), so those two views are looked up by their ids.
        sViewsWithIds.put(com.alvilix.app.R.id.lin_text_content, 25);
        sViewsWithIds.put(com.alvilix.app.R.id.img_taken, 26);
    }

    /**
     * The cast means any object that is not a PhoneCallItemViewModel (null excepted) passed with
     * the viewModel id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only variable id viewModel is handled. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((PhoneCallItemViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Slot 0 is the only observable this binding registers (setViewModel uses
     * updateRegistration(0, ...)), so any other index is not ours and reports no change.
     */
    @Override
    public boolean onFieldChange(int index, Object value, int fieldId) {
        if (index != 0) {
            return false;
        }
        return onChangeViewModel((PhoneCallItemViewModel) value, fieldId);
    }

    /**
     * The order matters: the registration moves to the new model before the field is replaced,
     * then bit 0 is set so the next pass re-reads every getter, and requestRebind schedules that
     * pass.
     */
    @Override
    public void setViewModel(@Nullable PhoneCallItemViewModel viewModel) {
        // Replaces the listener on slot 0, so notifications from a previous model stop marking
        // this binding dirty.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // viewModel is this binding's view-model variable id, the same id setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        // Without this call the new model would only be drawn when some other change triggers a
        // pass.
        super.requestRebind();
    }

    // Each property id sets its own dirty bit; bit 0 marks the whole view model as changed.
    public final boolean onChangeViewModel(PhoneCallItemViewModel viewModel, int fieldId) {
        // Bit layout of mDirtyFlags: bit 0 is the whole view model and bit 26 is full
        // invalidation. Each property id gets one bit from 1 to 25, for example field flashStatuStr
        // sets bit 20 (1048576) and field wechatTextColor sets bit 25 (33554432). Every read mask
        // in executeBindings is bit 0, bit 26 and one of these bits. Unknown field ids return false
        // and mark nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }

        if (fieldId == BR.lableMarkVisible) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }

        if (fieldId == BR.labelMark) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }

        if (fieldId == BR.isGroupRow) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }

        if (fieldId == BR.groupSelectedIcon) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }

        if (fieldId == BR.groupTitle) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }

        if (fieldId == BR.isTitleRow) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }

        if (fieldId == BR.selectedIcon) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }

        if (fieldId == BR.takenImgVisible) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }

        if (fieldId == BR.takenImgCountVisible) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }

        if (fieldId == BR.takeAwayIcon) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }

        if (fieldId == BR.isResend) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }

        if (fieldId == BR.takeawayTimeVisible) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }

        if (fieldId == BR.smsStatuVisible) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        }

        if (fieldId == BR.callStatuVisible) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        }

        if (fieldId == BR.freeVisible) {
            synchronized (this) {
                this.mDirtyFlags |= 32768;
            }
            return true;
        }

        if (fieldId == BR.smsStatuStr) {
            synchronized (this) {
                this.mDirtyFlags |= 65536;
            }
            return true;
        }

        if (fieldId == BR.smsTextColor) {
            synchronized (this) {
                this.mDirtyFlags |= 131072;
            }
            return true;
        }

        if (fieldId == BR.callStatuStr) {
            synchronized (this) {
                this.mDirtyFlags |= 262144;
            }
            return true;
        }

        if (fieldId == BR.callTextColor) {
            synchronized (this) {
                this.mDirtyFlags |= 524288;
            }
            return true;
        }

        if (fieldId == BR.flashStatuStr) {
            synchronized (this) {
                this.mDirtyFlags |= 1048576;
            }
            return true;
        }

        if (fieldId == BR.flashTextColor) {
            synchronized (this) {
                this.mDirtyFlags |= 2097152;
            }
            return true;
        }

        if (fieldId == BR.flashStatuVisible) {
            synchronized (this) {
                this.mDirtyFlags |= 4194304;
            }
            return true;
        }

        if (fieldId == BR.weichatStatuVisible) {
            synchronized (this) {
                this.mDirtyFlags |= 8388608;
            }
            return true;
        }

        if (fieldId == BR.wechatStatuStr) {
            synchronized (this) {
                this.mDirtyFlags |= 16777216;
            }
            return true;
        }

        if (fieldId == BR.wechatTextColor) {
            synchronized (this) {
                this.mDirtyFlags |= 33554432;
            }
            return true;
        }

        // Returning false tells the caller the change is irrelevant, so no rebind is scheduled for
        // it.
        return false;
    }


    /**
     * 27 is the number of slots in the bindings array; index 26, the highest used below, fits.
     */
    public IndexPositionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, sIncludes, sViewsWithIds));
    }
    public IndexPositionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the count of observable slots, matching the single slot 0 used for the view
        // model.
        super(bindingComponent, view, 1
                , (LinearLayout) bindings[0]
                , (TextView) bindings[21]
                , (ImageView) bindings[26]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[25]
                , (TextView) bindings[20]
                , (TextView) bindings[9]
                , (TextView) bindings[19]
                , (ImageView) bindings[3]
                , (ImageView) bindings[7]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[22]
        );
        // Clearing the tags mapBindings used to find the views keeps them from being matched
        // again; setRootTag then ties the root view to this binding.
        this.layoutRoot.setTag(null);
        this.textBadge.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle = (TextView) bindings[1];
        this.textSubtitle.setTag(null);
        this.layoutTop = (RelativeLayout) bindings[11];
        this.layoutTop.setTag(null);
        this.textFileCount = (TextView) bindings[12];
        this.textFileCount.setTag(null);
        this.imageCall = (ImageView) bindings[13];
        this.imageCall.setTag(null);
        this.textFlowLabel = (TextView) bindings[15];
        this.textFlowLabel.setTag(null);
        this.layoutBottom = (LinearLayout) bindings[17];
        this.layoutBottom.setTag(null);
        this.imageStatus = (ImageView) bindings[18];
        this.imageStatus.setTag(null);
        this.layoutDivider = (LinearLayout) bindings[2];
        this.layoutDivider.setTag(null);
        this.textAction = (TextView) bindings[23];
        this.textAction.setTag(null);
        this.viewDividerTop = (View) bindings[24];
        this.viewDividerTop.setTag(null);
        this.textBottomInfo = (TextView) bindings[4];
        this.textBottomInfo.setTag(null);
        this.viewDividerBottom = (View) bindings[5];
        this.viewDividerBottom.setTag(null);
        this.layoutAction = (LinearLayout) bindings[6];
        this.layoutAction.setTag(null);
        this.layoutBottomBar = (LinearLayout) bindings[8];
        this.layoutBottomBar.setTag(null);
        this.textPrimaryTag.setTag(null);
        this.textPhone.setTag(null);
        this.textSecondaryTag.setTag(null);
        this.imageMain.setTag(null);
        this.imageIcon.setTag(null);
        this.textInfo.setTag(null);
        this.textNote.setTag(null);
        this.textExtraTag.setTag(null);
        setRootTag(view);
        // Ensures the very first executeBindings writes every view, even before a model is set;
        // with a null model texts become null and listeners are removed.
        invalidateAll();
    }

    /**
     * Assigning rather than OR-ing is enough because bit 26 alone is in every mask. 67108864 is 1
     * shifted left by 26.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 67108864;
        }
        requestRebind();
    }

    /**
     * Any remaining bit, even one property bit such as 2 for lableMarkVisible, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs in three stages: compute values for the dirty groups, settle the shared tag-row
     * visibility, then write each view only where its mask matches. Masks combine bit 0, bit 26
     * and a property bit; for example 0x4000021 is bits 0, 26 and 5 (groupTitle) and drives
     * textBottomInfo.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared atomically, so a notification that lands while views
        // are being written sets fresh bits for a later pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so the whole pass uses the same model even if setViewModel runs concurrently.
        PhoneCallItemViewModel viewModel = this.viewModel;
        String subtitleText = null;
        PrimaryActionListener primaryActionListener;
        ToggleClickListener toggleClickListener;
        ImageClickListener imageClickListener;
        int bottomMarkVisibility;
        int titleVisibility;
        boolean primaryTagShown;
        String noteText;
        int secondaryTagVisibility;
        String infoText;
        int statusImageVisibility;
        String secondaryTagText;
        int primaryTagVisibility;
        int subtitleVisibility;
        int primaryTagColor;
        String primaryTagText;
        int secondaryTagColor;
        int badgeVisibility;
        int noteVisibility;
        int bottomBarVisibility;
        int mainImage;
        String extraTagText;
        int extraTagColor;
        int flowLabelVisibility;
        String bottomInfoText;
        int topLayoutVisibility;
        int fileCountVisibility;
        int callImage;
        int iconImage;
        int badgeColor;
        String titleText;
        int extraTagVisibility;
        LinkClickListener linkClickListener;
        boolean secondaryTagShown;
        String phone;
        String fileCountText;
        String badgeText;
        CardClickListener cardClickListener;
        SecondaryActionListener secondaryActionListener;
        int callImageVisibility;
        int dividerVisibility;
        int actionVisibility;
        // 0x7ffffff covers bits 0 through 26, all bits that onChangeViewModel or invalidateAll can
        // set; when none is set every value below keeps its default and no view write happens.
        if ((0x7ffffffL & dirtyFlags) != 0L) {
            // Bit 20 (flashStatuStr) drives the badge text; a null model yields null text.
            badgeText = (dirtyFlags & 0x4100001L) != 0L && viewModel != null ? viewModel.getCallTimeText() : null;
            long extraTagDirty = dirtyFlags & 0x4800001L;
            if (extraTagDirty != 0L) {
                boolean extraTagShown;
                if (viewModel != null) {
                    extraTagShown = viewModel.isWechatPending();
                } else {
                    extraTagShown = false;
                }
                if (extraTagDirty != 0L) {
                    // Bits above 26 are only set on this local copy to record which branch was
                    // taken in this pass; bit 41 is the one read again further down.
                    dirtyFlags |= extraTagShown ? 68719476736L : 34359738368L;
                }
                // 8 and 0 are View.GONE and View.VISIBLE, so the extra tag disappears from layout
                // when isWechatPending is false.
                if (!extraTagShown) {
                    extraTagVisibility = 8;
                } else {
                    extraTagVisibility = 0;
                }
            } else {
                extraTagVisibility = 0;
            }
            // 4 is View.INVISIBLE: the action views keep their space unless isTitleDisplayed turns
            // them visible below.
            actionVisibility = 4;
            // Both bit 13 (smsStatuVisible) and bit 14 (callStatuVisible) need isTypeMissed,
            // because the tag row below depends on the secondary tag as well as on the primary
            // one.
            if ((dirtyFlags & 0x4006001L) != 0L) {
                if (viewModel != null) {
                    secondaryTagShown = viewModel.isTypeMissed();
                } else {
                    secondaryTagShown = false;
                }
                if ((dirtyFlags & 0x4002001L) != 0L) {
                    dirtyFlags |= secondaryTagShown ? 1073741824L : 536870912L;
                }
                if ((dirtyFlags & 0x4006001L) != 0L) {
                    if (secondaryTagShown) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                // The secondary tag becomes INVISIBLE, not GONE, so it still takes space; this
                // value is applied only when bit 13, 0 or 26 is set.
                if ((dirtyFlags & 0x4002001L) != 0L && !secondaryTagShown) {
                    secondaryTagVisibility = 4;
                } else {
                    secondaryTagVisibility = 0;
                }
            } else {
                secondaryTagShown = false;
                secondaryTagVisibility = 0;
            }
            long viewModelDirty = dirtyFlags & 0x4000001L;
            // This block runs only on bit 0 or bit 26. Phone, flow code, file count, info, note
            // and the click listeners have no property bit of their own, so a change inside the
            // PhoneCall shows only after setViewModel or an _all notification.
            if (viewModelDirty != 0L) {
                PhoneCall call;
                if (viewModel != null) {
                    infoText = viewModel.getDateText();
                    call = viewModel.getNowCall();
                    // Each listener is created once and then retargeted with setValue, so the
                    // views keep receiving the same listener object across passes.
                    PrimaryActionListener primaryListener = mPrimaryActionListener;
                    if (primaryListener == null) {
                        primaryListener = new PrimaryActionListener();
                        mPrimaryActionListener = primaryListener;
                    }
                    // setValue returns the listener itself here because the model is non-null.
                    primaryActionListener = primaryListener.setValue(viewModel);
                    SecondaryActionListener secondaryListener = mSecondaryActionListener;
                    if (secondaryListener == null) {
                        secondaryListener = new SecondaryActionListener();
                        mSecondaryActionListener = secondaryListener;
                    }
                    secondaryActionListener = secondaryListener.setValue(viewModel);
                    LinkClickListener linkListener = mLinkClickListener;
                    if (linkListener == null) {
                        linkListener = new LinkClickListener();
                        mLinkClickListener = linkListener;
                    }
                    linkClickListener = linkListener.setValue(viewModel);
                    CardClickListener cardListener = mCardClickListener;
                    if (cardListener == null) {
                        cardListener = new CardClickListener();
                        mCardClickListener = cardListener;
                    }
                    cardClickListener = cardListener.setValue(viewModel);
                    noteText = viewModel.getTakeAwayTimeText();
                    ToggleClickListener toggleListener = mToggleClickListener;
                    if (toggleListener == null) {
                        toggleListener = new ToggleClickListener();
                        mToggleClickListener = toggleListener;
                    }
                    toggleClickListener = toggleListener.setValue(viewModel);
                    ImageClickListener imageListener = mImageClickListener;
                    if (imageListener == null) {
                        imageListener = new ImageClickListener();
                        mImageClickListener = imageListener;
                    }
                    imageClickListener = imageListener.setValue(viewModel);
                    callImageVisibility = viewModel.getFeatureVisibility();
                } else {
                    // A null model leaves every listener null, which removes the click handlers
                    // from the views when they are written below.
                    secondaryActionListener = null;
                    linkClickListener = null;
                    primaryActionListener = null;
                    cardClickListener = null;
                    noteText = null;
                    toggleClickListener = null;
                    imageClickListener = null;
                    infoText = null;
                    call = null;
                    callImageVisibility = 0;
                }
                String flowCode;
                boolean bottomDisplayMark;
                int fileCount;
                // With no current call the flow code is null, the mark false and the file count 0,
                // so fileCountText becomes "0" rather than null.
                if (call != null) {
                    flowCode = call.getFlowCode();
                    bottomDisplayMark = call.isBottomDisplayMark();
                    fileCount = call.getFileCount();
                    phone = call.getPhone();
                } else {
                    phone = null;
                    flowCode = null;
                    bottomDisplayMark = false;
                    fileCount = 0;
                }
                if (viewModelDirty != 0L) {
                    // Only the local flags are touched; the bottom mark does not feed any later
                    // mask test.
                    dirtyFlags |= bottomDisplayMark ? 4294967296L : 2147483648L;
                }
                // The flow code is formatted into a string resource; a null flowCode is still
                // passed as the format argument.
                titleText = textTitle.getResources().getString(com.alvilix.app.R.string.index_position_title_format, flowCode);
                boolean flowCodeEmpty = TextUtils.isEmpty(flowCode);
                bottomMarkVisibility = bottomDisplayMark ? 0 : 8;
                fileCountText = String.valueOf(fileCount);
                if ((dirtyFlags & 0x4000001L) != 0L) {
                    dirtyFlags |= flowCodeEmpty ? 70368744177664L : 35184372088832L;
                }
                // TextUtils.isEmpty is true for null and for "", so for example a call with flow
                // code "" hides the title with INVISIBLE, keeping its space.
                titleVisibility = flowCodeEmpty ? 4 : 0;
            } else {
                // These defaults are never written: the view writes that use them need bit 0 or
                // 26, and reaching this branch means both are clear.
                titleText = null;
                secondaryActionListener = null;
                linkClickListener = null;
                primaryActionListener = null;
                cardClickListener = null;
                noteText = null;
                toggleClickListener = null;
                imageClickListener = null;
                infoText = null;
                phone = null;
                fileCountText = null;
                titleVisibility = 0;
                bottomMarkVisibility = 0;
                callImageVisibility = 0;
            }
            // Bit 15 (freeVisible) controls imageStatus; the model returns the visibility constant
            // directly.
            if ((dirtyFlags & 0x4008001L) != 0L && viewModel != null) {
                statusImageVisibility = viewModel.getFreeVisibility();
            } else {
                statusImageVisibility = 0;
            }
            if ((dirtyFlags & 0x4010001L) != 0L && viewModel != null) {
                secondaryTagText = viewModel.getSmsStatusText();
            } else {
                secondaryTagText = null;
            }
            // Bit 14 (callStatuVisible) selects isCallTypeIncoming; when it is false the primary
            // tag is GONE.
            long primaryTagDirty = dirtyFlags & 0x4004001L;
            if (primaryTagDirty != 0L) {
                if (viewModel != null) {
                    primaryTagShown = viewModel.isCallTypeIncoming();
                } else {
                    primaryTagShown = false;
                }
                if (primaryTagDirty != 0L) {
                    if (primaryTagShown) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                if (primaryTagShown) {
                    primaryTagVisibility = 0;
                } else {
                    primaryTagVisibility = 8;
                }
            } else {
                primaryTagVisibility = 0;
                primaryTagShown = false;
            }
            // Bit 1 (lableMarkVisible) gives textSubtitle's visibility straight from the model.
            if ((dirtyFlags & 0x4000003L) != 0L && viewModel != null) {
                subtitleVisibility = viewModel.getLabelVisibility();
            } else {
                subtitleVisibility = 0;
            }
            // The int from getCallTypeIcon is applied later with setTextColor on textPrimaryTag,
            // so it is used as a color value, not as a resource id.
            if ((dirtyFlags & 0x4080001L) != 0L && viewModel != null) {
                primaryTagColor = viewModel.getCallTypeIcon();
            } else {
                primaryTagColor = 0;
            }
            if ((dirtyFlags & 0x4040001L) != 0L && viewModel != null) {
                primaryTagText = viewModel.getPhoneNumberText();
            } else {
                primaryTagText = null;
            }
            // Likewise, the int from getSmsStatusIcon becomes textSecondaryTag's text color.
            if ((dirtyFlags & 0x4020001L) != 0L && viewModel != null) {
                secondaryTagColor = viewModel.getSmsStatusIcon();
            } else {
                secondaryTagColor = 0;
            }
            // Bit 22 (flashStatuVisible) maps isOutgoingType to textBadge's visibility: GONE when
            // false.
            long badgeDirty = dirtyFlags & 0x4400001L;
            if (badgeDirty != 0L) {
                boolean badgeShown;
                if (viewModel != null) {
                    badgeShown = viewModel.isOutgoingType();
                } else {
                    badgeShown = false;
                }
                if (badgeDirty != 0L) {
                    dirtyFlags |= badgeShown ? 17592186044416L : 8796093022208L;
                }
                if (!badgeShown) {
                    badgeVisibility = 8;
                } else {
                    badgeVisibility = 0;
                }
            } else {
                badgeVisibility = 0;
            }
            // Bit 12 (takeawayTimeVisible) gives textNote's visibility from the model.
            if ((dirtyFlags & 0x4001001L) != 0L && viewModel != null) {
                noteVisibility = viewModel.getTakeAwayVisibility();
            } else {
                noteVisibility = 0;
            }
            // Bit 6 (isTitleRow) controls three views from one boolean: textAction and
            // layoutAction become VISIBLE or stay INVISIBLE, and layoutBottomBar is VISIBLE or
            // GONE.
            long actionDirty = dirtyFlags & 0x4000041L;
            if (actionDirty != 0L) {
                boolean actionShown;
                if (viewModel != null) {
                    actionShown = viewModel.isTitleDisplayed();
                } else {
                    actionShown = false;
                }
                if (actionDirty != 0L) {
                    long flagsWithAction;
                    long bottomBarFlag;
                    if (actionShown) {
                        flagsWithAction = dirtyFlags | 0x10000000L;
                        bottomBarFlag = 1125899906842624L;
                    } else {
                        flagsWithAction = dirtyFlags | 0x8000000L;
                        bottomBarFlag = 562949953421312L;
                    }
                    dirtyFlags = flagsWithAction | bottomBarFlag;
                }
                // When actionShown is false, actionVisibility keeps the INVISIBLE default set
                // before.
                if (actionShown) {
                    actionVisibility = 0;
                }
                if (!actionShown) {
                    bottomBarVisibility = 8;
                } else {
                    bottomBarVisibility = 0;
                }
            } else {
                actionVisibility = 0;
                bottomBarVisibility = 0;
            }
            // Bit 4 (groupSelectedIcon) supplies imageMain's drawable resource; 0 is passed
            // through when the model is null.
            if ((dirtyFlags & 0x4000011L) != 0L && viewModel != null) {
                mainImage = viewModel.getSelectIconRes();
            } else {
                mainImage = 0;
            }
            // Bits 24 and 25 feed textExtraTag's text and color, separately from its visibility at
            // bit 23.
            if ((dirtyFlags & 0x5000001L) != 0L && viewModel != null) {
                extraTagText = viewModel.getSummaryText();
            } else {
                extraTagText = null;
            }
            if ((dirtyFlags & 0x6000001L) != 0L && viewModel != null) {
                extraTagColor = viewModel.getStatusIconRes();
            } else {
                extraTagColor = 0;
            }
            // Bit 11 (isResend) shows textFlowLabel only when isResendMarked is true; otherwise it
            // is GONE.
            long flowLabelDirty = dirtyFlags & 0x4000801L;
            if (flowLabelDirty != 0L) {
                boolean flowLabelShown;
                if (viewModel != null) {
                    flowLabelShown = viewModel.isResendMarked();
                } else {
                    flowLabelShown = false;
                }
                if (flowLabelDirty != 0L) {
                    dirtyFlags |= flowLabelShown ? 17179869184L : 8589934592L;
                }
                if (!flowLabelShown) {
                    flowLabelVisibility = 8;
                } else {
                    flowLabelVisibility = 0;
                }
            } else {
                flowLabelVisibility = 0;
            }
            // Bit 5 (groupTitle) gives textBottomInfo its text through getDisplayName.
            if ((dirtyFlags & 0x4000021L) != 0L && viewModel != null) {
                bottomInfoText = viewModel.getDisplayName();
            } else {
                bottomInfoText = null;
            }
            // Bit 8 (takenImgVisible) sets layoutTop's visibility from the model.
            if ((dirtyFlags & 0x4000101L) != 0L && viewModel != null) {
                topLayoutVisibility = viewModel.getTakeAwayButtonVisibility();
            } else {
                topLayoutVisibility = 0;
            }
            // Bit 3 (isGroupRow): one boolean hides or shows both layoutDivider and
            // viewDividerBottom together.
            long dividerDirty = dirtyFlags & 0x4000009L;
            if (dividerDirty != 0L) {
                boolean dividerShown;
                if (viewModel != null) {
                    dividerShown = viewModel.isGroupTitleRow();
                } else {
                    dividerShown = false;
                }
                if (dividerDirty != 0L) {
                    dirtyFlags |= dividerShown ? 281474976710656L : 140737488355328L;
                }
                if (!dividerShown) {
                    dividerVisibility = 8;
                } else {
                    dividerVisibility = 0;
                }
            } else {
                dividerVisibility = 0;
            }
            // Bit 9 (takenImgCountVisible) sets textFileCount's visibility; its text comes only
            // from the bit 0 or 26 block.
            if ((dirtyFlags & 0x4000201L) != 0L && viewModel != null) {
                fileCountVisibility = viewModel.getDateVisibility();
            } else {
                fileCountVisibility = 0;
            }
            // Bit 10 (takeAwayIcon) gives imageCall its drawable resource.
            if ((dirtyFlags & 0x4000401L) != 0L && viewModel != null) {
                callImage = viewModel.getPickupIcon();
            } else {
                callImage = 0;
            }
            // subtitleText was declared as null, so no else branch is needed here.
            if ((dirtyFlags & 0x4000005L) != 0L && viewModel != null) {
                subtitleText = viewModel.getLabelText();
            }
            if ((dirtyFlags & 0x4000081L) != 0L && viewModel != null) {
                iconImage = viewModel.getCheckboxIcon();
            } else {
                iconImage = 0;
            }
            // Bit 21 (flashTextColor) becomes textBadge's text color.
            if ((dirtyFlags & 0x4200001L) != 0L && viewModel != null) {
                badgeColor = viewModel.getCallStatusColor();
            } else {
                badgeColor = 0;
            }
        } else {
            // Nothing is dirty, so these defaults only satisfy definite assignment; no mask below
            // can match.
            fileCountText = null;
            cardClickListener = null;
            linkClickListener = null;
            phone = null;
            primaryActionListener = null;
            secondaryActionListener = null;
            titleText = null;
            toggleClickListener = null;
            imageClickListener = null;
            badgeText = null;
            infoText = null;
            noteText = null;
            subtitleText = null;
            bottomInfoText = null;
            primaryTagText = null;
            secondaryTagText = null;
            extraTagText = null;
            titleVisibility = 0;
            callImageVisibility = 0;
            bottomMarkVisibility = 0;
            extraTagVisibility = 0;
            secondaryTagShown = false;
            primaryTagShown = false;
            secondaryTagVisibility = 0;
            actionVisibility = 0;
            statusImageVisibility = 0;
            primaryTagVisibility = 0;
            subtitleVisibility = 0;
            primaryTagColor = 0;
            secondaryTagColor = 0;
            badgeVisibility = 0;
            noteVisibility = 0;
            bottomBarVisibility = 0;
            mainImage = 0;
            extraTagColor = 0;
            flowLabelVisibility = 0;
            topLayoutVisibility = 0;
            dividerVisibility = 0;
            fileCountVisibility = 0;
            callImage = 0;
            iconImage = 0;
            badgeColor = 0;
        }
        // The tag row is shown when either tag is shown; the primary tag is read again when the secondary one is hidden.
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            // Bit 41 is set exactly when isTypeMissed was read as false. Example: only
            // smsStatuVisible changed (bit 13), so primaryTagShown was never computed above;
            // reading isCallTypeIncoming here lets the tag row stay visible when the primary tag
            // still shows.
            if (viewModel != null) {
                primaryTagShown = viewModel.isCallTypeIncoming();
            }
            if ((dirtyFlags & 0x4004001L) != 0L) {
                if (primaryTagShown) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
        }
        // The tag row uses the same bits as the isTypeMissed block (0x4006001: bits 0, 13, 14,
        // 26), so both tag booleans are current when it is computed.
        long tagRowDirty = dirtyFlags & 0x4006001L;
        int tagRowVisibility;
        if (tagRowDirty != 0L) {
            if (secondaryTagShown) {
                primaryTagShown = true;
            }
            if (tagRowDirty != 0L) {
                dirtyFlags |= primaryTagShown ? 274877906944L : 137438953472L;
            }
            // The tag row (layoutBottom) is GONE only when neither tag is shown.
            tagRowVisibility = primaryTagShown ? 0 : 8;
        } else {
            tagRowVisibility = 0;
        }
        // These writes have no property bit of their own, so they run only after a new model or a
        // full invalidation.
        if ((dirtyFlags & 0x4000001L) != 0L) {
            // The root and imageMain get different listener classes that both call onItemClick on
            // the model.
            this.layoutRoot.setOnClickListener(toggleClickListener);
            TextBindingAdapter.setText(this.textTitle, titleText);
            this.textTitle.setVisibility(titleVisibility);
            this.layoutTop.setOnClickListener(linkClickListener);
            TextBindingAdapter.setText(this.textFileCount, fileCountText);
            this.imageCall.setOnClickListener(imageClickListener);
            this.imageCall.setVisibility(callImageVisibility);
            // The same SecondaryActionListener instance is attached to both textAction and
            // layoutAction.
            this.textAction.setOnClickListener(secondaryActionListener);
            this.viewDividerTop.setVisibility(bottomMarkVisibility);
            this.layoutAction.setOnClickListener(secondaryActionListener);
            TextBindingAdapter.setText(this.textPhone, phone);
            this.textPhone.setOnClickListener(cardClickListener);
            this.imageMain.setOnClickListener(primaryActionListener);
            TextBindingAdapter.setText(this.textInfo, infoText);
            TextBindingAdapter.setText(this.textNote, noteText);
        }
        // From here each view write is guarded by its own mask, so a single property notification
        // touches only the views that depend on it.
        if ((dirtyFlags & 0x4100001L) != 0L) {
            TextBindingAdapter.setText(this.textBadge, badgeText);
        }
        if ((dirtyFlags & 0x4200001L) != 0L) {
            this.textBadge.setTextColor(badgeColor);
        }
        if ((dirtyFlags & 0x4400001L) != 0L) {
            this.textBadge.setVisibility(badgeVisibility);
        }
        if ((0x4000003L & dirtyFlags) != 0L) {
            this.textSubtitle.setVisibility(subtitleVisibility);
        }
        if ((0x4000005L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.textSubtitle, subtitleText);
        }
        if ((0x4000101L & dirtyFlags) != 0L) {
            this.layoutTop.setVisibility(topLayoutVisibility);
        }
        if ((0x4000201L & dirtyFlags) != 0L) {
            this.textFileCount.setVisibility(fileCountVisibility);
        }
        if ((0x4000401L & dirtyFlags) != 0L) {
            ImageBindingAdapter.setImageResource(this.imageCall, callImage);
        }
        if ((0x4000801L & dirtyFlags) != 0L) {
            this.textFlowLabel.setVisibility(flowLabelVisibility);
        }
        // layoutBottom holds the tag row whose visibility was settled just above.
        if ((dirtyFlags & 0x4006001L) != 0L) {
            this.layoutBottom.setVisibility(tagRowVisibility);
        }
        if ((dirtyFlags & 0x4008001L) != 0L) {
            this.imageStatus.setVisibility(statusImageVisibility);
        }
        // Both divider views always receive the same visibility.
        if ((0x4000009L & dirtyFlags) != 0L) {
            this.layoutDivider.setVisibility(dividerVisibility);
            this.viewDividerBottom.setVisibility(dividerVisibility);
        }
        // The two action views share one visibility, while the bottom bar uses GONE instead of
        // INVISIBLE.
        if ((0x4000041L & dirtyFlags) != 0L) {
            this.textAction.setVisibility(actionVisibility);
            this.layoutAction.setVisibility(actionVisibility);
            this.layoutBottomBar.setVisibility(bottomBarVisibility);
        }
        if ((0x4000021L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.textBottomInfo, bottomInfoText);
        }
        if ((0x4040001L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.textPrimaryTag, primaryTagText);
        }
        if ((0x4080001L & dirtyFlags) != 0L) {
            this.textPrimaryTag.setTextColor(primaryTagColor);
        }
        if ((dirtyFlags & 0x4004001L) != 0L) {
            this.textPrimaryTag.setVisibility(primaryTagVisibility);
        }
        if ((0x4010001L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.textSecondaryTag, secondaryTagText);
        }
        if ((0x4020001L & dirtyFlags) != 0L) {
            this.textSecondaryTag.setTextColor(secondaryTagColor);
        }
        if ((dirtyFlags & 0x4002001L) != 0L) {
            this.textSecondaryTag.setVisibility(secondaryTagVisibility);
        }
        if ((0x4000011L & dirtyFlags) != 0L) {
            ImageBindingAdapter.setImageResource(this.imageMain, mainImage);
        }
        if ((0x4000081L & dirtyFlags) != 0L) {
            ImageBindingAdapter.setImageResource(this.imageIcon, iconImage);
        }
        if ((0x4001001L & dirtyFlags) != 0L) {
            this.textNote.setVisibility(noteVisibility);
        }
        // textExtraTag's visibility, text and color come from three separate bits (23, 24, 25) and
        // can update independently.
        if ((dirtyFlags & 0x4800001L) != 0L) {
            this.textExtraTag.setVisibility(extraTagVisibility);
        }
        if ((0x5000001L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.textExtraTag, extraTagText);
        }
        if ((dirtyFlags & 0x6000001L) != 0L) {
            this.textExtraTag.setTextColor(extraTagColor);
        }
    }

    /**
     * Forwards clicks on imageMain to onItemClick of the model stored by the latest setValue.
     */
    public static class PrimaryActionListener implements View.OnClickListener {
        public PhoneCallItemViewModel value;

        public PrimaryActionListener setValue(PhoneCallItemViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller attach "no listener" in the same
            // assignment.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is only attached to a view after setValue returned this for a non-null model.
            value.onItemClick(view);
        }
    }

    /**
     * Forwards clicks on textAction and layoutAction to onCheckClick.
     */
    public static class SecondaryActionListener implements View.OnClickListener {
        public PhoneCallItemViewModel value;

        public SecondaryActionListener setValue(PhoneCallItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onCheckClick(view);
        }
    }

    /**
     * Forwards clicks on layoutTop to onDeleteClick.
     */
    public static class LinkClickListener implements View.OnClickListener {
        public PhoneCallItemViewModel value;

        public LinkClickListener setValue(PhoneCallItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onDeleteClick(view);
        }
    }

    /**
     * Forwards clicks on textPhone to onSelectClick.
     */
    public static class CardClickListener implements View.OnClickListener {
        public PhoneCallItemViewModel value;

        public CardClickListener setValue(PhoneCallItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onSelectClick(view);
        }
    }

    /**
     * Attached to layoutRoot; calls the same onItemClick as PrimaryActionListener, so the root and
     * imageMain act alike.
     */
    public static class ToggleClickListener implements View.OnClickListener {
        public PhoneCallItemViewModel value;

        public ToggleClickListener setValue(PhoneCallItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onItemClick(view);
        }
    }

    /**
     * Attached to imageCall; forwards to onResendClick.
     */
    public static class ImageClickListener implements View.OnClickListener {
        public PhoneCallItemViewModel value;

        public ImageClickListener setValue(PhoneCallItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onResendClick(view);
        }
    }
}
