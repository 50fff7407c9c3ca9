/*
 * Binds a wallet home screen's views to one FragmentHelper view model. setViewModel and
 * onViewModelFieldChange record what changed as bits in mDirtyFlags. executeBindings later takes
 * and clears those bits, reads only the affected values from the view model, and pushes them into
 * text, visibility, image and click-listener setters. Bit 0x1 marks a new view model or a change
 * to every field, 0x200000 marks a full invalidation, and each bit from 0x2 to 0x100000 marks one
 * observed property. The nested listener classes forward clicks to the view model; each is created
 * once and then retargeted whenever the view model changes.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.alvilix.app.BR;

/**
 * Extends FragmentMainV4Binding and fills both the view fields the parent takes through its
 * constructor and the ones declared here from one bindings array, then drives them all from the
 * view model held in the inherited viewModel field.
 */
public class WalletHomeBinding extends FragmentMainV4Binding  {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 33 to 43 of the bindings array, so mapBindings can place views that
     * are located by id after the slots 0 to 32 used by the other views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvilix.app.R.id.lin_banner, 33);
        sViewsWithIds.put(com.alvilix.app.R.id.view_diver, 34);
        sViewsWithIds.put(com.alvilix.app.R.id.scrollView_main, 35);
        sViewsWithIds.put(com.alvilix.app.R.id.lin_scroll_content, 36);
        sViewsWithIds.put(com.alvilix.app.R.id.lin_search, 37);
        sViewsWithIds.put(com.alvilix.app.R.id.lin_row_2, 38);
        sViewsWithIds.put(com.alvilix.app.R.id.img_send, 39);
        sViewsWithIds.put(com.alvilix.app.R.id.lin_row_3, 40);
        sViewsWithIds.put(com.alvilix.app.R.id.txv_address, 41);
        sViewsWithIds.put(com.alvilix.app.R.id.txv_prestore, 42);
        sViewsWithIds.put(com.alvilix.app.R.id.txv_red_count, 43);
    }
    /**
     * Views below are held directly by this class; the constructor fills each one from a fixed
     * slot of the bindings array, for example linRow1 from slot 0 and txvRedCount from slot 7.
     */
    @NonNull
    public final android.widget.LinearLayout linRow1;
    @NonNull
    public final android.widget.TextView txvBalanceLabel;
    @NonNull
    public final android.widget.LinearLayout linRow4;
    @NonNull
    public final android.widget.TextView txvPrestore;
    @NonNull
    public final android.widget.ImageView imgIcon;
    @NonNull
    public final android.widget.TextView txvStatus;
    @NonNull
    public final android.widget.TextView txvTitle;
    @NonNull
    public final android.widget.RelativeLayout relBottom;
    @NonNull
    public final android.widget.TextView txvRedCount;
    /**
     * Listener instances are cached here across passes: executeBindings creates each one the first
     * time a non-null view model is bound, and later only calls setValue on it.
     */
    public WalletHomeBinding.SearchClickListener searchClickListener;
    public WalletHomeBinding.AddressClickListener addressClickListener;
    public WalletHomeBinding.RedCountClickListener redCountClickListener;
    public WalletHomeBinding.ShareClickListener shareClickListener;
    public WalletHomeBinding.CopyClickListener copyClickListener;
    public WalletHomeBinding.HelpClickListener helpClickListener;
    public WalletHomeBinding.BannerClickListener bannerClickListener;
    public WalletHomeBinding.NotifyClickListener notifyClickListener;
    public WalletHomeBinding.BalanceClickListener balanceClickListener;
    public WalletHomeBinding.ScanClickListener scanClickListener;
    public WalletHomeBinding.RechargeClickListener rechargeClickListener;
    public WalletHomeBinding.WithdrawClickListener withdrawClickListener;
    public WalletHomeBinding.DetailClickListener detailClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll replaces the value with 0x200000.
     */
    public long mDirtyFlags = -1L;

    public WalletHomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the bindings array with 44 slots, indexes 0 to 43, where 43 is the highest slot
        // given in sViewsWithIds, then hands it to the second constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    public WalletHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the parent its views by slot, in the order its constructor expects; the 1 matches
        // the single local field id, 0, that setViewModel registers and onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ScrollView) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[34]
            );
        // Clearing each view's tag removes the marker mapBindings used to find it, so the tags are
        // free for other uses once the binding owns the views.
        this.ivLogo.setTag(null);
        this.ivBanner.setTag(null);
        this.balanceView.setTag(null);
        this.shareView.setTag(null);
        this.copyView.setTag(null);
        this.toggleView.setTag(null);
        this.hideView.setTag(null);
        this.searchView.setTag(null);
        this.notifyView.setTag(null);
        this.secondView.setTag(null);
        this.withdrawView.setTag(null);
        this.redCountView.setTag(null);
        this.helpView.setTag(null);
        this.scanView.setTag(null);
        // Own fields are assigned only after the super call returns, because Java allows no field
        // writes before it; each one is cast from its slot and then has its tag cleared like the
        // inherited views.
        this.linRow1 = (android.widget.LinearLayout) bindings[0];
        this.linRow1.setTag(null);
        this.txvBalanceLabel = (android.widget.TextView) bindings[10];
        this.txvBalanceLabel.setTag(null);
        this.linRow4 = (android.widget.LinearLayout) bindings[17];
        this.linRow4.setTag(null);
        this.txvPrestore = (android.widget.TextView) bindings[22];
        this.txvPrestore.setTag(null);
        this.imgIcon = (android.widget.ImageView) bindings[23];
        this.imgIcon.setTag(null);
        this.txvStatus = (android.widget.TextView) bindings[24];
        this.txvStatus.setTag(null);
        this.txvTitle = (android.widget.TextView) bindings[3];
        this.txvTitle.setTag(null);
        this.relBottom = (android.widget.RelativeLayout) bindings[30];
        this.relBottom.setTag(null);
        this.txvRedCount = (android.widget.TextView) bindings[7];
        this.txvRedCount.setTag(null);
        this.rechargeLayout.setTag(null);
        this.rechargeText.setTag(null);
        this.addressView.setTag(null);
        this.bannerView.setTag(null);
        this.balanceText.setTag(null);
        this.linRow2.setTag(null);
        this.countText.setTag(null);
        this.addressText.setTag(null);
        this.badgeView.setTag(null);
        this.balanceValueText.setTag(null);
        // Links this binding to the root view before anything is bound.
        setRootTag(root);
        // Called last so the first executeBindings pass sees 0x200000 and rebinds every view, with
        // all fields above already assigned.
        invalidateAll();
    }

    /**
     * Marks everything dirty with bit 0x200000 and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR: any pending property bits are dropped, which loses
            // nothing because 0x200000 is part of every mask executeBindings tests.
            mDirtyFlags = 0x200000L;
        }
        // Only schedules the pass; views change when executeBindings later runs.
        requestRebind();
    }

    /**
     * Runs in two phases: first it reads view model values only for dirty masks, then it applies
     * those values to views guarded by the same masks, so a view is touched only when its value
     * was recomputed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes the bits and clears them in one locked step, so a change that arrives during
            // this pass sets fresh bits and is handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Works on a local copy, so a setViewModel call during the pass cannot swap the model
        // between two reads.
        FragmentHelper viewModel = this.viewModel;
        // Starts as false because it is assigned only inside the amount branch but read after both
        // branches when building the amount text.
        boolean viewModelTotalShown = false;
        WalletHomeBinding.SearchClickListener viewModelSearchClick;
        WalletHomeBinding.AddressClickListener viewModelAddressClick;
        WalletHomeBinding.RedCountClickListener viewModelRedCountClick;
        WalletHomeBinding.ShareClickListener viewModelShareClick;
        WalletHomeBinding.CopyClickListener viewModelCopyClick;
        WalletHomeBinding.HelpClickListener viewModelHelpClick;
        WalletHomeBinding.BannerClickListener viewModelBannerClick;
        WalletHomeBinding.NotifyClickListener viewModelNotifyClick;
        WalletHomeBinding.BalanceClickListener viewModelBalanceClick;
        WalletHomeBinding.ScanClickListener viewModelScanClick;
        WalletHomeBinding.RechargeClickListener viewModelRechargeClick;
        WalletHomeBinding.WithdrawClickListener viewModelWithdrawClick;
        WalletHomeBinding.DetailClickListener viewModelDetailClick;
        String viewModelStatusText;
        String viewModelBalanceString;
        String viewModelCountString;
        String viewModelTitle;
        String viewModelRedCountText;
        String viewModelBalanceLabel;
        String viewModelAddressCountString;
        int viewModelToggleVisibility;
        int viewModelPrestoreVisibility;
        int viewModelIconRes;
        int viewModelSecondRowVisibility;
        int viewModelHideVisibility;
        int viewModelSecondVisibility;
        int viewModelBottomVisibility;
        int viewModelBannerVisibility;
        int viewModelBadgeVisibility;
        int viewModelLogoVisibility;

        // 0x3fffff covers every bit that setViewModel, invalidateAll and the field-change handler
        // can set; when none is set, the else branch resets every value and no view setter below
        // runs, since each setter's mask lies inside 0x3fffff.
        if ((dirtyFlags & 0x3fffffL) != 0L) {
            // Listeners are rebound only when the view model is replaced, field _all fires, or
            // everything is invalidated. A single property change never touches them. The listener
            // objects are created once and reused, and only their target changes.
            if ((dirtyFlags & 0x200001L) != 0L && viewModel != null) {
                // Created lazily on first use and kept, so later view model swaps reuse the same
                // object and only replace its target.
                if (this.searchClickListener == null) {
                    this.searchClickListener = new WalletHomeBinding.SearchClickListener();
                }
                // setValue returns the listener itself here, because this branch runs only with a
                // non-null view model.
                viewModelSearchClick = this.searchClickListener.setValue(viewModel);
                if (this.addressClickListener == null) {
                    this.addressClickListener = new WalletHomeBinding.AddressClickListener();
                }
                viewModelAddressClick = this.addressClickListener.setValue(viewModel);
                if (this.redCountClickListener == null) {
                    this.redCountClickListener = new WalletHomeBinding.RedCountClickListener();
                }
                viewModelRedCountClick = this.redCountClickListener.setValue(viewModel);
                if (this.shareClickListener == null) {
                    this.shareClickListener = new WalletHomeBinding.ShareClickListener();
                }
                viewModelShareClick = this.shareClickListener.setValue(viewModel);
                if (this.copyClickListener == null) {
                    this.copyClickListener = new WalletHomeBinding.CopyClickListener();
                }
                viewModelCopyClick = this.copyClickListener.setValue(viewModel);
                if (this.helpClickListener == null) {
                    this.helpClickListener = new WalletHomeBinding.HelpClickListener();
                }
                viewModelHelpClick = this.helpClickListener.setValue(viewModel);
                if (this.bannerClickListener == null) {
                    this.bannerClickListener = new WalletHomeBinding.BannerClickListener();
                }
                viewModelBannerClick = this.bannerClickListener.setValue(viewModel);
                if (this.notifyClickListener == null) {
                    this.notifyClickListener = new WalletHomeBinding.NotifyClickListener();
                }
                viewModelNotifyClick = this.notifyClickListener.setValue(viewModel);
                if (this.balanceClickListener == null) {
                    this.balanceClickListener = new WalletHomeBinding.BalanceClickListener();
                }
                viewModelBalanceClick = this.balanceClickListener.setValue(viewModel);
                if (this.scanClickListener == null) {
                    this.scanClickListener = new WalletHomeBinding.ScanClickListener();
                }
                viewModelScanClick = this.scanClickListener.setValue(viewModel);
                if (this.rechargeClickListener == null) {
                    this.rechargeClickListener = new WalletHomeBinding.RechargeClickListener();
                }
                viewModelRechargeClick = this.rechargeClickListener.setValue(viewModel);
                if (this.withdrawClickListener == null) {
                    this.withdrawClickListener = new WalletHomeBinding.WithdrawClickListener();
                }
                viewModelWithdrawClick = this.withdrawClickListener.setValue(viewModel);
                if (this.detailClickListener == null) {
                    this.detailClickListener = new WalletHomeBinding.DetailClickListener();
                }
                viewModelDetailClick = this.detailClickListener.setValue(viewModel);
            } else {
                // With no view model (or only a property bit set), the listeners are null; if bit
                // 0x1 or 0x200000 is set, setOnClickListener(null) then removes click handling
                // from the views.
                viewModelSearchClick = null;
                viewModelAddressClick = null;
                viewModelRedCountClick = null;
                viewModelShareClick = null;
                viewModelCopyClick = null;
                viewModelHelpClick = null;
                viewModelBannerClick = null;
                viewModelNotifyClick = null;
                viewModelBalanceClick = null;
                viewModelScanClick = null;
                viewModelRechargeClick = null;
                viewModelWithdrawClick = null;
                viewModelDetailClick = null;
            }
            // Each mask is 0x200000 | 0x1 | the bit of one property. For example, field id
            // callWithCardTitle sets 0x40000, and 0x40000 is in only this mask, so only txvStatus
            // is rebound.
            if ((dirtyFlags & 0x240001L) != 0L && viewModel != null) {
                // Status text feeds txvStatus; it stays null when there is no view model.
                viewModelStatusText = viewModel.getStatusText();
            } else {
                viewModelStatusText = null;
            }
            // bits above 0x3fffffL only record the branch taken; 0x20000000L and 0x10000000L are read below
            if ((dirtyFlags & 0x200005L) != 0L) {
                // A missing view model counts as hidden, so toggleView becomes GONE.
                boolean viewModelToggleShown = viewModel != null && viewModel.isToggleVisible();
                if ((dirtyFlags & 0x200005L) != 0L) {
                    // Records which branch was taken in high bits of the local dirtyFlags only;
                    // they are never written back to mDirtyFlags.
                    dirtyFlags |= viewModelToggleShown ? 0x800000000L : 0x400000000L;
                }
                viewModelToggleVisibility = viewModelToggleShown ? View.VISIBLE : View.GONE;
            } else {
                viewModelToggleVisibility = 0;
            }
            if ((dirtyFlags & 0x201001L) != 0L) {
                // A missing view model shows "0"; for example, a balance of 1500 becomes the text
                // "1500" for balanceText.
                viewModelBalanceString = String.valueOf(viewModel != null ? viewModel.getBalance() : 0L);
            } else {
                viewModelBalanceString = null;
            }
            if ((dirtyFlags & 0x210001L) != 0L && viewModel != null) {
                // The view model returns a visibility constant directly, and it is passed straight
                // to txvPrestore.setVisibility with no mapping.
                viewModelPrestoreVisibility = viewModel.getPrestoreVisibility();
            } else {
                viewModelPrestoreVisibility = 0;
            }
            if ((dirtyFlags & 0x220001L) != 0L && viewModel != null) {
                // The icon resource id is handed to ImageBindingAdapter.bindRealOrDailyLogo for
                // imgIcon; it is 0 when there is no view model.
                viewModelIconRes = viewModel.getIconRes();
            } else {
                viewModelIconRes = 0;
            }
            if ((dirtyFlags & 0x200011L) != 0L) {
                // Same conversion as the balance: a count of 12 becomes "12" for countText, and a
                // missing view model gives "0".
                viewModelCountString = String.valueOf(viewModel != null ? viewModel.getCount() : 0L);
            } else {
                viewModelCountString = null;
            }
            if ((dirtyFlags & 0x280001L) != 0L) {
                // Only a strictly positive count shows linRow2: a count of 3 gives VISIBLE, while
                // 0 or a missing view model gives GONE.
                boolean viewModelHasSecondRow = (viewModel != null ? viewModel.getSecondRowCount() : 0L) > 0L;
                if ((dirtyFlags & 0x280001L) != 0L) {
                    dirtyFlags |= viewModelHasSecondRow ? 0x8000000L : 0x4000000L;
                }
                viewModelSecondRowVisibility = viewModelHasSecondRow ? View.VISIBLE : View.GONE;
            } else {
                viewModelSecondRowVisibility = 0;
            }
            if ((dirtyFlags & 0x200003L) != 0L) {
                // hideView's visibility; isHideViewVisible false or no view model gives GONE.
                boolean viewModelHideShown = viewModel != null && viewModel.isHideViewVisible();
                if ((dirtyFlags & 0x200003L) != 0L) {
                    dirtyFlags |= viewModelHideShown ? 0x8000000000L : 0x4000000000L;
                }
                viewModelHideVisibility = viewModelHideShown ? View.VISIBLE : View.GONE;
            } else {
                viewModelHideVisibility = 0;
            }
            if ((dirtyFlags & 0x204001L) != 0L) {
                // secondView's visibility, which bit 0x4000 (field id searchShow) also drives.
                boolean viewModelSecondShown = viewModel != null && viewModel.isSecondViewVisible();
                if ((dirtyFlags & 0x204001L) != 0L) {
                    dirtyFlags |= viewModelSecondShown ? 0x800000L : 0x400000L;
                }
                viewModelSecondVisibility = viewModelSecondShown ? View.VISIBLE : View.GONE;
            } else {
                viewModelSecondVisibility = 0;
            }
            // Three property bits (0x40, 0x80 and 0x100, from field ids isTakenPackgeOpen,
            // untakenCount and successCount) plus 0x1 all feed the single amount text. Any one of
            // them recomputes which of the two values is shown.
            if ((dirtyFlags & 0x2001c1L) != 0L) {
                // Chooses between two amounts; the branch bit set next decides which getter is
                // called after this block.
                viewModelTotalShown = viewModel != null && viewModel.isTotalShown();
                if ((dirtyFlags & 0x2001c1L) != 0L) {
                    if (viewModelTotalShown) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x200009L) != 0L && viewModel != null) {
                // Title text for txvTitle, which field id downloadStr (bit 0x8) also refreshes.
                viewModelTitle = viewModel.getTitle();
            } else {
                viewModelTitle = null;
            }
            if ((dirtyFlags & 0x300001L) != 0L) {
                // relBottom's visibility, GONE when hidden or when there is no view model.
                boolean viewModelBottomShown = viewModel != null && viewModel.isBottomVisible();
                if ((dirtyFlags & 0x300001L) != 0L) {
                    dirtyFlags |= viewModelBottomShown ? 0x200000000L : 0x100000000L;
                }
                viewModelBottomVisibility = viewModelBottomShown ? View.VISIBLE : View.GONE;
            } else {
                viewModelBottomVisibility = 0;
            }
            if ((dirtyFlags & 0x200021L) != 0L && viewModel != null) {
                // Text for txvRedCount, refreshed by field id takenPackTitle (bit 0x20).
                viewModelRedCountText = viewModel.getRedCountText();
            } else {
                viewModelRedCountText = null;
            }
            if ((dirtyFlags & 0x200201L) != 0L && viewModel != null) {
                // Label text for txvBalanceLabel, refreshed by field id sendFailedTitle (bit
                // 0x200).
                viewModelBalanceLabel = viewModel.getBalanceLabel();
            } else {
                viewModelBalanceLabel = null;
            }
            if ((dirtyFlags & 0x200801L) != 0L) {
                // Uses INVISIBLE rather than GONE, so a hidden ivBanner still keeps its space in
                // the layout.
                boolean viewModelBannerShown = viewModel != null && viewModel.isBannerVisible();
                if ((dirtyFlags & 0x200801L) != 0L) {
                    dirtyFlags |= viewModelBannerShown ? 0x2000000000L : 0x1000000000L;
                }
                viewModelBannerVisibility = viewModelBannerShown ? View.VISIBLE : View.INVISIBLE;
            } else {
                viewModelBannerVisibility = 0;
            }
            if ((dirtyFlags & 0x200401L) != 0L) {
                // An address count of 4 becomes "4" for addressText; a missing view model gives
                // "0".
                viewModelAddressCountString = String.valueOf(viewModel != null ? viewModel.getAddressCount() : 0L);
            } else {
                viewModelAddressCountString = null;
            }
            if ((dirtyFlags & 0x208001L) != 0L) {
                // badgeView shows only for a positive count: 1 gives VISIBLE, while 0 or a
                // negative count gives GONE.
                boolean viewModelHasBadge = (viewModel != null ? viewModel.getBadgeCount() : 0L) > 0L;
                if ((dirtyFlags & 0x208001L) != 0L) {
                    dirtyFlags |= viewModelHasBadge ? 0x2000000L : 0x1000000L;
                }
                viewModelBadgeVisibility = viewModelHasBadge ? View.VISIBLE : View.GONE;
            } else {
                viewModelBadgeVisibility = 0;
            }
            if ((dirtyFlags & 0x202001L) != 0L) {
                // Like the banner, a hidden ivLogo is INVISIBLE and keeps its layout space.
                boolean viewModelLogoShown = viewModel != null && viewModel.isLogoVisible();
                if ((dirtyFlags & 0x202001L) != 0L) {
                    dirtyFlags |= viewModelLogoShown ? 0x80000000L : 0x40000000L;
                }
                viewModelLogoVisibility = viewModelLogoShown ? View.VISIBLE : View.INVISIBLE;
            } else {
                viewModelLogoVisibility = 0;
            }
        } else {
            // Nothing in 0x3fffff is dirty, so every value is reset; none is applied, because no
            // setter mask below matches.
            viewModelSearchClick = null;
            viewModelAddressClick = null;
            viewModelRedCountClick = null;
            viewModelShareClick = null;
            viewModelCopyClick = null;
            viewModelHelpClick = null;
            viewModelBannerClick = null;
            viewModelNotifyClick = null;
            viewModelBalanceClick = null;
            viewModelScanClick = null;
            viewModelRechargeClick = null;
            viewModelWithdrawClick = null;
            viewModelDetailClick = null;
            viewModelStatusText = null;
            viewModelBalanceString = null;
            viewModelCountString = null;
            viewModelTitle = null;
            viewModelRedCountText = null;
            viewModelBalanceLabel = null;
            viewModelAddressCountString = null;
            viewModelLogoVisibility = 0;
            viewModelBannerVisibility = 0;
            viewModelToggleVisibility = 0;
            viewModelHideVisibility = 0;
            viewModelSecondVisibility = 0;
            viewModelPrestoreVisibility = 0;
            viewModelIconRes = 0;
            viewModelBottomVisibility = 0;
            viewModelSecondRowVisibility = 0;
            viewModelBadgeVisibility = 0;
        }
        // Only the getter for the chosen branch runs: isTotalShown true sets 0x20000000, so
        // getTotalValue is called and getAvailableValue is skipped, which leaves that value 0.
        long viewModelTotalValue = (dirtyFlags & 0x20000000L) != 0L && viewModel != null ? viewModel.getTotalValue() : 0L;
        long viewModelAvailableValue = (dirtyFlags & 0x10000000L) != 0L && viewModel != null ? viewModel.getAvailableValue() : 0L;
        // With a total of 500, an available amount of 300 and isTotalShown false, 0x10000000 is
        // set and the text is "300"; when no amount bit is dirty the text stays null and is not
        // applied.
        String viewModelAmountString = (dirtyFlags & 0x2001c1L) != 0L
                ? String.valueOf(viewModelTotalShown ? viewModelTotalValue : viewModelAvailableValue) : null;

        // The apply phase starts here; each guard repeats the mask used when the value was
        // computed, so a stale default is never written to a view.
        if ((dirtyFlags & 0x202001L) != 0L) {
            this.ivLogo.setVisibility(viewModelLogoVisibility);
        }
        if ((dirtyFlags & 0x200801L) != 0L) {
            this.ivBanner.setVisibility(viewModelBannerVisibility);
        }
        // Listeners are applied only on a view model swap, a change to every field, or a full
        // invalidation; rechargeLayout and rechargeText share one listener, searchView gets the
        // detail listener and linRow4 gets the search listener.
        if ((dirtyFlags & 0x200001L) != 0L) {
            this.balanceView.setOnClickListener(viewModelBalanceClick);
            this.shareView.setOnClickListener(viewModelShareClick);
            this.copyView.setOnClickListener(viewModelCopyClick);
            this.searchView.setOnClickListener(viewModelDetailClick);
            this.notifyView.setOnClickListener(viewModelNotifyClick);
            this.withdrawView.setOnClickListener(viewModelWithdrawClick);
            this.redCountView.setOnClickListener(viewModelRedCountClick);
            this.helpView.setOnClickListener(viewModelHelpClick);
            this.scanView.setOnClickListener(viewModelScanClick);
            this.linRow4.setOnClickListener(viewModelSearchClick);
            this.rechargeLayout.setOnClickListener(viewModelRechargeClick);
            this.rechargeText.setOnClickListener(viewModelRechargeClick);
            this.addressView.setOnClickListener(viewModelAddressClick);
            this.bannerView.setOnClickListener(viewModelBannerClick);
        }
        if ((dirtyFlags & 0x200005L) != 0L) {
            this.toggleView.setVisibility(viewModelToggleVisibility);
        }
        if ((dirtyFlags & 0x200003L) != 0L) {
            this.hideView.setVisibility(viewModelHideVisibility);
        }
        if ((dirtyFlags & 0x204001L) != 0L) {
            this.secondView.setVisibility(viewModelSecondVisibility);
        }
        if ((dirtyFlags & 0x200201L) != 0L) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one, which avoids needless relayout on repeated passes.
            TextViewBindingAdapter.setText(this.txvBalanceLabel, viewModelBalanceLabel);
        }
        if ((dirtyFlags & 0x210001L) != 0L) {
            this.txvPrestore.setVisibility(viewModelPrestoreVisibility);
        }
        if ((dirtyFlags & 0x220001L) != 0L) {
            // The icon id goes through the project's image adapter rather than straight to the
            // ImageView.
            ImageBindingAdapter.bindRealOrDailyLogo(this.imgIcon, viewModelIconRes);
        }
        if ((dirtyFlags & 0x240001L) != 0L) {
            TextViewBindingAdapter.setText(this.txvStatus, viewModelStatusText);
        }
        if ((dirtyFlags & 0x200009L) != 0L) {
            TextViewBindingAdapter.setText(this.txvTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x300001L) != 0L) {
            this.relBottom.setVisibility(viewModelBottomVisibility);
        }
        if ((dirtyFlags & 0x200021L) != 0L) {
            TextViewBindingAdapter.setText(this.txvRedCount, viewModelRedCountText);
        }
        if ((dirtyFlags & 0x201001L) != 0L) {
            // balanceText also refreshes on field id msgCount (bit 0x1000).
            TextViewBindingAdapter.setText(this.balanceText, viewModelBalanceString);
        }
        if ((dirtyFlags & 0x280001L) != 0L) {
            // linRow2 also refreshes on field id storedCount (bit 0x80000).
            this.linRow2.setVisibility(viewModelSecondRowVisibility);
        }
        if ((dirtyFlags & 0x200011L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, viewModelCountString);
        }
        if ((dirtyFlags & 0x200401L) != 0L) {
            // addressText also refreshes on field id errorCount (bit 0x400).
            TextViewBindingAdapter.setText(this.addressText, viewModelAddressCountString);
        }
        if ((dirtyFlags & 0x208001L) != 0L) {
            // badgeView also refreshes on field id unsendCount (bit 0x8000).
            this.badgeView.setVisibility(viewModelBadgeVisibility);
        }
        if ((dirtyFlags & 0x2001c1L) != 0L) {
            // The amount text is written when any of 0x40, 0x80, 0x100, 0x1 or 0x200000 was dirty.
            TextViewBindingAdapter.setText(this.balanceValueText, viewModelAmountString);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a full-invalidation bit that is waiting for its
            // scheduled pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Only variable id viewModel is accepted. Any other id returns false, so the caller can tell
     * the variable is not part of this layout. A value that is not a FragmentHelper makes the cast
     * throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FragmentHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FragmentHelper ViewModel) {
        // Registers the new model as observed field 0, which is what routes its property changes
        // into onFieldChange; passing null stops observation.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1 rather than assigning, so property bits already pending are kept for the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change of this binding's own viewModel property to observers of the
        // binding, then schedules the pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model registered by setViewModel, is observed; any other id
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onViewModelFieldChange((FragmentHelper) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property change on the view model into a single dirty bit; returning true lets the
     * base binding schedule a rebind.
     */
    public final boolean onViewModelFieldChange(FragmentHelper ViewModel, int fieldId) {
        // Field id _all sets 0x1, the same bit a view model swap sets, so every view is rebound.
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        else if (fieldId == BR.goimWarningShow) {
                // Field id goimWarningShow sets 0x2, which only the 0x200003 mask uses, so only
                // hideView's visibility changes.
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        else if (fieldId == BR.goimDownloadShow) {
                // Field id goimDownloadShow sets 0x4, used only by the 0x200005 mask, so only
                // toggleView's visibility is recomputed.
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        else if (fieldId == BR.downloadStr) {
                synchronized(this) {
                    // Field id downloadStr sets 0x8, which only txvTitle's mask 0x200009 contains.
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        else if (fieldId == BR.todayCount) {
                synchronized(this) {
                    // Field id todayCount sets 0x10, which refreshes only countText.
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        else if (fieldId == BR.takenPackTitle) {
                synchronized(this) {
                    // Field id takenPackTitle sets 0x20, which refreshes only txvRedCount.
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        else if (fieldId == BR.isTakenPackgeOpen) {
                synchronized(this) {
                    // Field id isTakenPackgeOpen sets 0x40, one of the three amount bits.
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        else if (fieldId == BR.untakenCount) {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        else if (fieldId == BR.successCount) {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        else if (fieldId == BR.sendFailedTitle) {
                synchronized(this) {
                    // Field id sendFailedTitle sets 0x200, which refreshes only txvBalanceLabel.
                    mDirtyFlags |= 0x200L;
                }
                return true;
        }
        else if (fieldId == BR.errorCount) {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
        }
        else if (fieldId == BR.isErrorAlertShow) {
                synchronized(this) {
                    // Field id isErrorAlertShow sets 0x800, which refreshes only ivBanner's
                    // visibility.
                    mDirtyFlags |= 0x800L;
                }
                return true;
        }
        else if (fieldId == BR.msgCount) {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        else if (fieldId == BR.isFeedbackNotReaded) {
                synchronized(this) {
                    // Field id isFeedbackNotReaded sets 0x2000, which refreshes only ivLogo's
                    // visibility.
                    mDirtyFlags |= 0x2000L;
                }
                return true;
        }
        else if (fieldId == BR.searchShow) {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
        }
        else if (fieldId == BR.unsendCount) {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
        }
        else if (fieldId == BR.voipCostVisible) {
                synchronized(this) {
                    // Field id voipCostVisible sets 0x10000, which refreshes only txvPrestore's
                    // visibility.
                    mDirtyFlags |= 0x10000L;
                }
                return true;
        }
        else if (fieldId == BR.voipIcon) {
                synchronized(this) {
                    // Field id voipIcon sets 0x20000, which refreshes only imgIcon.
                    mDirtyFlags |= 0x20000L;
                }
                return true;
        }
        else if (fieldId == BR.callWithCardTitle) {
                synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
        }
        else if (fieldId == BR.storedCount) {
                synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
        }
        else if (fieldId == BR.redpkgVisible) {
                synchronized(this) {
                    // Field id redpkgVisible sets 0x100000, the highest property bit, which
                    // refreshes only relBottom.
                    mDirtyFlags |= 0x100000L;
                }
                return true;
        }
        // An unknown field id sets no bit and returns false, so nothing is rebound.
        return false;
    }

    // Listener Stub Implementations
    public static class SearchClickListener implements android.view.View.OnClickListener{
        /**
         * Target of the forwarded click; it is replaced by setValue on each view model swap rather
         * than by creating a new listener.
         */
        public FragmentHelper value;
        /**
         * Returns null for a null model so the caller can pass the result straight to
         * setOnClickListener and clear the handler.
         */
        public SearchClickListener setValue(FragmentHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        // Forwards the clicked view to the view model; in this layout the listener is attached to
        // linRow4.
        this.value.onSearchClick(arg0);
    }
    }
    public static class AddressClickListener implements android.view.View.OnClickListener{
        public FragmentHelper value;
        public AddressClickListener setValue(FragmentHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        // Attached to addressView.
        this.value.onAddressClick(arg0);
    }
    }
    public static class RedCountClickListener implements android.view.View.OnClickListener{
        public FragmentHelper value;
        public RedCountClickListener setValue(FragmentHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        // Attached to redCountView.
        this.value.onRedCountClick(arg0);
    }
    }
    public static class ShareClickListener implements android.view.View.OnClickListener{
        public FragmentHelper value;
        public ShareClickListener setValue(FragmentHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        this.value.onShareClick(arg0);
    }
    }
    public static class CopyClickListener implements android.view.View.OnClickListener{
        public FragmentHelper value;
        public CopyClickListener setValue(FragmentHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        // Attached to copyView, and forwards the clicked view unchanged.
        this.value.onCopyClick(arg0);
    }
    }
    public static class HelpClickListener implements android.view.View.OnClickListener{
        public FragmentHelper value;
        public HelpClickListener setValue(FragmentHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        this.value.onHelpClick(arg0);
    }
    }
    public static class BannerClickListener implements android.view.View.OnClickListener{
        public FragmentHelper value;
        public BannerClickListener setValue(FragmentHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        // Attached to bannerView, whose clicks go to onBannerClick.
        this.value.onBannerClick(arg0);
    }
    }
    public static class NotifyClickListener implements android.view.View.OnClickListener{
        public FragmentHelper value;
        public NotifyClickListener setValue(FragmentHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        this.value.onNotifyClick(arg0);
    }
    }
    public static class BalanceClickListener implements android.view.View.OnClickListener{
        public FragmentHelper value;
        public BalanceClickListener setValue(FragmentHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        this.value.onBalanceClick(arg0);
    }
    }
    public static class ScanClickListener implements android.view.View.OnClickListener{
        public FragmentHelper value;
        public ScanClickListener setValue(FragmentHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        this.value.onScanClick(arg0);
    }
    }
    public static class RechargeClickListener implements android.view.View.OnClickListener{
        public FragmentHelper value;
        public RechargeClickListener setValue(FragmentHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        // One instance serves both rechargeLayout and rechargeText, so clicks on either reach
        // onRechargeClick with the view that was clicked.
        this.value.onRechargeClick(arg0);
    }
    }
    public static class WithdrawClickListener implements android.view.View.OnClickListener{
        public FragmentHelper value;
        public WithdrawClickListener setValue(FragmentHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        // Attached to withdrawView.
        this.value.onWithdrawClick(arg0);
    }
    }
    public static class DetailClickListener implements android.view.View.OnClickListener{
        public FragmentHelper value;
        public DetailClickListener setValue(FragmentHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        // Attached to searchView, so its clicks reach onDetailClick rather than onSearchClick.
        this.value.onDetailClick(arg0);
    }
    }
}
