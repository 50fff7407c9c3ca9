/*
 * Binds a UserCenterViewModel to the views of a user-center layout, setting texts, visibilities,
 * an image resource and click listeners. setViewModel or setVariable supplies the view model and
 * registers it as observable local field 0. Its property changes arrive in onChangeViewModel,
 * which sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the object lock, recomputes only the values whose masks match, and pushes them
 * to the views. The nested listener classes each hold the view model and forward a click to one of
 * its handler methods; they are cached in fields, so each one is created once.
 */
package unnamed;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.BR;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.company.CompanyEntity;
import com.alvilix.lib.views.CircleImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Adds the cached listeners, the dirty bits and four extra views; every other view reaches
 * MyBalanceBinding through the superclass constructor, in the order of the objects indices passed
 * to super.
 */
public class MyBalanceBindingImpl extends MyBalanceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * One cached click listener per class. Each is created the first time executeBindings runs
     * with a non-null view model and is retargeted with setModel on later passes. The field names
     * do not follow the listener classes: this field holds the BalanceClickListener, for example,
     * and mViewModelOnFeedBackClickCommand holds the BankCardClickListener.
     */
    public BalanceClickListener mViewModelOnUmDialogClickCommand;
    public WithdrawClickListener mViewModelOnWithdrawClickCommand;
    public RechargeClickListener mViewModelOnMsgDialogClickCommand;
    public BankCardClickListener mViewModelOnFeedBackClickCommand;
    public CouponClickListener mViewModelOnValidateClickCommand;
    public AddressClickListener mViewModelOnVipInfoClickCommand;
    public ProfileClickListener mViewModelOnCostTypeClickCommand;
    public SettingsClickListener mViewModelOnSettingsClickCommand;
    public HelpClickListener mViewModelOnSyncClickCommand;
    public InviteClickListener mViewModelOnMyGroupFeeClickCommand;
    public ShareClickListener mViewModelOnWalletClickCommand;
    public HistoryClickListener mViewModelOnPrintClickCommand;
    public DetailClickListener mViewModelOnRedPacketClickCommand;
    static {
        // No included layouts, so mapBindings has no nested include tags to bind.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ic_arrow_right has an id but no binding expression; listing it here makes mapBindings
        // store it at index 25, which the constructor casts to ImageView.
        sViewsWithIds.put(com.alvilix.app.R.id.ic_arrow_right, 25);
    }
    // Each bit marks a property of the view model whose views need rebinding.
    public long mDirtyFlags = -1L;
    /**
     * Four views kept by this class rather than by MyBalanceBinding; the constructor reads them
     * from objects[0], objects[12], objects[21] and objects[22].
     */
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayout footerLayout;


    /**
     * Entry point for a root view already inflated from the layout: it collects the views into an
     * array and hands them to the array constructor.
     */
    public MyBalanceBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 26 views, indices 0
        // to 25, one for each tagged view or id listed in sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 26, sIncludes, sViewsWithIds));
    }

    public MyBalanceBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        // The 1 is the number of observed local fields, which is only the view model, registered
        // as local field 0 in setViewModel. Each objects index is fixed by the layout's tags, so
        // an index and its cast must change together with the layout.
        super(component, root, 1
                , (TextView) objects[17]
                , (TextView) objects[13]
                , (TextView) objects[23]
                , (TextView) objects[15]
                , (TextView) objects[14]
                , (TextView) objects[20]
                , (TextView) objects[18]
                , (TextView) objects[19]
                , (TextView) objects[3]
                , (ImageView) objects[25]
                , (CircleImageView) objects[1]
                , (TextView) objects[6]
                , (RelativeLayout) objects[5]
                , (LinearLayout) objects[10]
                , (LinearLayout) objects[24]
                , (LinearLayout) objects[8]
                , (TextView) objects[16]
                , (TextView) objects[9]
                , (TextView) objects[7]
                , (TextView) objects[11]
                , (TextView) objects[4]
                , (TextView) objects[2]
        );
        // Clears the tags that mapBindings used to locate each view, so no view keeps a binding
        // tag; the superclass fields are already assigned at this point.
        this.serviceView.setTag(null);
        this.costTypeView.setTag(null);
        this.redPacketView.setTag(null);
        this.msgDialogView.setTag(null);
        this.myGroupView.setTag(null);
        this.printView.setTag(null);
        this.syncView.setTag(null);
        this.settingsView.setTag(null);
        this.companyPhoneView.setTag(null);
        this.avatarView.setTag(null);
        this.validateUserImage.setTag(null);
        this.statusLayout.setTag(null);
        this.vipInfoLayout.setTag(null);
        this.validateLayout.setTag(null);
        this.walletLayout.setTag(null);
        this.scrollView = (ScrollView) objects[0];
        this.scrollView.setTag(null);
        this.infoText = (TextView) objects[12];
        this.infoText.setTag(null);
        this.dividerView = (View) objects[21];
        this.dividerView.setTag(null);
        this.footerLayout = (LinearLayout) objects[22];
        this.footerLayout.setTag(null);
        this.countView.setTag(null);
        this.balanceView.setTag(null);
        this.validateUserView.setTag(null);
        this.amountView.setTag(null);
        this.realNameView.setTag(null);
        this.userNameView.setTag(null);
        // Tags the root view with this binding, so a later binding lookup on the root returns this
        // instance.
        setRootTag(root);
        // Sets bit 0x2000, which is part of every mask, so the first executeBindings pass fills
        // every view.
        invalidateAll();
    }

    /**
     * Each mask is bit 0 (model replaced) | bit 13 (invalidateAll) | one property bit. For
     * example, 0x2081 = 0x2000 | 0x80 (field leftCounts, amount) | 0x1.
     */
    @Override
    public void executeBindings() {
        // The dirty bits are read and cleared in one locked step. A property change that arrives
        // while the views are being updated sets new bits and triggers another pass instead of
        // being wiped out.
        long localFieldId;
        synchronized (this) {
            localFieldId = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, and every null check below tests this local. A null view model gives "0" for
        // the two counts, null for the other texts and listeners, and false for each visibility
        // test.
        UserCenterViewModel viewModel = this.mViewModel;
        int validateUserVisibility = 0;
        Spanned myGroupText = null;
        RechargeClickListener rechargeListener;
        WithdrawClickListener withdrawListener;
        ProfileClickListener profileListener;
        String balanceText;
        ShareClickListener shareListener;
        BankCardClickListener bankCardListener;
        CouponClickListener couponListener;
        AddressClickListener addressListener;
        String realNameLabel;
        HistoryClickListener historyListener;
        String amountText;
        InviteClickListener inviteListener;
        String userName;
        int countVisibility;
        DetailClickListener detailListener;
        String rechargeInfo;
        String countText;
        String validateStatus;
        String companyPhoneText;
        int statusVisibility;
        int validateUserIcon;
        int footerVisibility;
        BalanceClickListener balanceListener;
        SettingsClickListener settingsListener;
        HelpClickListener helpListener;
        int printVisibility;

        // Every mask below lies inside 0x3fff, so when no bit is set, none of the defaults in the
        // else branch reach a view.
        if ((localFieldId & 0x3fffL) != 0L) {
            // With no view model the amount shows "0", because String.valueOf is given 0L rather
            // than null.
            if ((localFieldId & 0x2081L) != 0L) {
                amountText = String.valueOf(viewModel != null ? viewModel.getRemainingCount() : 0L);
            } else {
                amountText = null;
            }
            // The listeners and the rank text are recomputed only when the model is replaced, on
            // _all, or on invalidateAll, since no single property bit covers them. With a null
            // view model every listener stays null, and the setOnClickListener calls further down
            // then remove click handling.
            if ((localFieldId & 0x2001L) != 0L && viewModel != null) {
                // Created once and kept; setModel retargets it and returns it, because viewModel
                // is non-null here.
                BalanceClickListener balanceCache = this.mViewModelOnUmDialogClickCommand;
                if (balanceCache == null) {
                    balanceCache = new BalanceClickListener();
                    this.mViewModelOnUmDialogClickCommand = balanceCache;
                }
                balanceListener = balanceCache.setModel(viewModel);
                WithdrawClickListener withdrawCache = this.mViewModelOnWithdrawClickCommand;
                if (withdrawCache == null) {
                    withdrawCache = new WithdrawClickListener();
                    this.mViewModelOnWithdrawClickCommand = withdrawCache;
                }
                withdrawListener = withdrawCache.setModel(viewModel);
                RechargeClickListener rechargeCache = this.mViewModelOnMsgDialogClickCommand;
                if (rechargeCache == null) {
                    rechargeCache = new RechargeClickListener();
                    this.mViewModelOnMsgDialogClickCommand = rechargeCache;
                }
                rechargeListener = rechargeCache.setModel(viewModel);
                BankCardClickListener bankCardCache = this.mViewModelOnFeedBackClickCommand;
                if (bankCardCache == null) {
                    bankCardCache = new BankCardClickListener();
                    this.mViewModelOnFeedBackClickCommand = bankCardCache;
                }
                bankCardListener = bankCardCache.setModel(viewModel);
                CouponClickListener couponCache = this.mViewModelOnValidateClickCommand;
                if (couponCache == null) {
                    couponCache = new CouponClickListener();
                    this.mViewModelOnValidateClickCommand = couponCache;
                }
                couponListener = couponCache.setModel(viewModel);
                AddressClickListener addressCache = this.mViewModelOnVipInfoClickCommand;
                if (addressCache == null) {
                    addressCache = new AddressClickListener();
                    this.mViewModelOnVipInfoClickCommand = addressCache;
                }
                addressListener = addressCache.setModel(viewModel);
                ProfileClickListener profileCache = this.mViewModelOnCostTypeClickCommand;
                if (profileCache == null) {
                    profileCache = new ProfileClickListener();
                    this.mViewModelOnCostTypeClickCommand = profileCache;
                }
                profileListener = profileCache.setModel(viewModel);
                SettingsClickListener settingsCache = this.mViewModelOnSettingsClickCommand;
                if (settingsCache == null) {
                    settingsCache = new SettingsClickListener();
                    this.mViewModelOnSettingsClickCommand = settingsCache;
                }
                settingsListener = settingsCache.setModel(viewModel);
                HelpClickListener helpCache = this.mViewModelOnSyncClickCommand;
                if (helpCache == null) {
                    helpCache = new HelpClickListener();
                    this.mViewModelOnSyncClickCommand = helpCache;
                }
                helpListener = helpCache.setModel(viewModel);
                InviteClickListener inviteCache = this.mViewModelOnMyGroupFeeClickCommand;
                if (inviteCache == null) {
                    inviteCache = new InviteClickListener();
                    this.mViewModelOnMyGroupFeeClickCommand = inviteCache;
                }
                inviteListener = inviteCache.setModel(viewModel);
                ShareClickListener shareCache = this.mViewModelOnWalletClickCommand;
                if (shareCache == null) {
                    shareCache = new ShareClickListener();
                    this.mViewModelOnWalletClickCommand = shareCache;
                }
                shareListener = shareCache.setModel(viewModel);
                // getCourierRankText reaches realNameView under this same mask, so a change to one
                // property alone never refreshes it.
                realNameLabel = viewModel.getCourierRankText();
                HistoryClickListener historyCache = this.mViewModelOnPrintClickCommand;
                if (historyCache == null) {
                    historyCache = new HistoryClickListener();
                    this.mViewModelOnPrintClickCommand = historyCache;
                }
                historyListener = historyCache.setModel(viewModel);
                DetailClickListener detailCache = this.mViewModelOnRedPacketClickCommand;
                if (detailCache == null) {
                    detailCache = new DetailClickListener();
                    this.mViewModelOnRedPacketClickCommand = detailCache;
                }
                detailListener = detailCache.setModel(viewModel);
            } else {
                inviteListener = null;
                detailListener = null;
                shareListener = null;
                balanceListener = null;
                bankCardListener = null;
                couponListener = null;
                addressListener = null;
                profileListener = null;
                withdrawListener = null;
                rechargeListener = null;
                settingsListener = null;
                helpListener = null;
                // realNameLabel is null here, so realNameView is cleared whenever the listeners
                // are.
                realNameLabel = null;
                historyListener = null;
            }
            if ((localFieldId & 0x2003L) != 0L) {
                // Field user covers the whole user, so name, phone and company are always reread
                // together.
                UserEntity user = viewModel != null ? viewModel.getUser() : null;
                String phone;
                CompanyEntity company;
                if (user != null) {
                    phone = user.getPhone();
                    userName = user.getName();
                    company = user.getCompany();
                } else {
                    company = null;
                    phone = null;
                    userName = null;
                }
                // company.getName is read only when both the user and its company are present;
                // otherwise null is passed as the company name, and the same holds for the phone.
                String companyName = company != null ? company.getName() : null;
                // The company name is the first format argument and the phone is the second.
                companyPhoneText = this.companyPhoneView.getResources()
                        .getString(com.alvilix.app.R.string.lab_user_companyname_phonenum_format, companyName, phone);
            } else {
                companyPhoneText = null;
                userName = null;
            }
            // Property bit 0x400 (msgCount). The group remaining count fills countView, and a
            // count of zero hides it with GONE (8): a count of 3 shows "3" with VISIBLE (0), while
            // a count of 0 sets the text "0" but the view is gone.
            long countFlags = localFieldId & 0x2401L;
            // GONE by default; the validate block below changes it to VISIBLE only when
            // shouldShowValidateReward returns true.
            validateUserVisibility = 8;
            if (countFlags != 0L) {
                long count = viewModel != null ? viewModel.getGroupRemainingCount() : 0L;
                countText = String.valueOf(count);
                boolean countIsZero = count == 0L;
                if (countFlags != 0L) {
                    localFieldId |= countIsZero ? 2097152L : 1048576L;
                }
                countVisibility = countIsZero ? 8 : 0;
            } else {
                countText = null;
                countVisibility = 0;
            }
            // Property bit 0x800 (openPrint). shouldShowTransfer true gives VISIBLE (0); false
            // gives INVISIBLE (4), which hides printView and dividerView but keeps their space in
            // the layout.
            long printFlags = localFieldId & 0x2801L;
            if (printFlags != 0L) {
                boolean printEnabled = viewModel != null ? viewModel.shouldShowTransfer() : false;
                if (printFlags != 0L) {
                    localFieldId |= printEnabled ? 32768L : 16384L;
                }
                printVisibility = printEnabled ? 0 : 4;
            } else {
                printVisibility = 0;
            }
            // Property bit 0x10 (certifyMsgVisible); a null view model counts as false, so
            // validateUserView stays GONE.
            long validateFlags = localFieldId & 0x2011L;
            if (validateFlags != 0L) {
                boolean validateUserVisible = viewModel != null ? viewModel.shouldShowValidateReward() : false;
                if (validateFlags != 0L) {
                    localFieldId |= validateUserVisible ? 524288L : 262144L;
                }
                if (validateUserVisible) {
                    validateUserVisibility = 0;
                }
            } else {
                validateUserVisibility = 0;
            }
            // Property bit 0x100 (countTitle); the text goes to infoText.
            if ((localFieldId & 0x2101L) != 0L && viewModel != null) {
                rechargeInfo = viewModel.getCountsLeftText();
            } else {
                rechargeInfo = null;
            }
            // Property bit 0x40 (balance). The balance text is the argument of the
            // my_abanlance_format string, so the format is applied even when the view model or its
            // text is null.
            if ((localFieldId & 0x2041L) != 0L) {
                String balance = viewModel != null ? viewModel.getBalanceText() : null;
                balanceText = this.balanceView.getResources()
                        .getString(com.alvilix.app.R.string.my_abanlance_format, balance);
            } else {
                balanceText = null;
            }
            if ((localFieldId & 0x2021L) != 0L && viewModel != null) {
                validateStatus = viewModel.getValidateRewardTips();
            } else {
                validateStatus = null;
            }
            // Property bit 0x4 (certifyVisible). The view model returns a visibility constant that
            // goes straight to statusLayout, so it must be VISIBLE, INVISIBLE or GONE (0, 4 or 8);
            // with no view model, statusLayout is VISIBLE.
            if ((localFieldId & 0x2005L) != 0L && viewModel != null) {
                statusVisibility = viewModel.getValidateButtonVisibility();
            } else {
                statusVisibility = 0;
            }
            // Property bit 0x1000 (isHongbaoOpen). isPermissionGranted true shows footerLayout;
            // false makes it INVISIBLE (4), not GONE.
            long footerFlags = localFieldId & 0x3001L;
            if (footerFlags != 0L) {
                boolean footerVisible = viewModel != null ? viewModel.isPermissionGranted() : false;
                if (footerFlags != 0L) {
                    localFieldId |= footerVisible ? 131072L : 65536L;
                }
                footerVisibility = footerVisible ? 0 : 4;
            } else {
                footerVisibility = 0;
            }
            // Property bit 0x200 (groupTitle). No else branch is needed because myGroupText starts
            // out null.
            if ((localFieldId & 0x2201L) != 0L && viewModel != null) {
                myGroupText = viewModel.getShareHint();
            }
            // Property bit 0x8 (isCertifedImg). The value is an image resource id for
            // validateUserImage, and 0 when there is no view model.
            if ((localFieldId & 0x2009L) != 0L && viewModel != null) {
                validateUserIcon = viewModel.getAuthIconRes();
            } else {
                validateUserIcon = 0;
            }
        } else {
            shareListener = null;
            couponListener = null;
            addressListener = null;
            balanceListener = null;
            bankCardListener = null;
            settingsListener = null;
            detailListener = null;
            inviteListener = null;
            historyListener = null;
            profileListener = null;
            withdrawListener = null;
            rechargeListener = null;
            helpListener = null;
            realNameLabel = null;
            myGroupText = null;
            companyPhoneText = null;
            userName = null;
            rechargeInfo = null;
            countText = null;
            balanceText = null;
            validateStatus = null;
            amountText = null;
            countVisibility = 0;
            footerVisibility = 0;
            statusVisibility = 0;
            validateUserIcon = 0;
            printVisibility = 0;
        }
        // Two pairs of views share a listener: avatarView and userNameView both call
        // onEditUserInfoClick, and validateUserImage and validateUserView both call
        // onValidateUserClick. myGroupView and printView get their listeners here, but their text
        // and visibility are set under other masks.
        if ((localFieldId & 0x2001L) != 0L) {
            this.serviceView.setOnClickListener(withdrawListener);
            this.costTypeView.setOnClickListener(profileListener);
            this.redPacketView.setOnClickListener(detailListener);
            this.msgDialogView.setOnClickListener(rechargeListener);
            this.myGroupView.setOnClickListener(inviteListener);
            this.printView.setOnClickListener(historyListener);
            this.syncView.setOnClickListener(helpListener);
            this.settingsView.setOnClickListener(settingsListener);
            this.avatarView.setOnClickListener(bankCardListener);
            this.validateUserImage.setOnClickListener(balanceListener);
            this.vipInfoLayout.setOnClickListener(addressListener);
            this.validateLayout.setOnClickListener(couponListener);
            this.walletLayout.setOnClickListener(shareListener);
            this.validateUserView.setOnClickListener(balanceListener);
            TextBindingAdapter.setText(this.realNameView, realNameLabel);
            this.userNameView.setOnClickListener(bankCardListener);
        }
        if ((localFieldId & 0x2201L) != 0L) {
            TextBindingAdapter.setText(this.myGroupView, myGroupText);
        }
        // printView and dividerView always share one visibility, so the divider shows and hides
        // with the print entry.
        if ((localFieldId & 0x2801L) != 0L) {
            this.printView.setVisibility(printVisibility);
            this.dividerView.setVisibility(printVisibility);
        }
        if ((localFieldId & 0x2003L) != 0L) {
            TextBindingAdapter.setText(this.companyPhoneView, companyPhoneText);
            TextBindingAdapter.setText(this.userNameView, userName);
        }
        if ((localFieldId & 0x2009L) != 0L) {
            ImageBindingAdapter.setImageResource(this.validateUserImage, validateUserIcon);
        }
        if ((localFieldId & 0x2005L) != 0L) {
            this.statusLayout.setVisibility(statusVisibility);
        }
        if ((localFieldId & 0x2101L) != 0L) {
            TextBindingAdapter.setText(this.infoText, rechargeInfo);
        }
        if ((localFieldId & 0x3001L) != 0L) {
            this.footerLayout.setVisibility(footerVisibility);
        }
        if ((localFieldId & 0x2401L) != 0L) {
            // The text and visibility of countView change together, because both come from the
            // same count.
            TextBindingAdapter.setText(this.countView, countText);
            this.countView.setVisibility(countVisibility);
        }
        if ((localFieldId & 0x2041L) != 0L) {
            TextBindingAdapter.setText(this.balanceView, balanceText);
        }
        // validateUserView gets its visibility from field certifyMsgVisible and its text from field
        // certifyMsg, so either one can change alone.
        if ((localFieldId & 0x2011L) != 0L) {
            this.validateUserView.setVisibility(validateUserVisibility);
        }
        if ((localFieldId & 0x2021L) != 0L) {
            TextBindingAdapter.setText(this.validateUserView, validateStatus);
        }
        if ((localFieldId & 0x2081L) != 0L) {
            TextBindingAdapter.setText(this.amountView, amountText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Handles only local field 0, the view model observed through updateRegistration(0, ...);
        // any other id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0:
                // The cast holds because setViewModel is the only place that registers local field
                // 0, and it always registers a UserCenterViewModel.
                return this.onChangeViewModel((UserCenterViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps field id to dirty bit: _all→1, user→2, certifyVisible→4, isCertifedImg→8,
     * certifyMsgVisible→16, certifyMsg→32, balance→64, leftCounts→128, countTitle→256,
     * groupTitle→512, msgCount→1024, openPrint→2048, isHongbaoOpen→4096. Returning true requests
     * a rebind. Unknown ids return false and change no bits.
     */
    public final boolean onChangeViewModel(UserCenterViewModel v, int fieldId) {
        switch (fieldId) {
            // _all sets only bit 0, but bit 0 is in every mask in executeBindings, so a
            // notifyChange on the view model still refreshes every view.
            case BR._all: {
                // This is the same lock that executeBindings takes when it reads and clears the
                // bits, so a bit set here cannot be lost.
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
            case BR.user: {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
            case BR.certifyVisible: {
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            }
            case BR.isCertifedImg: {
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            }
            case BR.certifyMsgVisible: {
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }
                return true;
            }
            case BR.certifyMsg: {
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }
                return true;
            }
            case BR.balance: {
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                }
                return true;
            }
            case BR.leftCounts: {
                synchronized (this) {
                    this.mDirtyFlags |= 128L;
                }
                return true;
            }
            case BR.countTitle: {
                synchronized (this) {
                    this.mDirtyFlags |= 256L;
                }
                return true;
            }
            case BR.groupTitle: {
                synchronized (this) {
                    this.mDirtyFlags |= 512L;
                }
                return true;
            }
            case BR.msgCount: {
                synchronized (this) {
                    this.mDirtyFlags |= 1024L;
                }
                return true;
            }
            case BR.openPrint: {
                synchronized (this) {
                    this.mDirtyFlags |= 2048L;
                }
                return true;
            }
            case BR.isHongbaoOpen: {
                synchronized (this) {
                    this.mDirtyFlags |= 4096L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void setViewModel(@Nullable UserCenterViewModel argument) {
        // Moves observation of local field 0 to the new view model, so changes on the previous one
        // no longer reach onChangeViewModel; passing null stops observing.
        updateRegistration(0, argument);
        this.mViewModel = argument;
        synchronized (this) {
            // Bit 0 alone makes every mask match, since each mask includes it.
            this.mDirtyFlags |= 0x1L;
        }
        // viewModel is the view model's variable id, the same one setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // made before the next frame are applied in one pass.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock, so it sees bits that onChangeViewModel sets from another thread.
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2000 is in every mask, so any bits it overwrites would
            // have been covered anyway.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean boundOnVariable = true;
        // Only variable viewModel belongs to this layout; false tells the caller the variable was
        // not taken. A value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((UserCenterViewModel) object);
        } else {
            boundOnVariable = false;
        }
        return boundOnVariable;
    }

    /**
     * Attached to msgDialogView; forwards the click to onMsgDialogClick on the stored view model.
     */
    public static class RechargeClickListener implements View.OnClickListener {
        public UserCenterViewModel value;

        /**
         * Stores v and returns this, or null when v is null, so the result can go straight to
         * setOnClickListener and clear the click; every listener class below follows the same
         * pattern.
         */
        public RechargeClickListener setModel(UserCenterViewModel v) {
            this.value = v;
            if (v == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.value.onMsgDialogClick(view);
        }
    }

    /**
     * Attached to avatarView and userNameView; forwards the click to onEditUserInfoClick.
     */
    public static class BankCardClickListener implements View.OnClickListener {
        public UserCenterViewModel value;

        public BankCardClickListener setModel(UserCenterViewModel v) {
            this.value = v;
            if (v == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.value.onEditUserInfoClick(view);
        }
    }

    /**
     * Attached to validateUserImage and validateUserView; forwards the click to
     * onValidateUserClick.
     */
    public static class BalanceClickListener implements View.OnClickListener {
        public UserCenterViewModel value;

        public BalanceClickListener setModel(UserCenterViewModel v) {
            this.value = v;
            if (v == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.value.onValidateUserClick(view);
        }
    }

    /**
     * Attached to validateLayout; forwards the click to onValidateClick.
     */
    public static class CouponClickListener implements View.OnClickListener {
        public UserCenterViewModel value;

        public CouponClickListener setModel(UserCenterViewModel v) {
            this.value = v;
            if (v == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.value.onValidateClick(view);
        }
    }

    /**
     * Attached to vipInfoLayout; forwards the click to onVipInfoClick.
     */
    public static class AddressClickListener implements View.OnClickListener {
        public UserCenterViewModel value;

        public AddressClickListener setModel(UserCenterViewModel v) {
            this.value = v;
            if (v == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.value.onVipInfoClick(view);
        }
    }

    /**
     * Attached to costTypeView; forwards the click to onCostTypeClick.
     */
    public static class ProfileClickListener implements View.OnClickListener {
        public UserCenterViewModel value;

        public ProfileClickListener setModel(UserCenterViewModel v) {
            this.value = v;
            if (v == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.value.onCostTypeClick(view);
        }
    }

    /**
     * Attached to serviceView; forwards the click to onServiceClick.
     */
    public static class WithdrawClickListener implements View.OnClickListener {
        public UserCenterViewModel value;

        public WithdrawClickListener setModel(UserCenterViewModel v) {
            this.value = v;
            if (v == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.value.onServiceClick(view);
        }
    }

    /**
     * Attached to settingsView; forwards the click to onSettingsClick.
     */
    public static class SettingsClickListener implements View.OnClickListener {
        public UserCenterViewModel value;

        public SettingsClickListener setModel(UserCenterViewModel v) {
            this.value = v;
            if (v == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.value.onSettingsClick(view);
        }
    }

    /**
     * Attached to syncView; forwards the click to onSyncClick.
     */
    public static class HelpClickListener implements View.OnClickListener {
        public UserCenterViewModel value;

        public HelpClickListener setModel(UserCenterViewModel v) {
            this.value = v;
            if (v == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.value.onSyncClick(view);
        }
    }

    /**
     * Attached to myGroupView; forwards the click to onMyGroupClick.
     */
    public static class InviteClickListener implements View.OnClickListener {
        public UserCenterViewModel value;

        public InviteClickListener setModel(UserCenterViewModel v) {
            this.value = v;
            if (v == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.value.onMyGroupClick(view);
        }
    }

    /**
     * Attached to walletLayout; forwards the click to onWalletClick.
     */
    public static class ShareClickListener implements View.OnClickListener {
        public UserCenterViewModel value;

        public ShareClickListener setModel(UserCenterViewModel v) {
            this.value = v;
            if (v == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.value.onWalletClick(view);
        }
    }

    /**
     * Attached to printView; forwards the click to onPrintClick.
     */
    public static class HistoryClickListener implements View.OnClickListener {
        public UserCenterViewModel value;

        public HistoryClickListener setModel(UserCenterViewModel v) {
            this.value = v;
            if (v == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.value.onPrintClick(view);
        }
    }

    /**
     * Attached to redPacketView; forwards the click to onRedPacketClick.
     */
    public static class DetailClickListener implements View.OnClickListener {
        public UserCenterViewModel value;

        public DetailClickListener setModel(UserCenterViewModel v) {
            this.value = v;
            if (v == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.value.onRedPacketClick(view);
        }
    }
}
