/*
 * Keeps the settings screen's switches, radio buttons, dividers, containers, version text and
 * click handlers in step with one SettingViewModel. Property notifications from the model come in
 * through onFieldChange and onChangeViewModel, which only set bits in dirtyFlags. When the
 * framework later runs executeBindings, it takes and clears those bits, calls only the model
 * getters whose mask matches, and writes only the views guarded by that same mask. Bit 0x1 (model
 * replaced or field _all) and bit 0x200000000000 (invalidateAll) are part of every mask, so either
 * one recomputes and rewrites every view. Eleven lazily built listener objects forward taps back
 * to model methods, and the model itself is installed as the checked-change listener on every
 * switch, the radio group and three of the five radio buttons.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.alvilix.app.BR;

/**
 * Binds SettingViewModel to the settings layout. It has one observed variable (id viewModel), 58
 * views found by binding tag, one dirty bit per observed property plus one for invalidateAll, and
 * click adapters that forward to the model.
 */
public class SettingsBinding extends SettingsBindingBase  {

    /**
     * Null because no included layouts are declared; the short constructor passes it straight to
     * mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Null, so no view is located by id alone; every entry of the bindings array comes from a tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    public final ScrollView scrollView;
    /**
     * Slot 11 of the bindings array. Its visibility is written in the same block as the second
     * switch's, from getAutoFixVisibility.
     */
    @NonNull
    public final View firstDividerView;
    @NonNull
    public final View secondDividerView;
    @NonNull
    public final View thirdDividerView;
    @NonNull
    public final View fourthDividerView;
    /**
     * Slot 21. It shares getConcealerVisibility with the fourth switch, so hiding one always hides
     * the other.
     */
    @NonNull
    public final View fifthDividerView;
    /**
     * Slot 25. It is VISIBLE only while isPhoneCodeOpen is true, the same value that checks the
     * thirteenth switch.
     */
    @NonNull
    public final LinearLayout firstContainerLayout;
    @NonNull
    public final View sixthDividerView;
    @NonNull
    public final View seventhDividerView;
    /**
     * Slot 39. It stays GONE unless getBlackListOn returns true, including when there is no model
     * at all.
     */
    @NonNull
    public final LinearLayout secondContainerLayout;
    /**
     * Slot 40. Only a click listener is bound to it, which forwards to onMscInfoClick; no text or
     * visibility is bound.
     */
    @NonNull
    public final TextView titleTextView;
    /**
     * Slot 47. Its visibility comes from isLoggedIn and is reused for the twenty-seventh switch.
     */
    @NonNull
    public final View firstSpacerView;
    /**
     * Slot 9. It follows getAutoSearchVisibility together with the second divider and the first
     * switch.
     */
    @NonNull
    public final View secondSpacerView;
    /**
     * Each listener field starts null, is created on the first executeBindings pass that sees a
     * non-null model, and is then kept; later whole-model passes only re-point it through
     * setModel.
     */
    public SaveClickListener saveClickListener;
    public ResetClickListener resetClickListener;
    public RowClickListener rowClickListener;
    public OpenClickListener openClickListener;
    public DetailClickListener detailClickListener;
    public ToggleClickListener toggleClickListener;
    public ButtonClickListener buttonClickListener;
    public ShareClickListener shareClickListener;
    public ConfirmClickListener confirmClickListener;
    public CancelClickListener cancelClickListener;
    public DismissClickListener dismissClickListener;
    /**
     * All 64 bits start set; the constructor's invalidateAll then replaces the value with
     * 0x200000000000 alone. Bits 0x1 through 0x100000000000 come from onChangeViewModel and bit
     * 0x200000000000 from invalidateAll, and every read and write of the field is done under this
     * binding's monitor.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings walks the inflated root and fills a 58-slot array indexed by binding tag, which
     * the second constructor then casts slot by slot. A layout whose tagged views have other types
     * fails with ClassCastException in those casts.
     */
    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed local slots; slot 0 is the one setViewModel
     * registers and onFieldChange handles. Views passed to the base class are reached below
     * through inherited fields such as clearCacheButton and firstSwitch.
     */
    public SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[57]
            , (TextView) bindings[55]
            , (TextView) bindings[49]
            , (TextView) bindings[53]
            , (TextView) bindings[54]
            , (TextView) bindings[52]
            , (TextView) bindings[51]
            , (TextView) bindings[50]
            , (TextView) bindings[1]
            , (TextView) bindings[56]
            , (RadioButton) bindings[43]
            , (RadioButton) bindings[42]
            , (RadioButton) bindings[28]
            , (RadioButton) bindings[27]
            , (RadioButton) bindings[26]
            , (RadioGroup) bindings[41]
            , (Switch) bindings[12]
            , (Switch) bindings[10]
            , (Switch) bindings[19]
            , (Switch) bindings[20]
            , (Switch) bindings[35]
            , (Switch) bindings[5]
            , (Switch) bindings[22]
            , (Switch) bindings[33]
            , (Switch) bindings[45]
            , (Switch) bindings[46]
            , (Switch) bindings[17]
            , (Switch) bindings[34]
            , (Switch) bindings[24]
            , (Switch) bindings[2]
            , (Switch) bindings[29]
            , (Switch) bindings[37]
            , (Switch) bindings[23]
            , (Switch) bindings[44]
            , (Switch) bindings[15]
            , (Switch) bindings[36]
            , (Switch) bindings[13]
            , (Switch) bindings[38]
            , (Switch) bindings[4]
            , (Switch) bindings[6]
            , (Switch) bindings[7]
            , (Switch) bindings[8]
            , (Switch) bindings[48]
            , (Switch) bindings[31]
            , (Switch) bindings[3]
            );
        // Each tag was needed only for mapBindings to find the view, so it is cleared once the
        // view is held in a field.
        this.clearCacheButton.setTag(null);
        this.privateProtocolView.setTag(null);
        this.resetDbView.setTag(null);
        this.otherSdkProtocolView.setTag(null);
        this.protocolView.setTag(null);
        this.shoujiListProtocolView.setTag(null);
        this.pushLogView.setTag(null);
        this.logView.setTag(null);
        this.versionCheckView.setTag(null);
        this.logoutView.setTag(null);
        // Slot 0 is the root ScrollView itself.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.firstDividerView = (View) bindings[11];
        this.firstDividerView.setTag(null);
        this.secondDividerView = (View) bindings[14];
        this.secondDividerView.setTag(null);
        this.thirdDividerView = (View) bindings[16];
        this.thirdDividerView.setTag(null);
        this.fourthDividerView = (View) bindings[18];
        this.fourthDividerView.setTag(null);
        this.fifthDividerView = (View) bindings[21];
        this.fifthDividerView.setTag(null);
        this.firstContainerLayout = (LinearLayout) bindings[25];
        this.firstContainerLayout.setTag(null);
        this.sixthDividerView = (View) bindings[30];
        this.sixthDividerView.setTag(null);
        this.seventhDividerView = (View) bindings[32];
        this.seventhDividerView.setTag(null);
        this.secondContainerLayout = (LinearLayout) bindings[39];
        this.secondContainerLayout.setTag(null);
        this.titleTextView = (TextView) bindings[40];
        this.titleTextView.setTag(null);
        this.firstSpacerView = (View) bindings[47];
        this.firstSpacerView.setTag(null);
        this.secondSpacerView = (View) bindings[9];
        this.secondSpacerView.setTag(null);
        this.firstRadioButton.setTag(null);
        this.secondRadioButton.setTag(null);
        this.thirdRadioButton.setTag(null);
        this.fourthRadioButton.setTag(null);
        this.fifthRadioButton.setTag(null);
        this.radioGroup.setTag(null);
        this.firstSwitch.setTag(null);
        this.secondSwitch.setTag(null);
        this.thirdSwitch.setTag(null);
        this.fourthSwitch.setTag(null);
        this.fifthSwitch.setTag(null);
        this.sixthSwitch.setTag(null);
        this.seventhSwitch.setTag(null);
        this.eighthSwitch.setTag(null);
        this.ninthSwitch.setTag(null);
        this.tenthSwitch.setTag(null);
        this.eleventhSwitch.setTag(null);
        this.twelfthSwitch.setTag(null);
        this.thirteenthSwitch.setTag(null);
        this.fourteenthSwitch.setTag(null);
        this.fifteenthSwitch.setTag(null);
        this.sixteenthSwitch.setTag(null);
        this.seventeenthSwitch.setTag(null);
        this.eighteenthSwitch.setTag(null);
        this.nineteenthSwitch.setTag(null);
        this.twentiethSwitch.setTag(null);
        this.twentyFirstSwitch.setTag(null);
        this.twentySecondSwitch.setTag(null);
        this.twentyThirdSwitch.setTag(null);
        this.twentyFourthSwitch.setTag(null);
        this.twentyFifthSwitch.setTag(null);
        this.twentySixthSwitch.setTag(null);
        this.twentySeventhSwitch.setTag(null);
        this.twentyEighthSwitch.setTag(null);
        this.twentyNinthSwitch.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Schedules the first full bind. With no model yet, it writes the null-model defaults:
        // unchecked switches, no listeners, most views VISIBLE and the first spacer,
        // twenty-seventh switch and second container GONE.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is the same monitor used by every writer of dirtyFlags, so the 64-bit value is
        // read whole. Any set bit counts as pending, including 0x200000000000 from invalidateAll;
        // executeBindings resets the field to 0.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Plain assignment, not OR, so any property bits already set are dropped. Nothing is lost:
        // bit 0x200000000000 is in every mask executeBindings tests, for example 0x200000000000 &
        // 0x200000002001 is non-zero, so every view is recomputed anyway.
        synchronized (this) {
                dirtyFlags = 0x200000000000L;
        }
        // Asks the framework to run executeBindings; the flags stay set until that pass takes
        // them.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        switch (variableId) {
            // viewModel is the same id passed to notifyPropertyChanged in setViewModel. Any other
            // id is refused with false.
            case BR.viewModel :
                // A value of any other type throws ClassCastException here, before any
                // registration or flag changes.
                setViewModel((SettingViewModel) variable);
                return true;
        }
        return false;
    }


    @Override
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
            // Moves the single observed slot 0 to the new model, so the new model's notifications
            // arrive through onFieldChange. Passing null leaves the slot with nothing to observe.
            updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute every view from the new model, or write the
            // null-model defaults when ViewModel is null.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object itself that its viewModel variable changed;
        // this is separate from updating the views.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings to apply bit 0x1.
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; any other slot returns false. A true result tells the
        // framework a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SettingViewModel) object, fieldId);
        }
        return false;
    }

    // Each observed property id of the view model marks its own dirty bit.
    public final boolean onChangeViewModel(SettingViewModel ViewModel, int fieldId) {
        // Field _all is the all-properties notification, so it maps to the same bit as replacing
        // the model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Every branch ORs its own bit, so several notifications before the next pass
                    // merge; for example autoFixOpen then autoFixVisible leaves 0x1000 | 0x2000 =
                    // 0x3000.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.umChanel) {
            synchronized(this) {
                    // umChanel is the only property that changes the version text, through the
                    // mask 0x200000000003 in executeBindings.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.pressAudioOpen) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.ydOpen) {
            synchronized(this) {
                    // ydOpen drives only the twenty-ninth switch, through isTakePackageOn.
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.takepackgeCheckOpen) {
            synchronized(this) {
                    // takepackgeCheckOpen drives both the twenty-third switch's checked state and
                    // the visibility of the sixth, twenty-fourth and twenty-fifth switches.
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.takepackgeAllCheckOpen) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.takepackgePhotoVisible) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.takepackgePhotoSingleCheckOpen) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.takepackgePhotoMultCheckOpen) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.takepackgePhotoTimeMarkCheckOpen) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.takepackgePhotoTimeMarkVisible) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.autoSearchVisible) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.autoFixOpen) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.autoFixVisible) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.autoSearchOpen) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.newOcrOpen) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.scanAudioOpen) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.scanAudioVisible) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.newListOpen) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.newListVisible) {
            synchronized(this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.blackListOpen) {
            synchronized(this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.blackListVisible) {
            synchronized(this) {
                    dirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.cnycmdOpen) {
            synchronized(this) {
                    dirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.cnycmdVisible) {
            synchronized(this) {
                    dirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.flowCodeCheckOpen) {
            synchronized(this) {
                    dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.repeatIndexCheckingOpen) {
            synchronized(this) {
                    // repeatIndexCheckingOpen re-reads getPhoneTail for the seventeenth switch.
                    dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == BR.phoneCodeOpen) {
            synchronized(this) {
                    dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == BR.phoneTailOpen) {
            synchronized(this) {
                    // phoneTailOpen, phoneFront4Open and phoneFront3Open each drive one radio
                    // button: the fifth, fourth and third in that order.
                    dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == BR.phoneFront4Open) {
            synchronized(this) {
                    dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == BR.phoneFront3Open) {
            synchronized(this) {
                    dirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == BR.voipVisible) {
            synchronized(this) {
                    dirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == BR.voipCheckOpen) {
            synchronized(this) {
                    dirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == BR.freeVisible) {
            synchronized(this) {
                    dirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == BR.freeCheckOpen) {
            synchronized(this) {
                    dirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == BR.unsendCheckOpen) {
            synchronized(this) {
                    dirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == BR.contactsCheckOpen) {
            synchronized(this) {
                    dirtyFlags |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == BR.oldFocusOpen) {
            synchronized(this) {
                    dirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        else if (fieldId == BR.printOn) {
            synchronized(this) {
                    dirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        else if (fieldId == BR.shanphoneOn) {
            synchronized(this) {
                    dirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        else if (fieldId == BR.disablePeopleOpen) {
            synchronized(this) {
                    dirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        else if (fieldId == BR.mscCloud) {
            synchronized(this) {
                    // mscCloud checks the second radio button and mscLocal the first; each button
                    // has its own bit.
                    dirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        else if (fieldId == BR.mscLocal) {
            synchronized(this) {
                    dirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        else if (fieldId == BR.repeatCheckOpen) {
            synchronized(this) {
                    // repeatCheckOpen re-reads getMscCloud for the eighteenth switch.
                    dirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        else if (fieldId == BR.logGpsOpen) {
            synchronized(this) {
                    dirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        else if (fieldId == BR.logwatcherOpen) {
            synchronized(this) {
                    dirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        // An unknown field id sets no bit and returns false, so no rebind is requested for it.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied into this local and the field is cleared in one locked step. A
        // notification that arrives while the views are being written sets the field again and
        // leads to another pass, not a lost update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once so the whole pass uses one object even if setViewModel replaces
        // it meanwhile.
        SettingViewModel viewModel = this.viewModel;
        // Only the version block assigns this, and the write at the bottom needs it definitely
        // assigned on every path, hence the null start.
        String versionText = null;
        ToggleClickListener toggleListener;
        ShareClickListener shareListener;
        SaveClickListener saveListener;
        RowClickListener rowListener;
        CancelClickListener cancelListener;
        int twentySixthSwitchVisibility;
        boolean thirdSwitchChecked;
        boolean fourthRadioButtonChecked;
        int thirdSwitchVisibility;
        int twentyFirstSwitchVisibility;
        boolean twentySeventhSwitchChecked;
        boolean fourthSwitchChecked;
        int secondContainerVisibility;
        boolean ninthSwitchChecked;
        boolean fifteenthSwitchChecked;
        DismissClickListener dismissListener;
        OpenClickListener openListener;
        boolean eighteenthSwitchChecked;
        boolean fifthRadioButtonChecked;
        boolean twelfthSwitchChecked;
        int twentiethSwitchVisibility;
        boolean twentyEighthSwitchChecked;
        boolean twentyFirstSwitchChecked;
        int firstSpacerVisibility;
        ConfirmClickListener confirmListener;
        DetailClickListener detailListener;
        boolean twentySixthSwitchChecked;
        boolean seventeenthSwitchChecked;
        int tenthSwitchVisibility;
        boolean seventhSwitchChecked;
        boolean sixteenthSwitchChecked;
        boolean fourteenthSwitchChecked;
        boolean twentySecondSwitchChecked;
        boolean secondRadioButtonChecked;
        boolean twentyNinthSwitchChecked;
        boolean thirdRadioButtonChecked;
        int firstContainerVisibility;
        boolean firstSwitchChecked;
        boolean thirteenthSwitchChecked;
        boolean twentiethSwitchChecked;
        boolean sixthSwitchChecked;
        boolean firstRadioButtonChecked;
        boolean twentyThirdSwitchChecked;
        boolean nineteenthSwitchChecked;
        boolean secondSwitchChecked;
        boolean eighthSwitchChecked;
        boolean twentyFifthSwitchChecked;
        boolean fifthSwitchChecked;
        boolean tenthSwitchChecked;
        boolean twentyFourthSwitchChecked;
        boolean eleventhSwitchChecked;
        ResetClickListener resetListener;
        ButtonClickListener buttonListener;
        int firstDividerVisibility;
        int secondDividerVisibility;
        int thirdDividerVisibility;
        int fourthDividerVisibility;
        int fifthDividerVisibility;
        int sixthDividerVisibility;
        int seventhDividerVisibility;
        int sixthSwitchVisibility;

        // 0x3fffffffffff covers bits 0 through 45, every bit onChangeViewModel or invalidateAll
        // can set. With none set, the else branch fills defaults and every guarded write below is
        // skipped.
        if ((dirtyFlags & 0x3fffffffffffL) != 0) {
            // bit 0x1 together with 0x200000000000 means the whole view model changed
            long viewModelDirty = dirtyFlags & 0x200000000001L;
            // Preset to GONE (8). The second-container block below only ever changes it to
            // VISIBLE, so a false getBlackListOn or a null model keeps GONE.
            secondContainerVisibility = 8;
            if (viewModelDirty != 0) {
                // The click listeners, the ninth, fifteenth and twenty-seventh checked states, the
                // twenty-first switch visibility and the first spacer have no property bit of
                // their own. They refresh only when field _all is notified, the model is replaced
                // or invalidateAll runs.
                boolean firstSpacerShown;
                if (viewModel != null) {
                    // Each listener is made once, stored in its field, and re-pointed at the
                    // current model. Because viewModel is non-null here, setModel returns the
                    // listener itself.
                    toggleListener = (((this.toggleClickListener == null) ? (this.toggleClickListener = new ToggleClickListener()) : this.toggleClickListener).setModel(viewModel));
                    buttonListener = (((this.buttonClickListener == null) ? (this.buttonClickListener = new ButtonClickListener()) : this.buttonClickListener).setModel(viewModel));
                    ninthSwitchChecked = viewModel.isScanAudioOnFlag();
                    rowListener = (((this.rowClickListener == null) ? (this.rowClickListener = new RowClickListener()) : this.rowClickListener).setModel(viewModel));
                    twentySeventhSwitchChecked = viewModel.isEmergencyServer();
                    resetListener = (((this.resetClickListener == null) ? (this.resetClickListener = new ResetClickListener()) : this.resetClickListener).setModel(viewModel));
                    twentyFirstSwitchVisibility = viewModel.getNewOcrVisibility();
                    saveListener = (((this.saveClickListener == null) ? (this.saveClickListener = new SaveClickListener()) : this.saveClickListener).setModel(viewModel));
                    shareListener = (((this.shareClickListener == null) ? (this.shareClickListener = new ShareClickListener()) : this.shareClickListener).setModel(viewModel));
                    fifteenthSwitchChecked = viewModel.isEasyTakeOpen();
                    confirmListener = (((this.confirmClickListener == null) ? (this.confirmClickListener = new ConfirmClickListener()) : this.confirmClickListener).setModel(viewModel));
                    cancelListener = (((this.cancelClickListener == null) ? (this.cancelClickListener = new CancelClickListener()) : this.cancelClickListener).setModel(viewModel));
                    dismissListener = (((this.dismissClickListener == null) ? (this.dismissClickListener = new DismissClickListener()) : this.dismissClickListener).setModel(viewModel));
                    openListener = (((this.openClickListener == null) ? (this.openClickListener = new OpenClickListener()) : this.openClickListener).setModel(viewModel));
                    detailListener = (((this.detailClickListener == null) ? (this.detailClickListener = new DetailClickListener()) : this.detailClickListener).setModel(viewModel));
                    // isLoggedIn decides both the first spacer and the twenty-seventh switch
                    // visibility below.
                    firstSpacerShown = viewModel.isLoggedIn();
                } else {
                    confirmListener = null;
                    detailListener = null;
                    cancelListener = null;
                    resetListener = null;
                    rowListener = null;
                    saveListener = null;
                    shareListener = null;
                    toggleListener = null;
                    buttonListener = null;
                    dismissListener = null;
                    openListener = null;
                    // With no model every listener is null, which removes click handling at the
                    // write below. The twenty-first switch is left VISIBLE (0) and the three
                    // checked values become false.
                    twentyFirstSwitchVisibility = 0;
                    twentySeventhSwitchChecked = false;
                    ninthSwitchChecked = false;
                    fifteenthSwitchChecked = false;
                    firstSpacerShown = false;
                }
                if (viewModelDirty != 0) {
                    // The added bit is 2^53 = 9007199254740992 when shown and 2^52 otherwise. It
                    // goes into the local copy only and lies above bit 45, so no mask tested below
                    // includes it and the binding is not marked pending.
                    dirtyFlags |= firstSpacerShown ? 9007199254740992L : 4503599627370496L;
                }
                // The first spacer is VISIBLE (0) only when isLoggedIn is true, otherwise
                // GONE (8). The same value also sets the twenty-seventh switch's visibility.
                if (firstSpacerShown) {
                    firstSpacerVisibility = 0;
                } else {
                    firstSpacerVisibility = 8;
                }
            } else {
                // Only property bits are set on this path, so these placeholders never reach a
                // view: the listener, spacer and ninth, fifteenth and twenty-seventh switch writes
                // all require bit 0x1 or 0x200000000000.
                confirmListener = null;
                detailListener = null;
                cancelListener = null;
                resetListener = null;
                rowListener = null;
                saveListener = null;
                shareListener = null;
                toggleListener = null;
                buttonListener = null;
                dismissListener = null;
                openListener = null;
                firstSpacerVisibility = 0;
                twentyFirstSwitchVisibility = 0;
                twentySeventhSwitchChecked = false;
                ninthSwitchChecked = false;
                fifteenthSwitchChecked = false;
            }
            // Pattern used by the getters below: each mask is 0x200000000001 plus one property
            // bit, and a null model gives false or 0. Here blackListVisible (0x200000) gives
            // 0x200000200001, and the write of the third switch's visibility uses the same mask.
            if ((dirtyFlags & 0x200000200001L) != 0 && viewModel != null) {
                thirdSwitchVisibility = viewModel.getBlackListVisibility();
            } else {
                thirdSwitchVisibility = 0;
            }
            // repeatCheckOpen (0x40000000000) gives 0x240000000001; the eighteenth switch takes
            // getMscCloud.
            if ((dirtyFlags & 0x240000000001L) != 0 && viewModel != null) {
                eighteenthSwitchChecked = viewModel.getMscCloud();
            } else {
                eighteenthSwitchChecked = false;
            }
            // phoneTailOpen (0x8000000) gives 0x200008000001; the fifth radio button takes
            // isPhoneCodeTypeOne.
            if ((dirtyFlags & 0x200008000001L) != 0 && viewModel != null) {
                fifthRadioButtonChecked = viewModel.isPhoneCodeTypeOne();
            } else {
                fifthRadioButtonChecked = false;
            }
            // unsendCheckOpen (0x400000000) gives 0x200400000001; the twelfth switch takes
            // isOutWining.
            if ((dirtyFlags & 0x200400000001L) != 0 && viewModel != null) {
                twelfthSwitchChecked = viewModel.isOutWining();
            } else {
                twelfthSwitchChecked = false;
            }
            // Example: notifying field newOcrOpen sets bit 0x8000, so mask 0x200000008001 matches.
            // The twenty-first switch's checked state is re-read, and the twentieth switch is
            // hidden (8) while it is checked and shown (0) otherwise.
            long twentyFirstSwitchDirty = dirtyFlags & 0x200000008001L;
            if (twentyFirstSwitchDirty != 0) {
                if (viewModel != null) {
                    twentyFirstSwitchChecked = viewModel.isScanPreOcr();
                } else {
                    twentyFirstSwitchChecked = false;
                }
                if (twentyFirstSwitchDirty != 0) {
                    // 2^57 when checked and 2^56 otherwise, added to the local copy only and
                    // tested by no mask below.
                    dirtyFlags |= twentyFirstSwitchChecked ? 144115188075855872L : 72057594037927936L;
                }
                if (twentyFirstSwitchChecked) {
                    twentiethSwitchVisibility = 8;
                } else {
                    twentiethSwitchVisibility = 0;
                }
            } else {
                // Not dirty: these placeholders are skipped by the write that uses the same mask
                // 0x200000008001.
                twentiethSwitchVisibility = 0;
                twentyFirstSwitchChecked = false;
            }
            if ((dirtyFlags & 0x200080000001L) != 0 && viewModel != null) {
                // voipCheckOpen (0x80000000) re-reads the twenty-eighth switch's checked state;
                // its visibility follows voipVisible instead.
                twentyEighthSwitchChecked = viewModel.isVoipAvailable();
            } else {
                twentyEighthSwitchChecked = false;
            }
            // The version text follows field umChanel (bit 0x2), a new model or invalidateAll:
            // 0x200000000001 | 0x2 = 0x200000000003. With no model, both format arguments are
            // null.
            if ((dirtyFlags & 0x200000000003L) != 0) {
                String versionSecondPart;
                if (viewModel != null) {
                    versionSecondPart = viewModel.getChannelInfo();
                    versionText = viewModel.getVersionText();
                } else {
                    versionSecondPart = null;
                }
                // Formats the two values with the version string resource, using the version
                // view's resources. The result reaches the view only through the write guarded by
                // the same 0x200000000003 mask.
                versionText = this.versionCheckView.getResources().getString(com.alvilix.app.R.string.version_check_format_v3, versionText, versionSecondPart);
            }
            if ((dirtyFlags & 0x200010000001L) != 0 && viewModel != null) {
                // phoneFront4Open (0x10000000) gives 0x200010000001; the fourth radio button takes
                // isPhoneCodeTypeThree.
                fourthRadioButtonChecked = viewModel.isPhoneCodeTypeThree();
            } else {
                fourthRadioButtonChecked = false;
            }
            if ((dirtyFlags & 0x200000000201L) != 0 && viewModel != null) {
                twentySixthSwitchChecked = viewModel.getPicTakeMark();
            } else {
                twentySixthSwitchChecked = false;
            }
            if ((dirtyFlags & 0x200002000001L) != 0 && viewModel != null) {
                // repeatIndexCheckingOpen (0x2000000) gives 0x200002000001; the seventeenth switch
                // takes getPhoneTail.
                seventeenthSwitchChecked = viewModel.getPhoneTail();
            } else {
                seventeenthSwitchChecked = false;
            }
            // Field takepackgePhotoTimeMarkVisible (bit 0x400) drives the twenty-sixth switch
            // visibility, which is GONE when isTwentySixthSwitchShown is false. Its checked state
            // follows field takepackgePhotoTimeMarkCheckOpen (bit 0x200) instead.
            long twentySixthSwitchDirty = dirtyFlags & 0x200000000401L;
            if (twentySixthSwitchDirty != 0) {
                boolean twentySixthSwitchShown;
                if (viewModel != null) {
                    twentySixthSwitchShown = viewModel.isTakePackagePhotoVisible();
                } else {
                    twentySixthSwitchShown = false;
                }
                if (twentySixthSwitchDirty != 0) {
                    // 2^47 when shown and 2^46 otherwise, into the local copy only.
                    dirtyFlags |= twentySixthSwitchShown ? 140737488355328L : 70368744177664L;
                }
                if (!twentySixthSwitchShown) {
                    twentySixthSwitchVisibility = 8;
                } else {
                    twentySixthSwitchVisibility = 0;
                }
            } else {
                twentySixthSwitchVisibility = 0;
            }
            if ((dirtyFlags & 0x200000100001L) != 0 && viewModel != null) {
                // blackListOpen (0x100000) drives only this checked value; the third switch's
                // visibility uses the separate bit 0x200000, so the two can change on different
                // passes.
                thirdSwitchChecked = viewModel.getBlackList();
            } else {
                thirdSwitchChecked = false;
            }
            // Example: field logwatcherOpen sets bit 0x100000000000, which with bits 0 and 45 gives
            // 0x300000000001. Only the tenth switch visibility depends on it. Its checked state
            // follows field logGpsOpen (bit 0x80000000000, mask 0x280000000001).
            long tenthSwitchDirty = dirtyFlags & 0x300000000001L;
            if (tenthSwitchDirty != 0) {
                boolean tenthSwitchShown;
                if (viewModel != null) {
                    tenthSwitchShown = viewModel.isContactsOn();
                } else {
                    tenthSwitchShown = false;
                }
                if (tenthSwitchDirty != 0) {
                    // 2^51 when shown and 2^50 otherwise, into the local copy only.
                    dirtyFlags |= tenthSwitchShown ? 2251799813685248L : 1125899906842624L;
                }
                if (!tenthSwitchShown) {
                    tenthSwitchVisibility = 8;
                } else {
                    tenthSwitchVisibility = 0;
                }
            } else {
                tenthSwitchVisibility = 0;
            }
            if ((dirtyFlags & 0x200001000001L) != 0 && viewModel != null) {
                // flowCodeCheckOpen (0x1000000) gives 0x200001000001 for the seventh switch.
                seventhSwitchChecked = viewModel.isFlowCodeCheck();
            } else {
                seventhSwitchChecked = false;
            }
            if ((dirtyFlags & 0x202000000001L) != 0 && viewModel != null) {
                // printOn (0x2000000000) gives 0x202000000001 for the sixteenth switch.
                sixteenthSwitchChecked = viewModel.isPrintOn();
            } else {
                sixteenthSwitchChecked = false;
            }
            // pressAudioOpen is bit 0x4, so the mask is 0x200000000001 | 0x4 = 0x200000000005,
            // shared with the fourteenth switch's write.
            if ((dirtyFlags & 0x200000000005L) != 0 && viewModel != null) {
                fourteenthSwitchChecked = viewModel.getPressAudio();
            } else {
                fourteenthSwitchChecked = false;
            }
            if ((dirtyFlags & 0x204000000001L) != 0 && viewModel != null) {
                // shanphoneOn (0x4000000000) gives 0x204000000001 for the twenty-second switch.
                twentySecondSwitchChecked = viewModel.isShanphone();
            } else {
                twentySecondSwitchChecked = false;
            }
            if ((dirtyFlags & 0x210000000001L) != 0 && viewModel != null) {
                // mscCloud (0x10000000000) gives 0x210000000001; the second radio button takes
                // isCloudSpeech.
                secondRadioButtonChecked = viewModel.isCloudSpeech();
            } else {
                secondRadioButtonChecked = false;
            }
            if ((dirtyFlags & 0x200000000009L) != 0 && viewModel != null) {
                // ydOpen is bit 0x8, giving 0x200000000009 for the twenty-ninth switch.
                twentyNinthSwitchChecked = viewModel.isTakePackageOn();
            } else {
                twentyNinthSwitchChecked = false;
            }
            if ((dirtyFlags & 0x200100000001L) != 0 && viewModel != null) {
                // freeVisible (0x100000000). As with every visibility getter here, a null model
                // leaves 0, which is VISIBLE; only the spacer, containers and switches gated by a
                // boolean fall back to GONE.
                seventhDividerVisibility = viewModel.getFreeAddressVisibility();
            } else {
                seventhDividerVisibility = 0;
            }
            if ((dirtyFlags & 0x200020000001L) != 0 && viewModel != null) {
                // phoneFront3Open (0x20000000) gives 0x200020000001; the third radio button takes
                // isPhoneCodeTypeTwo.
                thirdRadioButtonChecked = viewModel.isPhoneCodeTypeTwo();
            } else {
                thirdRadioButtonChecked = false;
            }
            // Field phoneCodeOpen (bit 0x4000000) drives both the thirteenth switch's checked state
            // and the first container's visibility. The container is VISIBLE only while that switch
            // is checked.
            long thirteenthSwitchDirty = dirtyFlags & 0x200004000001L;
            if (thirteenthSwitchDirty != 0) {
                if (viewModel != null) {
                    thirteenthSwitchChecked = viewModel.isPhoneCodeOpen();
                } else {
                    thirteenthSwitchChecked = false;
                }
                if (thirteenthSwitchDirty != 0) {
                    // 2^55 when checked and 2^54 otherwise, into the local copy only.
                    dirtyFlags |= thirteenthSwitchChecked ? 36028797018963968L : 18014398509481984L;
                }
                if (thirteenthSwitchChecked) {
                    firstContainerVisibility = 0;
                } else {
                    firstContainerVisibility = 8;
                }
            } else {
                firstContainerVisibility = 0;
                thirteenthSwitchChecked = false;
            }
            if ((dirtyFlags & 0x200000004001L) != 0 && viewModel != null) {
                // autoSearchOpen (0x4000) gives 0x200000004001 for the first switch.
                firstSwitchChecked = viewModel.isAutoSearchActive();
            } else {
                firstSwitchChecked = false;
            }
            if ((dirtyFlags & 0x201000000001L) != 0 && viewModel != null) {
                // oldFocusOpen (0x1000000000) drives only the twentieth switch's checked state;
                // its visibility follows newOcrOpen through isScanPreOcr.
                twentiethSwitchChecked = viewModel.isScanFocus();
            } else {
                twentiethSwitchChecked = false;
            }
            if ((dirtyFlags & 0x200000000021L) != 0 && viewModel != null) {
                // takepackgeAllCheckOpen (0x20) gives 0x200000000021; the sixth switch is checked
                // from sendrequestalliflag.
                sixthSwitchChecked = viewModel.sendrequestalliflag();
            } else {
                sixthSwitchChecked = false;
            }
            if ((dirtyFlags & 0x220000000001L) != 0 && viewModel != null) {
                // mscLocal (0x20000000000) gives 0x220000000001; the first radio button takes
                // isNotMscLocal.
                firstRadioButtonChecked = viewModel.isNotMscLocal();
            } else {
                firstRadioButtonChecked = false;
            }
            if ((dirtyFlags & 0x200000000011L) != 0 && viewModel != null) {
                // takepackgeCheckOpen (0x10) gives 0x200000000011. isTakePackage is called again
                // in the sixth-switch visibility block under the same mask, so one notification
                // updates both.
                twentyThirdSwitchChecked = viewModel.isTakePackage();
            } else {
                twentyThirdSwitchChecked = false;
            }
            if ((dirtyFlags & 0x200000010001L) != 0 && viewModel != null) {
                // scanAudioOpen (0x10000) gives 0x200000010001 for the nineteenth switch.
                nineteenthSwitchChecked = viewModel.isScanAudio();
            } else {
                nineteenthSwitchChecked = false;
            }
            if ((dirtyFlags & 0x200000001001L) != 0 && viewModel != null) {
                // autoFixOpen (0x1000) gives 0x200000001001 for the second switch's checked state.
                secondSwitchChecked = viewModel.isAutoFixActive();
            } else {
                secondSwitchChecked = false;
            }
            if ((dirtyFlags & 0x200200000001L) != 0 && viewModel != null) {
                // freeCheckOpen (0x200000000) gives 0x200200000001 for the eighth switch.
                eighthSwitchChecked = viewModel.isFreeSmsOpen();
            } else {
                eighthSwitchChecked = false;
            }
            if ((dirtyFlags & 0x200000020001L) != 0 && viewModel != null) {
                thirdDividerVisibility = viewModel.getScanAudioVisibility();
            } else {
                thirdDividerVisibility = 0;
            }
            if ((dirtyFlags & 0x200000000101L) != 0 && viewModel != null) {
                // takepackgePhotoMultCheckOpen (0x100) gives 0x200000000101; the twenty-fifth
                // switch takes getMultMode.
                twentyFifthSwitchChecked = viewModel.getMultMode();
            } else {
                twentyFifthSwitchChecked = false;
            }
            if ((dirtyFlags & 0x200800000001L) != 0 && viewModel != null) {
                // contactsCheckOpen (0x800000000) gives 0x200800000001; the fifth switch takes
                // getNewList.
                fifthSwitchChecked = viewModel.getNewList();
            } else {
                fifthSwitchChecked = false;
            }
            if ((dirtyFlags & 0x280000000001L) != 0 && viewModel != null) {
                tenthSwitchChecked = viewModel.isScanScanFocusOnFlag();
            } else {
                tenthSwitchChecked = false;
            }
            if ((dirtyFlags & 0x200000800001L) != 0 && viewModel != null) {
                fifthDividerVisibility = viewModel.getConcealerVisibility();
            } else {
                fifthDividerVisibility = 0;
            }
            // Field takepackgeCheckOpen (bit 0x10) sets the visibility of the sixth, twenty-fourth
            // and twenty-fifth switches together, in the 0x200000000011 block.
            long sixthSwitchDirty = dirtyFlags & 0x200000000011L;
            if (sixthSwitchDirty != 0) {
                boolean sixthSwitchShown;
                if (viewModel != null) {
                    sixthSwitchShown = viewModel.isTakePackage();
                } else {
                    sixthSwitchShown = false;
                }
                if (sixthSwitchDirty != 0) {
                    // 2^49 when shown and 2^48 otherwise, into the local copy only.
                    dirtyFlags |= sixthSwitchShown ? 562949953421312L : 281474976710656L;
                }
                if (sixthSwitchShown) {
                    sixthSwitchVisibility = 0;
                } else {
                    sixthSwitchVisibility = 8;
                }
            } else {
                sixthSwitchVisibility = 0;
            }
            if ((dirtyFlags & 0x200040000001L) != 0 && viewModel != null) {
                sixthDividerVisibility = viewModel.getAuthVisibility();
            } else {
                sixthDividerVisibility = 0;
            }
            if ((dirtyFlags & 0x200000000801L) != 0 && viewModel != null) {
                secondDividerVisibility = viewModel.getAutoSearchVisibility();
            } else {
                secondDividerVisibility = 0;
            }
            if ((dirtyFlags & 0x200000000081L) != 0 && viewModel != null) {
                // takepackgePhotoSingleCheckOpen (0x80) gives 0x200000000081; the twenty-fourth
                // switch takes getCameraOn.
                twentyFourthSwitchChecked = viewModel.getCameraOn();
            } else {
                twentyFourthSwitchChecked = false;
            }
            // Field disablePeopleOpen (bit 0x8000000000) alone decides the second container; a null
            // model leaves it GONE.
            long secondContainerDirty = dirtyFlags & 0x208000000001L;
            if (secondContainerDirty != 0) {
                boolean secondContainerShown;
                if (viewModel != null) {
                    secondContainerShown = viewModel.getBlackListOn();
                } else {
                    secondContainerShown = false;
                }
                if (secondContainerDirty != 0) {
                    // 2^59 when shown and 2^58 otherwise, into the local copy only.
                    dirtyFlags |= secondContainerShown ? 576460752303423488L : 288230376151711744L;
                }
                if (secondContainerShown) {
                    secondContainerVisibility = 0;
                }
            } else {
                secondContainerVisibility = 0;
            }
            if ((dirtyFlags & 0x200000040001L) != 0 && viewModel != null) {
                // newListOpen (0x40000) gives 0x200000040001 for the eleventh switch's checked
                // state.
                eleventhSwitchChecked = viewModel.isNewListActive();
            } else {
                eleventhSwitchChecked = false;
            }
            if ((dirtyFlags & 0x200000002001L) != 0 && viewModel != null) {
                firstDividerVisibility = viewModel.getAutoFixVisibility();
            } else {
                firstDividerVisibility = 0;
            }
            if ((dirtyFlags & 0x200000080001L) != 0 && viewModel != null) {
                fourthDividerVisibility = viewModel.getNewListVisibility();
            } else {
                fourthDividerVisibility = 0;
            }
            if ((dirtyFlags & 0x200000400001L) != 0 && viewModel != null) {
                // cnycmdOpen (0x400000) gives 0x200000400001; the fourth switch takes
                // isConcealerOpen.
                fourthSwitchChecked = viewModel.isConcealerOpen();
            } else {
                fourthSwitchChecked = false;
            }
        } else {
            // Nothing was dirty, so none of these defaults is written: every mask below lies
            // inside bits 0 through 45, which were all zero.
            openListener = null;
            detailListener = null;
            dismissListener = null;
            confirmListener = null;
            cancelListener = null;
            buttonListener = null;
            resetListener = null;
            rowListener = null;
            saveListener = null;
            shareListener = null;
            toggleListener = null;
            firstSpacerVisibility = 0;
            ninthSwitchChecked = false;
            fifteenthSwitchChecked = false;
            twentyFirstSwitchVisibility = 0;
            twentySeventhSwitchChecked = false;
            firstDividerVisibility = 0;
            secondDividerVisibility = 0;
            thirdDividerVisibility = 0;
            fourthDividerVisibility = 0;
            fifthDividerVisibility = 0;
            firstContainerVisibility = 0;
            thirteenthSwitchChecked = false;
            sixthDividerVisibility = 0;
            seventhDividerVisibility = 0;
            secondContainerVisibility = 0;
            firstRadioButtonChecked = false;
            secondRadioButtonChecked = false;
            thirdRadioButtonChecked = false;
            fourthRadioButtonChecked = false;
            fifthRadioButtonChecked = false;
            firstSwitchChecked = false;
            secondSwitchChecked = false;
            thirdSwitchChecked = false;
            thirdSwitchVisibility = 0;
            fourthSwitchChecked = false;
            fifthSwitchChecked = false;
            sixthSwitchChecked = false;
            sixthSwitchVisibility = 0;
            seventhSwitchChecked = false;
            eighthSwitchChecked = false;
            tenthSwitchChecked = false;
            tenthSwitchVisibility = 0;
            eleventhSwitchChecked = false;
            twelfthSwitchChecked = false;
            fourteenthSwitchChecked = false;
            sixteenthSwitchChecked = false;
            seventeenthSwitchChecked = false;
            eighteenthSwitchChecked = false;
            nineteenthSwitchChecked = false;
            twentiethSwitchChecked = false;
            twentiethSwitchVisibility = 0;
            twentyFirstSwitchChecked = false;
            twentySecondSwitchChecked = false;
            twentyThirdSwitchChecked = false;
            twentyFourthSwitchChecked = false;
            twentyFifthSwitchChecked = false;
            twentySixthSwitchChecked = false;
            twentySixthSwitchVisibility = 0;
            twentyEighthSwitchChecked = false;
            twentyNinthSwitchChecked = false;
        }

        if ((dirtyFlags & 0x200000000001L) != 0) {
            // Runs only for bit 0x1 or 0x200000000000. Each view gets the listener computed above,
            // and a null listener (no model) removes click handling from that view.
            this.clearCacheButton.setOnClickListener(openListener);
            this.privateProtocolView.setOnClickListener(cancelListener);
            this.resetDbView.setOnClickListener(detailListener);
            this.otherSdkProtocolView.setOnClickListener(dismissListener);
            this.protocolView.setOnClickListener(toggleListener);
            this.shoujiListProtocolView.setOnClickListener(confirmListener);
            this.pushLogView.setOnClickListener(rowListener);
            this.logView.setOnClickListener(buttonListener);
            this.versionCheckView.setOnClickListener(shareListener);
            this.logoutView.setOnClickListener(saveListener);
            this.titleTextView.setOnClickListener(resetListener);
            this.firstSpacerView.setVisibility(firstSpacerVisibility);
            // The model itself is the checked-change listener, so its type must implement both the
            // radio-group and compound-button listener interfaces. These are attached before the
            // checked-state writes further down, so a value that changes there can reach the
            // model's onCheckedChanged.
            this.thirdRadioButton.setOnCheckedChangeListener(viewModel);
            this.fourthRadioButton.setOnCheckedChangeListener(viewModel);
            this.fifthRadioButton.setOnCheckedChangeListener(viewModel);
            this.radioGroup.setOnCheckedChangeListener(viewModel);
            this.firstSwitch.setOnCheckedChangeListener(viewModel);
            this.secondSwitch.setOnCheckedChangeListener(viewModel);
            this.thirdSwitch.setOnCheckedChangeListener(viewModel);
            this.fourthSwitch.setOnCheckedChangeListener(viewModel);
            this.fifthSwitch.setOnCheckedChangeListener(viewModel);
            this.sixthSwitch.setOnCheckedChangeListener(viewModel);
            this.seventhSwitch.setOnCheckedChangeListener(viewModel);
            this.eighthSwitch.setOnCheckedChangeListener(viewModel);
            // The ninth, fifteenth and twenty-seventh switches get their checked state only here,
            // just before their listener is set, because their getters have no property bit.
            CompoundButtonBindingAdapter.setChecked(this.ninthSwitch, ninthSwitchChecked);
            this.ninthSwitch.setOnCheckedChangeListener(viewModel);
            this.tenthSwitch.setOnCheckedChangeListener(viewModel);
            this.eleventhSwitch.setOnCheckedChangeListener(viewModel);
            this.twelfthSwitch.setOnCheckedChangeListener(viewModel);
            this.thirteenthSwitch.setOnCheckedChangeListener(viewModel);
            this.fourteenthSwitch.setOnCheckedChangeListener(viewModel);
            CompoundButtonBindingAdapter.setChecked(this.fifteenthSwitch, fifteenthSwitchChecked);
            this.fifteenthSwitch.setOnCheckedChangeListener(viewModel);
            this.sixteenthSwitch.setOnCheckedChangeListener(viewModel);
            this.seventeenthSwitch.setOnCheckedChangeListener(viewModel);
            this.eighteenthSwitch.setOnCheckedChangeListener(viewModel);
            this.nineteenthSwitch.setOnCheckedChangeListener(viewModel);
            this.twentiethSwitch.setOnCheckedChangeListener(viewModel);
            // The twenty-first switch's visibility comes from getNewOcrVisibility only on
            // whole-model passes; its checked state follows newOcrOpen below.
            this.twentyFirstSwitch.setVisibility(twentyFirstSwitchVisibility);
            this.twentyFirstSwitch.setOnCheckedChangeListener(viewModel);
            this.twentySecondSwitch.setOnCheckedChangeListener(viewModel);
            this.twentyThirdSwitch.setOnCheckedChangeListener(viewModel);
            this.twentyFourthSwitch.setOnCheckedChangeListener(viewModel);
            this.twentyFifthSwitch.setOnCheckedChangeListener(viewModel);
            this.twentySixthSwitch.setOnCheckedChangeListener(viewModel);
            CompoundButtonBindingAdapter.setChecked(this.twentySeventhSwitch, twentySeventhSwitchChecked);
            this.twentySeventhSwitch.setVisibility(firstSpacerVisibility);
            this.twentySeventhSwitch.setOnCheckedChangeListener(viewModel);
            this.twentyEighthSwitch.setOnCheckedChangeListener(viewModel);
            this.twentyNinthSwitch.setOnCheckedChangeListener(viewModel);
        }

        if ((dirtyFlags & 0x200000000003L) != 0) {
            // With no model the formatted text is built from two null arguments.
            TextViewBindingAdapter.setText(this.versionCheckView, versionText);
        }

        // Each divider shares its getter with a switch. Field autoFixVisible (bit 0x2000) drives
        // the first divider and the second switch.
        if ((dirtyFlags & 0x200000002001L) != 0) {
            this.firstDividerView.setVisibility(firstDividerVisibility);
            this.secondSwitch.setVisibility(firstDividerVisibility);
        }

        // Field autoSearchVisible (bit 0x800) drives the second divider, the second spacer and the
        // first switch.
        if ((dirtyFlags & 0x200000000801L) != 0) {
            this.secondDividerView.setVisibility(secondDividerVisibility);
            this.secondSpacerView.setVisibility(secondDividerVisibility);
            this.firstSwitch.setVisibility(secondDividerVisibility);
        }

        // Field scanAudioVisible (bit 0x20000) drives the third divider and the nineteenth switch.
        if ((dirtyFlags & 0x200000020001L) != 0) {
            this.thirdDividerView.setVisibility(thirdDividerVisibility);
            this.nineteenthSwitch.setVisibility(thirdDividerVisibility);
        }

        // Field newListVisible (bit 0x80000) drives the fourth divider and the eleventh switch.
        if ((dirtyFlags & 0x200000080001L) != 0) {
            this.fourthDividerView.setVisibility(fourthDividerVisibility);
            this.eleventhSwitch.setVisibility(fourthDividerVisibility);
        }

        // Field cnycmdVisible (bit 0x800000) drives the fifth divider and the fourth switch.
        if ((dirtyFlags & 0x200000800001L) != 0) {
            this.fifthDividerView.setVisibility(fifthDividerVisibility);
            this.fourthSwitch.setVisibility(fifthDividerVisibility);
        }

        if ((dirtyFlags & 0x200004000001L) != 0) {
            // The container's visibility and the thirteenth switch's checked state come from one
            // isPhoneCodeOpen read, so they are written together.
            this.firstContainerLayout.setVisibility(firstContainerVisibility);
            CompoundButtonBindingAdapter.setChecked(this.thirteenthSwitch, thirteenthSwitchChecked);
        }

        // Field voipVisible (bit 0x40000000) drives the sixth divider and the twenty-eighth switch.
        if ((dirtyFlags & 0x200040000001L) != 0) {
            this.sixthDividerView.setVisibility(sixthDividerVisibility);
            this.twentyEighthSwitch.setVisibility(sixthDividerVisibility);
        }

        // Field freeVisible (bit 0x100000000) drives the seventh divider and the eighth switch.
        if ((dirtyFlags & 0x200100000001L) != 0) {
            this.seventhDividerView.setVisibility(seventhDividerVisibility);
            this.eighthSwitch.setVisibility(seventhDividerVisibility);
        }

        if ((dirtyFlags & 0x208000000001L) != 0) {
            // Either VISIBLE from a true getBlackListOn or the GONE preset.
            this.secondContainerLayout.setVisibility(secondContainerVisibility);
        }

        if ((dirtyFlags & 0x220000000001L) != 0) {
            // Each radio button has its own bit and its own write; the radio group itself is given
            // only a listener, never a checked id.
            CompoundButtonBindingAdapter.setChecked(this.firstRadioButton, firstRadioButtonChecked);
        }

        if ((dirtyFlags & 0x210000000001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.secondRadioButton, secondRadioButtonChecked);
        }

        if ((dirtyFlags & 0x200020000001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.thirdRadioButton, thirdRadioButtonChecked);
        }

        if ((dirtyFlags & 0x200010000001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.fourthRadioButton, fourthRadioButtonChecked);
        }

        if ((dirtyFlags & 0x200008000001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.fifthRadioButton, fifthRadioButtonChecked);
        }

        if ((dirtyFlags & 0x200000004001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.firstSwitch, firstSwitchChecked);
        }

        if ((dirtyFlags & 0x200000001001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.secondSwitch, secondSwitchChecked);
        }

        if ((dirtyFlags & 0x200000100001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.thirdSwitch, thirdSwitchChecked);
        }

        if ((dirtyFlags & 0x200000200001L) != 0) {
            // Visibility has its own mask, separate from the checked-state write just above.
            this.thirdSwitch.setVisibility(thirdSwitchVisibility);
        }

        if ((dirtyFlags & 0x200000400001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.fourthSwitch, fourthSwitchChecked);
        }

        if ((dirtyFlags & 0x200800000001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.fifthSwitch, fifthSwitchChecked);
        }

        if ((dirtyFlags & 0x200000000021L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.sixthSwitch, sixthSwitchChecked);
        }

        if ((dirtyFlags & 0x200000000011L) != 0) {
            // One isTakePackage value shows or hides these three switches together; GONE when it
            // is false or the model is null.
            this.sixthSwitch.setVisibility(sixthSwitchVisibility);
            this.twentyFourthSwitch.setVisibility(sixthSwitchVisibility);
            this.twentyFifthSwitch.setVisibility(sixthSwitchVisibility);
        }

        if ((dirtyFlags & 0x200001000001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.seventhSwitch, seventhSwitchChecked);
        }

        if ((dirtyFlags & 0x200200000001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.eighthSwitch, eighthSwitchChecked);
        }

        if ((dirtyFlags & 0x280000000001L) != 0) {
            // Checked state follows logGpsOpen; the visibility write below follows logwatcherOpen
            // through isContactsOn.
            CompoundButtonBindingAdapter.setChecked(this.tenthSwitch, tenthSwitchChecked);
        }

        if ((dirtyFlags & 0x300000000001L) != 0) {
            this.tenthSwitch.setVisibility(tenthSwitchVisibility);
        }

        if ((dirtyFlags & 0x200000040001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.eleventhSwitch, eleventhSwitchChecked);
        }

        if ((dirtyFlags & 0x200400000001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.twelfthSwitch, twelfthSwitchChecked);
        }

        if ((dirtyFlags & 0x200000000005L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.fourteenthSwitch, fourteenthSwitchChecked);
        }

        if ((dirtyFlags & 0x202000000001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.sixteenthSwitch, sixteenthSwitchChecked);
        }

        if ((dirtyFlags & 0x200002000001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.seventeenthSwitch, seventeenthSwitchChecked);
        }

        if ((dirtyFlags & 0x240000000001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.eighteenthSwitch, eighteenthSwitchChecked);
        }

        if ((dirtyFlags & 0x200000010001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.nineteenthSwitch, nineteenthSwitchChecked);
        }

        if ((dirtyFlags & 0x201000000001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.twentiethSwitch, twentiethSwitchChecked);
        }

        if ((dirtyFlags & 0x200000008001L) != 0) {
            // Both come from the single isScanPreOcr read: the twenty-first switch shows it, and
            // the twentieth switch is GONE while it is true.
            this.twentiethSwitch.setVisibility(twentiethSwitchVisibility);
            CompoundButtonBindingAdapter.setChecked(this.twentyFirstSwitch, twentyFirstSwitchChecked);
        }

        if ((dirtyFlags & 0x204000000001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.twentySecondSwitch, twentySecondSwitchChecked);
        }

        if ((dirtyFlags & 0x200000000011L) != 0) {
            // Same mask as the visibility block for the sixth, twenty-fourth and twenty-fifth
            // switches, since both read isTakePackage.
            CompoundButtonBindingAdapter.setChecked(this.twentyThirdSwitch, twentyThirdSwitchChecked);
        }

        if ((dirtyFlags & 0x200000000081L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.twentyFourthSwitch, twentyFourthSwitchChecked);
        }

        if ((dirtyFlags & 0x200000000101L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.twentyFifthSwitch, twentyFifthSwitchChecked);
        }

        if ((dirtyFlags & 0x200000000201L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.twentySixthSwitch, twentySixthSwitchChecked);
        }

        if ((dirtyFlags & 0x200000000401L) != 0) {
            // GONE when isTakePackagePhotoVisible is false or the model is null.
            this.twentySixthSwitch.setVisibility(twentySixthSwitchVisibility);
        }

        if ((dirtyFlags & 0x200080000001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.twentyEighthSwitch, twentyEighthSwitchChecked);
        }

        if ((dirtyFlags & 0x200000000009L) != 0) {
            // takepackgeCheckOpen does not reach this switch; only ydOpen and whole-model passes
            // do.
            CompoundButtonBindingAdapter.setChecked(this.twentyNinthSwitch, twentyNinthSwitchChecked);
        }
    }


    /**
     * Forwards a tap on the resetDbView to onResetDb, passing the tapped view. setModel returns
     * null for a null model, so a caller can clear the view's listener in the same expression.
     */
    public static class DetailClickListener implements android.view.View.OnClickListener{
        public SettingViewModel model;

        public DetailClickListener setModel(SettingViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Uses whatever model setModel stored last; executeBindings installs this object only
            // after a non-null model was set.
            this.model.onResetDb(arg0);
        }
    }


    /**
     * Forwards a tap on the clearCacheButton to onClearCache with the tapped view.
     */
    public static class OpenClickListener implements android.view.View.OnClickListener{
        public SettingViewModel model;

        public OpenClickListener setModel(SettingViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.model.onClearCache(arg0);
        }
    }


    /**
     * Forwards a tap on the otherSdkProtocolView to onOtherSdkProtocol.
     */
    public static class DismissClickListener implements android.view.View.OnClickListener{
        public SettingViewModel model;

        public DismissClickListener setModel(SettingViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.model.onOtherSdkProtocol(arg0);
        }
    }


    /**
     * Forwards a tap on the privateProtocolView to onPrivateProtocol.
     */
    public static class CancelClickListener implements android.view.View.OnClickListener{
        public SettingViewModel model;

        public CancelClickListener setModel(SettingViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.model.onPrivateProtocol(arg0);
        }
    }


    /**
     * Forwards a tap on the shoujiListProtocolView to onShoujiListProtocol.
     */
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        public SettingViewModel model;

        public ConfirmClickListener setModel(SettingViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.model.onShoujiListProtocol(arg0);
        }
    }


    /**
     * Forwards a tap on the versionCheckView, the same view that shows the version text, to
     * onVersionCheck.
     */
    public static class ShareClickListener implements android.view.View.OnClickListener{
        public SettingViewModel model;

        public ShareClickListener setModel(SettingViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.model.onVersionCheck(arg0);
        }
    }


    /**
     * Forwards a tap on the logView to onLogClick.
     */
    public static class ButtonClickListener implements android.view.View.OnClickListener{
        public SettingViewModel model;

        public ButtonClickListener setModel(SettingViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.model.onLogClick(arg0);
        }
    }


    /**
     * Forwards a tap on the protocolView to onProtocol.
     */
    public static class ToggleClickListener implements android.view.View.OnClickListener{
        public SettingViewModel model;

        public ToggleClickListener setModel(SettingViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.model.onProtocol(arg0);
        }
    }


    /**
     * Forwards a tap on the pushLogView to onPushLogClick.
     */
    public static class RowClickListener implements android.view.View.OnClickListener{
        public SettingViewModel model;

        public RowClickListener setModel(SettingViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.model.onPushLogClick(arg0);
        }
    }


    /**
     * Forwards a tap on the titleTextView to onMscInfoClick.
     */
    public static class ResetClickListener implements android.view.View.OnClickListener{
        public SettingViewModel model;

        public ResetClickListener setModel(SettingViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.model.onMscInfoClick(arg0);
        }
    }


    /**
     * Forwards a tap on the logoutView to onLogout; like the other listeners, one instance is kept
     * in a field and reused across passes.
     */
    public static class SaveClickListener implements android.view.View.OnClickListener{
        public SettingViewModel model;

        public SaveClickListener setModel(SettingViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.model.onLogout(arg0);
        }
    }

}
