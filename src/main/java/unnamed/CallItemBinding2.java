/*
 * Binds one phone-call list row to a PhoneCallItemViewModel2 through Android data binding. The
 * constructor maps the 22 row views, setViewModel registers the model for change callbacks, and
 * each change reported through onFieldChange and markFieldDirty sets one bit in mDirtyFlags.
 * executeBindings takes and clears those bits under the object lock. It then reads only the model
 * getters whose bits are set and pushes the results to the matching views. Bit 0 (a new model or
 * _all) and bit 20 (invalidateAll) appear in every mask, so either one refreshes the whole row,
 * while five cached listener holders forward view clicks to the current model.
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

public class CallItemBinding2 extends CallItemBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots; it is filled in the static block at the end of the class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Listener holders, created on the first rebind that has a model and reused afterwards; each
     * rebind only rebinds them to the current model.
     */
    public CallItemBinding2.CallItemClick1 mViewModelOnSelectClickAndroidViewView1;
    public CallItemBinding2.CallItemClick2 mViewModelOnShareClickAndroidViewView1;
    public CallItemBinding2.CallItemClick3 mViewModelOnDetailClickAndroidViewView1;
    public CallItemBinding2.CallItemClick4 mViewModelOnItemClickAndroidViewView1;
    public CallItemBinding2.CallItemClick5 mViewModelOnDeleteClickAndroidViewView1;
    /**
     * One bit per observed value: bit 0 is the model itself, bits 1 to 19 are its fields as
     * assigned in markFieldDirty, and bit 20 is the full invalidation. Read and written only under
     * the object lock.
     */
    public long mDirtyFlags;
    /**
     * Views held by this class rather than the base; each comes from a fixed slot of the bindings
     * array in the constructor.
     */
    @NonNull
    public final LinearLayout titleArea;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final LinearLayout layoutMark;
    @NonNull
    public final ImageView imgMessage;
    @NonNull
    public final TextView textSelect;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final LinearLayout layoutFooter;
    @NonNull
    public final RelativeLayout layoutAction;
    @NonNull
    public final TextView textCount;
    @NonNull
    public final ImageView imgAction;

    public CallItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 20 and 21 of the 22-slot array come from the ids registered in sViewsWithIds;
        // mapBindings fills the other slots from the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public CallItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the base is the number of observed local fields, which matches the
        // single registration slot 0 used in setViewModel. Twelve views go to base-class fields
        // and the other ten to the fields of this class, so all 22 slots are used.
        super(bindingComponent, root, 1, (LinearLayout)bindings[0], (TextView)bindings[16], (TextView)bindings[21], (TextView)bindings[5], (LinearLayout)bindings[20], (TextView)bindings[15], (TextView)bindings[4], (TextView)bindings[14], (ImageView)bindings[2], (TextView)bindings[9], (TextView)bindings[11], (TextView)bindings[17]);
        // All ones at first; invalidateAll at the end of the constructor replaces this with bit 20
        // alone.
        this.mDirtyFlags = -1L;
        // The tags on the mapped views are cleared once the views are held in fields; setRootTag
        // below then attaches this binding to the root view.
        this.layoutRoot.setTag((Object)null);
        this.smsStatusText.setTag((Object)null);
        this.positionTitleText.setTag((Object)null);
        this.titleArea = (LinearLayout)bindings[1];
        this.titleArea.setTag((Object)null);
        this.statusText = (TextView)bindings[10];
        this.statusText.setTag((Object)null);
        this.layoutMark = (LinearLayout)bindings[12];
        this.layoutMark.setTag((Object)null);
        this.imgMessage = (ImageView)bindings[13];
        this.imgMessage.setTag((Object)null);
        this.textSelect = (TextView)bindings[18];
        this.textSelect.setTag((Object)null);
        this.bottomDivider = (View)bindings[19];
        this.bottomDivider.setTag((Object)null);
        this.layoutFooter = (LinearLayout)bindings[3];
        this.layoutFooter.setTag((Object)null);
        this.layoutAction = (RelativeLayout)bindings[6];
        this.layoutAction.setTag((Object)null);
        this.textCount = (TextView)bindings[7];
        this.textCount.setTag((Object)null);
        this.imgAction = (ImageView)bindings[8];
        this.imgAction.setTag((Object)null);
        this.callTypeText.setTag((Object)null);
        this.deviceNumberText.setTag((Object)null);
        this.imgDelete.setTag((Object)null);
        this.imgSelect.setTag((Object)null);
        this.retentionDateText.setTag((Object)null);
        this.takeAwayTimeText.setTag((Object)null);
        this.textRemark.setTag((Object)null);
        this.setRootTag(root);
        // Runs last because it requests the first rebind, which writes to every view field
        // assigned above.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any invalidation or model change until executeBindings takes and clears
            // the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 20 alone is enough because every mask tested in executeBindings includes
            // 0x100000, so every view is rewritten. The flags are assigned rather than ORed, since
            // the full refresh covers any narrower bits that were pending.
            this.mDirtyFlags = 1048576L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id viewModel is accepted. Any other id returns false, telling the caller
        // this layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A non-null object of another type fails this cast with ClassCastException.
            this.setViewModel((PhoneCallItemViewModel2)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhoneCallItemViewModel2 ViewModel) {
        // Registers this binding as the observer of the new model at local field 0, so later
        // property changes arrive in onFieldChange with localFieldId 0.
        this.updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is part of every executeBindings mask, so a new model refreshes all views.
            // With a null model every value falls back to its null or zero default.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered (in setViewModel), so any other local id is ignored and
        // returns false.
        switch(localFieldId) {
            case 0:
                return this.markFieldDirty((PhoneCallItemViewModel2)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps a changed field id to its dirty bit and returns true so that a rebind is scheduled.
     * Unknown ids return false and trigger nothing. Each bit is read in executeBindings together
     * with bits 0 and 20. For example, selectedIcon sets bit 1, which is tested as 0x100003 for the
     * select icon.
     */
    public final boolean markFieldDirty(PhoneCallItemViewModel2 object, int fieldId) {
        // Field id _all stands for the whole object. It sets bit 0, which refreshes every view just
        // as a new view model does.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            // The checks below assign bits 1 to 19 in order, one per field, and bit 20 stays
            // reserved for invalidateAll. Each check returns at once, so an id matches at most one
            // branch.
            if (fieldId == BR.selectedIcon) {
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            }

            // Bits 2 to 5 drive layoutAction visibility, textCount visibility, the imgAction image
            // and the imgAction visibility, in that order.
            if (fieldId == BR.takenImgVisible) {
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                    return true;
                }
            }

            if (fieldId == BR.takenImgCountVisible) {
                synchronized(this) {
                    this.mDirtyFlags |= 8L;
                    return true;
                }
            }

            if (fieldId == BR.takeAwayIcon) {
                synchronized(this) {
                    this.mDirtyFlags |= 16L;
                    return true;
                }
            }

            if (fieldId == BR.takenVisible) {
                synchronized(this) {
                    this.mDirtyFlags |= 32L;
                    return true;
                }
            }

            // Bit 6 drives statusText visibility.
            if (fieldId == BR.isResend) {
                synchronized(this) {
                    this.mDirtyFlags |= 64L;
                    return true;
                }
            }

            // Bits 7 (smsStatuVisible) and 8 (callStatuVisible) set the visibility of imgDelete
            // and callTypeText, and together they also decide layoutMark, whose mask 0x100181
            // covers both bits.
            if (fieldId == BR.smsStatuVisible) {
                synchronized(this) {
                    this.mDirtyFlags |= 128L;
                    return true;
                }
            }

            if (fieldId == BR.callStatuVisible) {
                synchronized(this) {
                    this.mDirtyFlags |= 256L;
                    return true;
                }
            }

            // Bit 9 drives imgMessage visibility.
            if (fieldId == BR.freeVisible) {
                synchronized(this) {
                    this.mDirtyFlags |= 512L;
                    return true;
                }
            }

            // Bits 10 and 11 set imgDelete's text and color, 12 and 13 set callTypeText's text and
            // color, and 14 to 16 set smsStatusText's text, color and visibility.
            if (fieldId == BR.smsStatuStr) {
                synchronized(this) {
                    this.mDirtyFlags |= 1024L;
                    return true;
                }
            }

            if (fieldId == BR.smsTextColor) {
                synchronized(this) {
                    this.mDirtyFlags |= 2048L;
                    return true;
                }
            }

            if (fieldId == BR.callStatuStr) {
                synchronized(this) {
                    this.mDirtyFlags |= 4096L;
                    return true;
                }
            }

            if (fieldId == BR.callTextColor) {
                synchronized(this) {
                    this.mDirtyFlags |= 8192L;
                    return true;
                }
            }

            if (fieldId == BR.flashStatuStr) {
                synchronized(this) {
                    this.mDirtyFlags |= 16384L;
                    return true;
                }
            }

            if (fieldId == BR.flashTextColor) {
                synchronized(this) {
                    this.mDirtyFlags |= 32768L;
                    return true;
                }
            }

            if (fieldId == BR.flashStatuVisible) {
                synchronized(this) {
                    this.mDirtyFlags |= 65536L;
                    return true;
                }
            }

            // Bits 17 to 19 set textRemark's visibility, text and color.
            if (fieldId == BR.weichatStatuVisible) {
                synchronized(this) {
                    this.mDirtyFlags |= 131072L;
                    return true;
                }
            }

            if (fieldId == BR.wechatStatuStr) {
                synchronized(this) {
                    this.mDirtyFlags |= 262144L;
                    return true;
                }
            }

            if (fieldId == BR.wechatTextColor) {
                synchronized(this) {
                    this.mDirtyFlags |= 524288L;
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot is taken and the flags are cleared in one locked step. Bits set by a change
        // that arrives during this pass stay in mDirtyFlags for the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The model is read once into a local. A model swapped in during the pass sets bit 0 again
        // and is bound on the next pass.
        PhoneCallItemViewModel2 viewModel = this.viewModel;
        String viewModelRemarkText = null;
        CallItemBinding2.CallItemClick1 viewModelOnSelectClick;
        CallItemBinding2.CallItemClick4 viewModelOnItemClick;
        int bottomMarkVisibility;
        int viewModelSmsMarkVisibility;
        String viewModelVisitText;
        String viewModelSmsMarkText;
        int viewModelTakeAwayVisibility;
        int viewModelCallTypeVisibility;
        int viewModelCallTypeColor;
        String viewModelCallTypeText;
        int viewModelSmsMarkColor;
        int viewModelSmsStatusVisibility;
        int viewModelRemarkColor;
        int viewModelStatusVisibility;
        int viewModelActionVisibility;
        int viewModelActionIconVisibility;
        int viewModelCountVisibility;
        int viewModelActionIcon;
        int viewModelSelectIcon;
        int viewModelSmsStatusColor;
        String viewModelSmsStatusText;
        int viewModelRemarkVisibility;
        CallItemBinding2.CallItemClick3 viewModelOnDetailClick;
        String positionTitle;
        String fileCountText;
        String viewModelCalledDate;
        String phone;
        int selectModeVisibility;
        CallItemBinding2.CallItemClick5 viewModelOnDeleteClick;
        int positionTitleVisibility;
        boolean viewModelSmsMark;
        int viewModelCallMsgVisibility;
        CallItemBinding2.CallItemClick2 viewModelOnShareClick;
        int footerVisibility;
        boolean viewModelShowCallType;
        // 0x1fffff covers bits 0 to 20; bits above 20 are never stored in mDirtyFlags.
        if ((dirtyFlags & 0x1fffffL) != 0L) {
            // Each value is read only when its own field bit, bit 0 or bit 20 is set, and only
            // from a non-null model. Otherwise it stays null or 0, and its view setter below is
            // skipped anyway unless bit 0 or 20 is set.
            viewModelSmsStatusText = (dirtyFlags & 0x104001L) != 0L && viewModel != null ? viewModel.getStatusText() : null;
            // Visibility values are the View constants 0 (VISIBLE), 4 (INVISIBLE) and 8 (GONE).
            // textRemark is VISIBLE when isWechatPaid is true and GONE otherwise, including with a
            // null model.
            long remarkDirty = dirtyFlags & 0x120001L;
            if (remarkDirty != 0L) {
                boolean viewModelShowRemark;
                if (viewModel != null) {
                    viewModelShowRemark = viewModel.isWechatPaid();
                } else {
                    viewModelShowRemark = false;
                }
                if (remarkDirty != 0L) {
                    dirtyFlags |= viewModelShowRemark ? 1073741824L : 536870912L;
                }
                if (!viewModelShowRemark) {
                    viewModelRemarkVisibility = 8;
                } else {
                    viewModelRemarkVisibility = 0;
                }
            } else {
                viewModelRemarkVisibility = 0;
            }
            // Starts as INVISIBLE, and the item block switches it to VISIBLE only for a non-empty
            // flow code. Only the item block's value reaches the view, because positionTitleText
            // is written under the same 0x100001 test.
            positionTitleVisibility = 4;
            // isCallType is needed both for imgDelete's visibility (bit 7) and for the mark row
            // (bits 7 and 8), so it is read when either bit is dirty.
            if ((dirtyFlags & 0x100181L) != 0L) {
                if (viewModel != null) {
                    viewModelSmsMark = viewModel.isCallType();
                } else {
                    viewModelSmsMark = false;
                }
                if ((dirtyFlags & 0x100081L) != 0L) {
                    dirtyFlags |= viewModelSmsMark ? 16777216L : 8388608L;
                }
                // Bit 35 records that isCallType was read and was false. It is tested after this
                // block so the mark row can get isCallTypeVisible even when bit 8 was clean.
                if ((dirtyFlags & 0x100181L) != 0L) {
                    if (viewModelSmsMark) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                // imgDelete is INVISIBLE, keeping its space, when isCallType is false, and VISIBLE
                // otherwise. When only bit 8 is dirty, the 0 computed here is not applied, because
                // imgDelete's visibility waits for 0x100081.
                if ((dirtyFlags & 0x100081L) != 0L && !viewModelSmsMark) {
                    viewModelSmsMarkVisibility = 4;
                } else {
                    viewModelSmsMarkVisibility = 0;
                }
            } else {
                viewModelSmsMark = false;
                viewModelSmsMarkVisibility = 0;
            }
            // Bit 0 or 20 rebuilds everything that depends on the model as a whole: its PhoneCall,
            // the date and take-away texts, select mode and the five click listeners. None of
            // these has a field bit of its own.
            long itemDirty = dirtyFlags & 0x100001L;
            if (itemDirty != 0L) {
                PhoneCall phoneCall;
                boolean viewModelSelectMode;
                if (viewModel != null) {
                    viewModelCalledDate = viewModel.getDateText();
                    phoneCall = viewModel.getPhoneCall();
                    // Each holder is created once and then reused. bind stores the current model
                    // and returns the holder, so a click always reaches the latest model.
                    CallItemBinding2.CallItemClick1 selectClick = this.mViewModelOnSelectClickAndroidViewView1;
                    if (selectClick == null) {
                        selectClick = new CallItemBinding2.CallItemClick1();
                        this.mViewModelOnSelectClickAndroidViewView1 = selectClick;
                    }
                    viewModelOnSelectClick = selectClick.bind(viewModel);
                    CallItemBinding2.CallItemClick2 shareClick = this.mViewModelOnShareClickAndroidViewView1;
                    if (shareClick == null) {
                        shareClick = new CallItemBinding2.CallItemClick2();
                        this.mViewModelOnShareClickAndroidViewView1 = shareClick;
                    }
                    viewModelOnShareClick = shareClick.bind(viewModel);
                    CallItemBinding2.CallItemClick3 detailClick = this.mViewModelOnDetailClickAndroidViewView1;
                    if (detailClick == null) {
                        detailClick = new CallItemBinding2.CallItemClick3();
                        this.mViewModelOnDetailClickAndroidViewView1 = detailClick;
                    }
                    viewModelOnDetailClick = detailClick.bind(viewModel);
                    viewModelVisitText = viewModel.getTakeAwayTimeText();
                    viewModelTakeAwayVisibility = viewModel.getTakeAwayVisibility();
                    viewModelSelectMode = viewModel.isSelectable();
                    CallItemBinding2.CallItemClick4 itemClick = this.mViewModelOnItemClickAndroidViewView1;
                    if (itemClick == null) {
                        itemClick = new CallItemBinding2.CallItemClick4();
                        this.mViewModelOnItemClickAndroidViewView1 = itemClick;
                    }
                    viewModelOnItemClick = itemClick.bind(viewModel);
                    CallItemBinding2.CallItemClick5 deleteClick = this.mViewModelOnDeleteClickAndroidViewView1;
                    if (deleteClick == null) {
                        deleteClick = new CallItemBinding2.CallItemClick5();
                        this.mViewModelOnDeleteClickAndroidViewView1 = deleteClick;
                    }
                    viewModelOnDeleteClick = deleteClick.bind(viewModel);
                } else {
                    // With a null model every listener is null, so the views below are left
                    // without click handlers.
                    viewModelOnShareClick = null;
                    viewModelOnDetailClick = null;
                    viewModelOnItemClick = null;
                    viewModelOnDeleteClick = null;
                    viewModelOnSelectClick = null;
                    viewModelCalledDate = null;
                    phoneCall = null;
                    viewModelVisitText = null;
                    viewModelTakeAwayVisibility = 0;
                    viewModelSelectMode = false;
                }
                if (itemDirty != 0L) {
                    long flagsWithSelectMode;
                    long selectModeBits;
                    if (viewModelSelectMode) {
                        flagsWithSelectMode = dirtyFlags | 0x400000L;
                        selectModeBits = 4398046511104L;
                    } else {
                        flagsWithSelectMode = dirtyFlags | 0x200000L;
                        selectModeBits = 2199023255552L;
                    }
                    dirtyFlags = flagsWithSelectMode | selectModeBits;
                }
                String flowCode;
                boolean bottomDisplayMark;
                int fileCount;
                // A missing PhoneCall, from a null call or a null model, gives a null phone and
                // flow code, a count of 0 and a GONE bottom divider.
                if (phoneCall != null) {
                    flowCode = phoneCall.getFlowCode();
                    bottomDisplayMark = phoneCall.isBottomDisplayMark();
                    fileCount = phoneCall.getFileCount();
                    phone = phoneCall.getPhone();
                } else {
                    flowCode = null;
                    phone = null;
                    bottomDisplayMark = false;
                    fileCount = 0;
                }
                if ((dirtyFlags & 0x100001L) != 0L) {
                    dirtyFlags |= bottomDisplayMark ? 67108864L : 33554432L;
                }
                // In select mode titleArea, textSelect and the footer are VISIBLE. Otherwise the
                // first two become INVISIBLE and keep their space, while the footer is GONE.
                selectModeVisibility = viewModelSelectMode ? 0 : 4;
                footerVisibility = viewModelSelectMode ? 0 : 8;
                // The flow code is formatted into the title even when it is null, and the
                // visibility then hides it. For example, a null or "" code leaves the visibility
                // at 4, while "A1" switches it to 0.
                positionTitle = this.positionTitleText.getResources().getString(com.alvilix.app.R.string.index_position_title_format, flowCode);
                boolean flowCodeEmpty = TextUtils.isEmpty(flowCode);
                bottomMarkVisibility = bottomDisplayMark ? 0 : 8;
                // The count is shown as decimal text, so 3 becomes "3", and a missing PhoneCall
                // shows "0".
                fileCountText = String.valueOf(fileCount);
                if ((dirtyFlags & 0x100001L) != 0L) {
                    dirtyFlags |= flowCodeEmpty ? 1099511627776L : 549755813888L;
                }
                if (!flowCodeEmpty) {
                    positionTitleVisibility = 0;
                }
            } else {
                viewModelOnShareClick = null;
                viewModelOnDetailClick = null;
                viewModelOnItemClick = null;
                viewModelOnDeleteClick = null;
                positionTitle = null;
                viewModelOnSelectClick = null;
                fileCountText = null;
                viewModelCalledDate = null;
                phone = null;
                viewModelVisitText = null;
                bottomMarkVisibility = 0;
                positionTitleVisibility = 0;
                viewModelTakeAwayVisibility = 0;
                footerVisibility = 0;
                selectModeVisibility = 0;
            }
            // imgMessage visibility comes from getSelectVisibility and is refreshed by bit 9.
            viewModelCallMsgVisibility = (dirtyFlags & 0x100201L) != 0L && viewModel != null ? viewModel.getSelectVisibility() : 0;
            if ((dirtyFlags & 0x100401L) != 0L && viewModel != null) {
                viewModelSmsMarkText = viewModel.getSmsDescription();
            } else {
                viewModelSmsMarkText = null;
            }
            // callTypeText is VISIBLE when isCallTypeVisible is true and GONE otherwise. This
            // value is taken before the mark-row step reuses viewModelShowCallType, so the later
            // OR does not change it.
            long callTypeDirty = dirtyFlags & 0x100101L;
            if (callTypeDirty != 0L) {
                if (viewModel != null) {
                    viewModelShowCallType = viewModel.isCallTypeVisible();
                } else {
                    viewModelShowCallType = false;
                }
                if (callTypeDirty != 0L) {
                    if (viewModelShowCallType) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                if (viewModelShowCallType) {
                    viewModelCallTypeVisibility = 0;
                } else {
                    viewModelCallTypeVisibility = 8;
                }
            } else {
                viewModelShowCallType = false;
                viewModelCallTypeVisibility = 0;
            }
            // callTypeText's text color is the int from getTypeIcon (bit 13), and its text is
            // getNumberText (bit 12).
            if ((dirtyFlags & 0x102001L) != 0L && viewModel != null) {
                viewModelCallTypeColor = viewModel.getTypeIcon();
            } else {
                viewModelCallTypeColor = 0;
            }
            if ((dirtyFlags & 0x101001L) != 0L && viewModel != null) {
                viewModelCallTypeText = viewModel.getNumberText();
            } else {
                viewModelCallTypeText = null;
            }
            // imgDelete's text color is the int from getSmsStateIcon (bit 11).
            if ((dirtyFlags & 0x100801L) != 0L && viewModel != null) {
                viewModelSmsMarkColor = viewModel.getSmsStateIcon();
            } else {
                viewModelSmsMarkColor = 0;
            }
            // smsStatusText is VISIBLE only when isSmsType is true and GONE otherwise, refreshed
            // by bit 16.
            long smsStatusDirty = dirtyFlags & 0x110001L;
            if (smsStatusDirty != 0L) {
                boolean viewModelShowSmsStatus;
                if (viewModel != null) {
                    viewModelShowSmsStatus = viewModel.isSmsType();
                } else {
                    viewModelShowSmsStatus = false;
                }
                if (smsStatusDirty != 0L) {
                    dirtyFlags |= viewModelShowSmsStatus ? 274877906944L : 137438953472L;
                }
                if (!viewModelShowSmsStatus) {
                    viewModelSmsStatusVisibility = 8;
                } else {
                    viewModelSmsStatusVisibility = 0;
                }
            } else {
                viewModelSmsStatusVisibility = 0;
            }
            // textRemark's text is getResendText (bit 18). The local was set to null at its
            // declaration, so no else branch is needed.
            if ((dirtyFlags & 0x140001L) != 0L && viewModel != null) {
                viewModelRemarkText = viewModel.getResendText();
            }
            if ((dirtyFlags & 0x180001L) != 0L && viewModel != null) {
                viewModelRemarkColor = viewModel.getWechatIcon();
            } else {
                viewModelRemarkColor = 0;
            }
            // statusText is VISIBLE when isResendMarked is true and GONE otherwise, refreshed by
            // bit 6.
            long statusDirty = dirtyFlags & 0x100041L;
            if (statusDirty != 0L) {
                boolean viewModelShowStatus;
                if (viewModel != null) {
                    viewModelShowStatus = viewModel.isResendMarked();
                } else {
                    viewModelShowStatus = false;
                }
                if (statusDirty != 0L) {
                    dirtyFlags |= viewModelShowStatus ? 268435456L : 134217728L;
                }
                if (!viewModelShowStatus) {
                    viewModelStatusVisibility = 8;
                } else {
                    viewModelStatusVisibility = 0;
                }
            } else {
                viewModelStatusVisibility = 0;
            }
            // Each of these four values is 0 when its bit and bits 0 and 20 are all clean, or when
            // the model is null.
            if ((dirtyFlags & 0x100005L) != 0L && viewModel != null) {
                viewModelActionVisibility = viewModel.getDateVisibility();
            } else {
                viewModelActionVisibility = 0;
            }
            if ((dirtyFlags & 0x100021L) != 0L && viewModel != null) {
                viewModelActionIconVisibility = viewModel.getSmsVisibility();
            } else {
                viewModelActionIconVisibility = 0;
            }
            if ((dirtyFlags & 0x100009L) != 0L && viewModel != null) {
                viewModelCountVisibility = viewModel.getPickupVisibility();
            } else {
                viewModelCountVisibility = 0;
            }
            if ((dirtyFlags & 0x100011L) != 0L && viewModel != null) {
                viewModelActionIcon = viewModel.getPickupIcon();
            } else {
                viewModelActionIcon = 0;
            }
            // imgSelect's image resource comes from getSelectIcon, refreshed by bit 1.
            if ((dirtyFlags & 0x100003L) != 0L && viewModel != null) {
                viewModelSelectIcon = viewModel.getSelectIcon();
            } else {
                viewModelSelectIcon = 0;
            }
            // smsStatusText's color comes from getStateColor, refreshed by bit 15.
            if ((dirtyFlags & 0x108001L) != 0L && viewModel != null) {
                viewModelSmsStatusColor = viewModel.getStateColor();
            } else {
                viewModelSmsStatusColor = 0;
            }
        } else {
            // No bit from 0 to 20 is set. Every value gets a default, and since every setter below
            // also tests bit 0 or 20, none of them runs.
            fileCountText = null;
            positionTitle = null;
            viewModelOnItemClick = null;
            viewModelOnDeleteClick = null;
            viewModelOnSelectClick = null;
            viewModelOnShareClick = null;
            viewModelSmsStatusText = null;
            viewModelCalledDate = null;
            viewModelOnDetailClick = null;
            phone = null;
            viewModelVisitText = null;
            viewModelCallTypeText = null;
            viewModelSmsMarkText = null;
            viewModelRemarkText = null;
            footerVisibility = 0;
            selectModeVisibility = 0;
            positionTitleVisibility = 0;
            bottomMarkVisibility = 0;
            viewModelRemarkVisibility = 0;
            viewModelCallMsgVisibility = 0;
            viewModelSmsMark = false;
            viewModelShowCallType = false;
            viewModelSmsMarkVisibility = 0;
            viewModelTakeAwayVisibility = 0;
            viewModelCallTypeVisibility = 0;
            viewModelCallTypeColor = 0;
            viewModelSmsMarkColor = 0;
            viewModelSmsStatusVisibility = 0;
            viewModelRemarkColor = 0;
            viewModelStatusVisibility = 0;
            viewModelActionVisibility = 0;
            viewModelActionIconVisibility = 0;
            viewModelCountVisibility = 0;
            viewModelActionIcon = 0;
            viewModelSelectIcon = 0;
            viewModelSmsStatusColor = 0;
        }
        // Bit 35 is set only above, when isCallType was false. The mark row then also needs
        // isCallTypeVisible, which the call-type block reads only when bit 0, 8 or 20 is dirty.
        // With only bit 7 dirty, for example, it is read here. With a null model the earlier false
        // stands.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            if (viewModel != null) {
                viewModelShowCallType = viewModel.isCallTypeVisible();
            }
            if ((dirtyFlags & 0x100101L) != 0L) {
                if (viewModelShowCallType) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        }
        // The mark row is shown when either the SMS mark or the call type is shown
        long markDirty = dirtyFlags & 0x100181L;
        int markVisibility;
        if (markDirty != 0L) {
            // The OR is folded into viewModelShowCallType, so layoutMark is VISIBLE when either
            // flag is true and GONE when both are false, as with a null model.
            if (viewModelSmsMark) {
                viewModelShowCallType = true;
            }
            if (markDirty != 0L) {
                dirtyFlags |= viewModelShowCallType ? 4294967296L : 2147483648L;
            }
            markVisibility = viewModelShowCallType ? 0 : 8;
        } else {
            markVisibility = 0;
        }
        // These views are written only on a new model or a full invalidation, because their values
        // come from the whole model or its PhoneCall.
        if ((dirtyFlags & 0x100001L) != 0L) {
            this.layoutRoot.setOnClickListener(viewModelOnItemClick);
            TextBindingAdapter.setText(this.positionTitleText, positionTitle);
            this.positionTitleText.setVisibility(positionTitleVisibility);
            // titleArea and textSelect share the select listener and the select-mode visibility.
            this.titleArea.setOnClickListener(viewModelOnSelectClick);
            this.titleArea.setVisibility(selectModeVisibility);
            this.textSelect.setOnClickListener(viewModelOnSelectClick);
            this.textSelect.setVisibility(selectModeVisibility);
            this.bottomDivider.setVisibility(bottomMarkVisibility);
            this.layoutFooter.setVisibility(footerVisibility);
            // layoutAction forwards to onShareClick, imgAction to onDeleteClick and
            // deviceNumberText to onDetailClick, while the root row uses onItemClick.
            this.layoutAction.setOnClickListener(viewModelOnShareClick);
            TextBindingAdapter.setText(this.textCount, fileCountText);
            this.imgAction.setOnClickListener(viewModelOnDeleteClick);
            TextBindingAdapter.setText(this.deviceNumberText, phone);
            this.deviceNumberText.setOnClickListener(viewModelOnDetailClick);
            TextBindingAdapter.setText(this.retentionDateText, viewModelCalledDate);
            TextBindingAdapter.setText(this.takeAwayTimeText, viewModelVisitText);
            this.takeAwayTimeText.setVisibility(viewModelTakeAwayVisibility);
        }

        // Each remaining block writes one view property under the same mask that computed its
        // value above. Both sides must keep the same mask, or a default or stale value would reach
        // the view.
        if ((dirtyFlags & 0x104001L) != 0L) {
            TextBindingAdapter.setText(this.smsStatusText, viewModelSmsStatusText);
        }

        if ((dirtyFlags & 0x108001L) != 0L) {
            this.smsStatusText.setTextColor(viewModelSmsStatusColor);
        }

        if ((dirtyFlags & 0x110001L) != 0L) {
            this.smsStatusText.setVisibility(viewModelSmsStatusVisibility);
        }

        if ((dirtyFlags & 0x100041L) != 0L) {
            this.statusText.setVisibility(viewModelStatusVisibility);
        }

        // layoutMark uses the combined mask of bits 7 and 8, matching the two flags that decide
        // it.
        if ((dirtyFlags & 0x100181L) != 0L) {
            this.layoutMark.setVisibility(markVisibility);
        }

        if ((dirtyFlags & 0x100201L) != 0L) {
            this.imgMessage.setVisibility(viewModelCallMsgVisibility);
        }

        if ((dirtyFlags & 0x100005L) != 0L) {
            this.layoutAction.setVisibility(viewModelActionVisibility);
        }

        if ((dirtyFlags & 0x100009L) != 0L) {
            this.textCount.setVisibility(viewModelCountVisibility);
        }

        if ((dirtyFlags & 0x100011L) != 0L) {
            // Receives resource id 0 when the model is null.
            ImageBindingAdapter.setImageResource(this.imgAction, viewModelActionIcon);
        }

        if ((dirtyFlags & 0x100021L) != 0L) {
            this.imgAction.setVisibility(viewModelActionIconVisibility);
        }

        if ((dirtyFlags & 0x101001L) != 0L) {
            TextBindingAdapter.setText(this.callTypeText, viewModelCallTypeText);
        }

        if ((dirtyFlags & 0x102001L) != 0L) {
            this.callTypeText.setTextColor(viewModelCallTypeColor);
        }

        if ((dirtyFlags & 0x100101L) != 0L) {
            this.callTypeText.setVisibility(viewModelCallTypeVisibility);
        }

        if ((dirtyFlags & 0x100401L) != 0L) {
            // imgDelete is written as a text view: it takes getSmsDescription as text and
            // getSmsStateIcon as text color.
            TextBindingAdapter.setText(this.imgDelete, viewModelSmsMarkText);
        }

        if ((dirtyFlags & 0x100801L) != 0L) {
            this.imgDelete.setTextColor(viewModelSmsMarkColor);
        }

        if ((dirtyFlags & 0x100081L) != 0L) {
            this.imgDelete.setVisibility(viewModelSmsMarkVisibility);
        }

        if ((dirtyFlags & 0x100003L) != 0L) {
            ImageBindingAdapter.setImageResource(this.imgSelect, viewModelSelectIcon);
        }

        // textRemark gets its visibility, text and color from bits 17, 18 and 19.
        if ((dirtyFlags & 0x120001L) != 0L) {
            this.textRemark.setVisibility(viewModelRemarkVisibility);
        }

        if ((dirtyFlags & 0x140001L) != 0L) {
            TextBindingAdapter.setText(this.textRemark, viewModelRemarkText);
        }

        if ((dirtyFlags & 0x180001L) != 0L) {
            this.textRemark.setTextColor(viewModelRemarkColor);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // These two views are located by id and fill slots 20 and 21, which the constructor hands
        // to the base class.
        sViewsWithIds.put(com.alvilix.app.R.id.lin_text_content, 20);
        sViewsWithIds.put(com.alvilix.app.R.id.img_taken, 21);
    }

    /**
     * Forwards clicks to the bound model's onSelectClick.
     */
    public static class CallItemClick1 implements android.view.View.OnClickListener {
        public PhoneCallItemViewModel2 value;

        /**
         * Returns null for a null model, so setOnClickListener leaves the view without a handler.
         * Otherwise it returns this same holder, now pointing at the new model.
         */
        public CallItemClick1 bind(PhoneCallItemViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSelectClick(arg0);
        }
    }

    /**
     * Forwards clicks to the bound model's onShareClick; bind follows the same null rule as
     * CallItemClick1.
     */
    public static class CallItemClick2 implements android.view.View.OnClickListener {
        public PhoneCallItemViewModel2 value;

        public CallItemClick2 bind(PhoneCallItemViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onShareClick(arg0);
        }
    }

    /**
     * Forwards clicks to the bound model's onDetailClick; bind follows the same null rule as
     * CallItemClick1.
     */
    public static class CallItemClick3 implements android.view.View.OnClickListener {
        public PhoneCallItemViewModel2 value;

        public CallItemClick3 bind(PhoneCallItemViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onDetailClick(arg0);
        }
    }

    /**
     * Forwards clicks to the bound model's onItemClick; bind follows the same null rule as
     * CallItemClick1.
     */
    public static class CallItemClick4 implements android.view.View.OnClickListener {
        public PhoneCallItemViewModel2 value;

        public CallItemClick4 bind(PhoneCallItemViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onItemClick(arg0);
        }
    }

    /**
     * Forwards clicks to the bound model's onDeleteClick; bind follows the same null rule as
     * CallItemClick1.
     */
    public static class CallItemClick5 implements android.view.View.OnClickListener {
        public PhoneCallItemViewModel2 value;

        public CallItemClick5 bind(PhoneCallItemViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onDeleteClick(arg0);
        }
    }
}
