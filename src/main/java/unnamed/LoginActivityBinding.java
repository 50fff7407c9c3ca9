/*
 * Binds the login screen's layout to a LoginViewModel through Android data binding. Each
 * observable property change is recorded as one bit in mDirtyFlags, and a replaced model or a full
 * refresh is recorded as a broad bit. executeBindings later snapshots and clears those bits,
 * re-reads only the model getters whose masks match, and pushes the values into the views. Click
 * handling goes through small cached listener objects that forward to model methods. Text watchers
 * on the two inputs are tracked so a rebind replaces them instead of stacking duplicates.
 */
package unnamed;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LoginActivityBinding extends ActivityLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only has to place views found by id or by binding
        // tag.
        sIncludes = null;
        // These three views have ids but no binding expressions, so this table tells mapBindings
        // which array slots to put them in. Slots 15, 16 and 17 match bindings[15], [16] and [17]
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_shadow, 15);
        sViewsWithIds.put(R.id.waimaiView, 16);
        sViewsWithIds.put(R.id.logo, 17);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout2;
    @NonNull
    public final TextView registerButton2;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final CheckBox agreementCheckBox;
    /**
     * Listener instances are created lazily in executeBindings and cached here, so later rebinds
     * reuse the same object and only repoint it at the current model.
     */
    public SendCodeClickListener sendCodeClickListenerAndroidDatabindingLibTemplatesBaseSrcMainJavaAndroidBaseViewmodelViewModelViewModelViewModel;
    public RegisterClickListener registerClickListenerAndroidDatabindingLibTemplatesBaseSrcMainJavaAndroidBaseViewmodelViewModelViewModelViewModel;
    public WeixinClickListener weixinClickListenerAndroidDatabindingLibTemplatesBaseSrcMainJavaAndroidBaseViewmodelViewModelViewModelViewModel;
    public ClearClickListener clearClickListenerAndroidDatabindingLibTemplatesBaseSrcMainJavaAndroidBaseViewmodelViewModelViewModelViewModel;
    public ForgetClickListener forgetClickListenerAndroidDatabindingLibTemplatesBaseSrcMainJavaAndroidBaseViewmodelViewModelViewModelViewModel;
    public PrivacyClickListener privacyClickListenerAndroidDatabindingLibTemplatesBaseSrcMainJavaAndroidBaseViewmodelViewModelViewModelViewModel;
    public ServiceClickListener serviceClickListenerAndroidDatabindingLibTemplatesBaseSrcMainJavaAndroidBaseViewmodelViewModelViewModelViewModel;
    public LoginClickListener loginClickListenerAndroidDatabindingLibTemplatesBaseSrcMainJavaAndroidBaseViewmodelViewModelViewModelViewModel;
    // state
    public long mDirtyFlags = -1L;
    /**
     * The watcher currently attached to each input. swapWatcher needs it to remove the old one
     * before adding a new one.
     */
    private TextWatcher mBoundPhoneWatcher;
    private TextWatcher mBoundCodeWatcher;
    public LoginActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, slots 0 through 17, and it must cover the highest
        // index used in the constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public LoginActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the superclass is the number of observable slots. Only slot 0, the view
        // model, is ever registered.
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (TextView) bindings[7]
            , (Button) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (ImageView) bindings[17]
            , (Toolbar) bindings[1]
            , (View) bindings[15]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ConstraintLayout) bindings[16]
            );
        // Clearing the tags that mapBindings used to locate the views leaves each view's tag free
        // for other code.
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        this.registerButton.setTag(null);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        this.logoImage.setTag(null);
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.rootLayout2 = (RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.registerButton2 = (TextView) bindings[10];
        this.registerButton2.setTag(null);
        this.versionText = (TextView) bindings[14];
        this.versionText.setTag(null);
        this.agreementCheckBox = (CheckBox) bindings[8];
        this.agreementCheckBox.setTag(null);
        this.toolbar.setTag(null);
        this.eyeImage.setTag(null);
        this.weixinButton.setTag(null);
        // setRootTag must come before invalidateAll, so the root is linked to this binding before
        // the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits. That is harmless because
                // 0x2000 appears in every view-updating mask in executeBindings, so every view
                // refreshes anyway.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // 0x2000 pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable id this binding accepts. Any other id returns false so the
        // caller can tell it was not applied.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the object passed for this id is not a
            // LoginViewModel. Null passes through and unbinds the model.
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Slot 0 stops observing the previous model and starts observing this one. Its property
        // changes then arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id viewModel that setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other local id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LoginViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each observable field id of the model to a single dirty bit, from 0x1 for _all up to
     * 0x1000 for weixinLoginShow, and returns true when a bit was recorded. Example: isWeixinBind
     * sets 0x2, and the 0x2003 mask in executeBindings then re-reads hasBindToken to update the
     * toolbar title and the registerButton text. An unrecognised field id sets no bit and returns
     * false, so that change causes no rebind.
     */
    public final boolean onChangeViewModel(LoginViewModel ViewModel, int fieldId) {
        // Field id _all reports that every property changed. It sets 0x1, which is in every mask,
        // so the whole layout rebinds.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.isWeixinBind) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.phoneTextWatcher) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.phoneInputError) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.phoneNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.code) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.codeTextWatcher) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.codeInputError) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.codeNeedFocus) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.codeButtonEnable) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.loginButtonEnable) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.gtLoginVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.weixinLoginShow) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // updating then sets fresh bits for the next pass instead of being wiped out at the end of
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringActionStringTemp = null;
        boolean hasBindTokenJavaLangObjectNullCompareRegister = false;
        long resendSecondsJavaLangObjectNull = 0L;
        TextWatcher codeWatcher = null;
        java.lang.String phone = null;
        java.lang.String accessCode = null;
        java.lang.String javaLangStringActionStringTernaryVal = null;
        java.lang.String validateCode = null;
        java.lang.String imageCode = null;
        boolean phoneValid = false;
        boolean notLocked = false;
        int validateCodeStringLength = 0;
        boolean sendCodeEnabled = false;
        int oneKeyReadyViewViewGoneViewVisible = 0;
        TextWatcher phoneWatcher = null;
        ForgetClickListener forgetClickListener = null;
        int wxAvailableViewGoneViewVisible = 0;
        java.lang.String javaLangStringSendCodeEnabledForgetButtonGetResou = null;
        PrivacyClickListener privacyClickListener = null;
        LoginClickListener loginClickListener = null;
        ServiceClickListener serviceClickListener = null;
        ClearClickListener clearClickListener = null;
        WeixinClickListener weixinClickListener = null;
        RegisterClickListener registerClickListener = null;
        SendCodeClickListener sendCodeClickListener = null;
        java.lang.String javaLangStringForgetButtonGetRes = null;
        LoginViewModel viewModel = this.mViewModel;

        // This guard covers bits 0x1 through 0x2000, which includes every bit that invalidateAll,
        // setViewModel and onChangeViewModel can set.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Each mask is one field bit plus 0x1 and 0x2000, so the value is re-read when that
            // field changes, when the model is replaced, or on a full refresh. Example: field id
            // phoneNumber sets 0x10, and 0x2011 & 0x10 is non-zero, so only the phone text rebinds.
            if ((dirtyFlags & 0x2003L) != 0) {
                // read viewModel.hasBindToken
                hasBindTokenJavaLangObjectNullCompareRegister = (viewModel != null) ? viewModel.hasBindToken() : false;
                if (hasBindTokenJavaLangObjectNullCompareRegister) {
                    dirtyFlags |= 0x20000L | 0x80000L;
                } else {
                    dirtyFlags |= 0x10000L | 0x40000L;
                }

                // read viewModel.hasBindToken ? @string/activity_weixin_bind : @string/title_activity_login
                javaLangStringActionStringTemp = ((hasBindTokenJavaLangObjectNullCompareRegister == true)) ? (toolbar.getResources().getString(R.string.activity_weixin_bind)) : (toolbar.getResources().getString(R.string.title_activity_login));

                // read viewModel.hasBindToken ? @string/action_weixin_bind : @string/action_login
                javaLangStringActionStringTernaryVal = ((hasBindTokenJavaLangObjectNullCompareRegister == true)) ? (registerButton.getResources().getString(R.string.action_weixin_bind)) : (registerButton.getResources().getString(R.string.action_login));
            }

                // read viewModel.codeWatcher
                codeWatcher = ((dirtyFlags & 0x2041L) != 0) && (viewModel != null) ? viewModel.getValidateCodeTextWatcher() : null;
                // read viewModel.accessCode
                accessCode = ((dirtyFlags & 0x2081L) != 0) && (viewModel != null) ? viewModel.getAccessCode() : null;
                // read viewModel.phoneValid
                phoneValid = ((dirtyFlags & 0x2101L) != 0) && (viewModel != null) ? viewModel.isPhoneValid() : false;
                // read viewModel.notLocked
                notLocked = ((dirtyFlags & 0x2401L) != 0) && (viewModel != null) ? viewModel.isNotLocked() : false;

                // read viewModel.phone
                phone = ((dirtyFlags & 0x2011L) != 0) && (viewModel != null) ? viewModel.getPhone() : null;
                // read viewModel.validateCode
                validateCode = ((dirtyFlags & 0x2021L) != 0) && (viewModel != null) ? viewModel.getValidateCode() : null;
                // read viewModel.imageCode
                imageCode = ((dirtyFlags & 0x2009L) != 0) && (viewModel != null) ? viewModel.getImageCode() : null;
                // read viewModel.phoneWatcher
                phoneWatcher = ((dirtyFlags & 0x2005L) != 0) && (viewModel != null) ? viewModel.getPhoneTextWatcher() : null;

                // read viewModel.validateCode != null ? viewModel.validateCode.length() : 0
        validateCodeStringLength = ((dirtyFlags & 0x2021L) != 0) ? ((validateCode != null) ? (validateCode.length()) : 0) : 0;

            // 0x200 is the bit set by field id codeButtonEnable. A change to resendSeconds alone
            // does not refresh the button text unless this bit, 0x1 or 0x2000 is also set.
            if ((dirtyFlags & 0x2201L) != 0) {
                // read viewModel.sendCodeEnabled
                sendCodeEnabled = (viewModel != null) ? viewModel.isAllowResend() : false;
                // the countdown text is only needed while sending is disabled
                if (sendCodeEnabled) {
                    // This is the only place 0x4000 is set, and it makes the resendSeconds block
                    // below run. The countdown string is therefore built only in a pass where
                    // sending is not allowed.
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            // 0x1000 comes from weixinLoginShow. With no model, wxAvailable is false and
            // weixinButton becomes GONE rather than INVISIBLE, so it takes no layout space.
            if ((dirtyFlags & 0x3001L) != 0) {
                // read viewModel.wxAvailable ? View.VISIBLE : View.GONE
                boolean wxAvailable = (viewModel != null) ? viewModel.isWxAvailable() : false;
                dirtyFlags |= wxAvailable ? 0x800000L : 0x400000L;
                wxAvailableViewGoneViewVisible = wxAvailable ? View.VISIBLE : View.GONE;
            }

            // 0x800 comes from gtLoginVisible, and the value read is isPhoneLoginEanbled. The
            // result controls eyeImage visibility, and a null model hides it.
            if ((dirtyFlags & 0x2801L) != 0) {
                // read viewModel.oneKeyReady ? View.VISIBLE : View.GONE
                boolean oneKeyReady = (viewModel != null) ? viewModel.isPhoneLoginEanbled() : false;
                dirtyFlags |= oneKeyReady ? 0x200000L : 0x100000L;
                oneKeyReadyViewViewGoneViewVisible = oneKeyReady ? View.VISIBLE : View.GONE;
            }

            // When the model is null this block is skipped and every listener local stays null.
            // The assignments further down then remove the click handlers instead of leaving ones
            // that point at an old model.
            if (((dirtyFlags & 0x2001L) != 0) && (viewModel != null)) {
            forgetClickListener = (((forgetClickListenerAndroidDatabindingLibTemplatesBaseSrcMainJavaAndroidBaseViewmodelViewModelViewModelViewModel == null) ? (forgetClickListenerAndroidDatabindingLibTemplatesBaseSrcMainJavaAndroidBaseViewmodelViewModelViewModelViewModel = new ForgetClickListener()) : forgetClickListenerAndroidDatabindingLibTemplatesBaseSrcMainJavaAndroidBaseViewmodelViewModelViewModelViewModel).setViewModel(viewModel));
            privacyClickListener = (((privacyClickListenerAndroidDatabindingLibTemplatesBaseSrcMainJavaAndroidBaseViewmodelViewModelViewModelViewModel == null) ? (privacyClickListenerAndroidDatabindingLibTemplatesBaseSrcMainJavaAndroidBaseViewmodelViewModelViewModelViewModel = new PrivacyClickListener()) : privacyClickListenerAndroidDatabindingLibTemplatesBaseSrcMainJavaAndroidBaseViewmodelViewModelViewModelViewModel).setViewModel(viewModel));
            loginClickListener = (((loginClickListenerAndroidDatabindingLibTemplatesBaseSrcMainJavaAndroidBaseViewmodelViewModelViewModelViewModel == null) ? (loginClickListenerAndroidDatabindingLibTemplatesBaseSrcMainJavaAndroidBaseViewmodelViewModelViewModelViewModel = new LoginClickListener()) : loginClickListenerAndroidDatabindingLibTemplatesBaseSrcMainJavaAndroidBaseViewmodelViewModelViewModelViewModel).setViewModel(viewModel));
            serviceClickListener = (((serviceClickListenerAndroidDatabindingLibTemplatesBaseSrcMainJavaAndroidBaseViewmodelViewModelViewModelViewModel == null) ? (serviceClickListenerAndroidDatabindingLibTemplatesBaseSrcMainJavaAndroidBaseViewmodelViewModelViewModelViewModel = new ServiceClickListener()) : serviceClickListenerAndroidDatabindingLibTemplatesBaseSrcMainJavaAndroidBaseViewmodelViewModelViewModelViewModel).setViewModel(viewModel));
            clearClickListener = (((clearClickListenerAndroidDatabindingLibTemplatesBaseSrcMainJavaAndroidBaseViewmodelViewModelViewModelViewModel == null) ? (clearClickListenerAndroidDatabindingLibTemplatesBaseSrcMainJavaAndroidBaseViewmodelViewModelViewModelViewModel = new ClearClickListener()) : clearClickListenerAndroidDatabindingLibTemplatesBaseSrcMainJavaAndroidBaseViewmodelViewModelViewModelViewModel).setViewModel(viewModel));
            weixinClickListener = (((weixinClickListenerAndroidDatabindingLibTemplatesBaseSrcMainJavaAndroidBaseViewmodelViewModelViewModelViewModel == null) ? (weixinClickListenerAndroidDatabindingLibTemplatesBaseSrcMainJavaAndroidBaseViewmodelViewModelViewModelViewModel = new WeixinClickListener()) : weixinClickListenerAndroidDatabindingLibTemplatesBaseSrcMainJavaAndroidBaseViewmodelViewModelViewModelViewModel).setViewModel(viewModel));
            registerClickListener = (((registerClickListenerAndroidDatabindingLibTemplatesBaseSrcMainJavaAndroidBaseViewmodelViewModelViewModelViewModel == null) ? (registerClickListenerAndroidDatabindingLibTemplatesBaseSrcMainJavaAndroidBaseViewmodelViewModelViewModelViewModel = new RegisterClickListener()) : registerClickListenerAndroidDatabindingLibTemplatesBaseSrcMainJavaAndroidBaseViewmodelViewModelViewModelViewModel).setViewModel(viewModel));
            sendCodeClickListener = (((sendCodeClickListenerAndroidDatabindingLibTemplatesBaseSrcMainJavaAndroidBaseViewmodelViewModelViewModelViewModel == null) ? (sendCodeClickListenerAndroidDatabindingLibTemplatesBaseSrcMainJavaAndroidBaseViewmodelViewModelViewModelViewModel = new SendCodeClickListener()) : sendCodeClickListenerAndroidDatabindingLibTemplatesBaseSrcMainJavaAndroidBaseViewmodelViewModelViewModelViewModel).setViewModel(viewModel));
            }
        }
        // Example: sending is disabled and getResendSeconds returns 42, so the
        // account_get_invalidate_code_left_time format string receives 42 as its argument. With a
        // null model it receives 0.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read viewModel.resendSeconds
            resendSecondsJavaLangObjectNull = (viewModel != null) ? viewModel.getResendSeconds() : 0L;
            javaLangStringSendCodeEnabledForgetButtonGetResou = submitButton.getResources().getString(R.string.account_get_invalidate_code_left_time, resendSecondsJavaLangObjectNull);
        }
        // If 0x4000 was not set in this pass, the countdown local is still null. That only happens
        // when sendCodeEnabled is true, and then the fixed account_get_validate_code text is
        // chosen instead.
        if ((dirtyFlags & 0x2201L) != 0) {
            // read viewModel.sendCodeEnabled ? @string/account_get_validate_code : countdown text
            javaLangStringForgetButtonGetRes = ((sendCodeEnabled == true)) ? (submitButton.getResources().getString(R.string.account_get_validate_code)) : (javaLangStringSendCodeEnabledForgetButtonGetResou);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            // The enabled state and the label are refreshed together, so the button never shows
            // countdown text while it is clickable, or the reverse, after a pass.
            this.submitButton.setEnabled(sendCodeEnabled);
            TextBindingAdapter.setText(this.submitButton, javaLangStringForgetButtonGetRes);
        }
        // Clicks are routed as follows. submitButton goes to onSendCodeClick. titleText and
        // logoImage go to onServiceClick. registerButton goes to onLoginClick. subtitleText goes
        // to onUserProtocolClick. hintText goes to onEmptyClick. registerButton2 goes to
        // onPrivateProtocolClick. eyeImage goes to onPrivacyAgreeClick. weixinButton goes to
        // onWxLoginClick.
        if ((dirtyFlags & 0x2001L) != 0) {
            this.submitButton.setOnClickListener(sendCodeClickListener);
            this.titleText.setOnClickListener(loginClickListener);
            this.registerButton.setOnClickListener(forgetClickListener);
            this.subtitleText.setOnClickListener(privacyClickListener);
            this.hintText.setOnClickListener(serviceClickListener);
            this.logoImage.setOnClickListener(loginClickListener);
            this.registerButton2.setOnClickListener(registerClickListener);
            // The model itself is the checked-change listener, which requires LoginViewModel to
            // implement CompoundButton.OnCheckedChangeListener. A null model detaches it.
            this.agreementCheckBox.setOnCheckedChangeListener(viewModel);
            this.eyeImage.setOnClickListener(clearClickListener);
            this.weixinButton.setOnClickListener(weixinClickListener);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            // 0x400 comes from loginButtonEnable. registerButton's enabled state follows
            // isNotLocked and is false when there is no model.
            this.registerButton.setEnabled(notLocked);
        }
        if ((dirtyFlags & 0x2003L) != 0) {
            // With no model, hasBindToken reads false, so the toolbar and registerButton fall back
            // to the title_activity_login and action_login strings.
            TextBindingAdapter.setText(this.registerButton, javaLangStringActionStringTernaryVal);
            this.toolbar.setTitle(javaLangStringActionStringTemp);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            // Runs when the phone watcher field (0x4) changes, and also on a model swap or full
            // refresh, so the watcher always belongs to the current model.
            mBoundPhoneWatcher = swapWatcher(this.phoneInput, mBoundPhoneWatcher, phoneWatcher);
        }
        if ((dirtyFlags & 0x2009L) != 0) {
            // 0x8 comes from phoneInputError, and the message shown is getImageCode. A null
            // message, including the no-model case, clears the error indicator.
            this.phoneInput.setError(imageCode);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            // 0x10 comes from phoneNumber.
            TextBindingAdapter.setText(this.phoneInput, phone);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            // 0x20 comes from code. The cursor is moved after the text is set so it lands at the
            // end of the new value. Example: "1234" gives selection 4, and a null code gives 0.
            TextBindingAdapter.setText(this.codeInput, validateCode);
            this.codeInput.setSelection(validateCodeStringLength);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            // 0x40 comes from codeTextWatcher. The returned watcher is stored so the next swap can
            // remove it.
            mBoundCodeWatcher = swapWatcher(this.codeInput, mBoundCodeWatcher, codeWatcher);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            // 0x80 comes from codeInputError. The message is getAccessCode, and null clears the
            // error.
            this.codeInput.setError(accessCode);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            // 0x100 comes from codeNeedFocus. The code field is enabled by isPhoneValid, so it
            // stays disabled until the phone is valid or while there is no model.
            ViewBindingAdapters.setEnabled(this.codeInput, phoneValid);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Only 0x2000 triggers this, so the version label is written once per invalidateAll
            // and never by model changes.
            TextBindingAdapter.setText(this.versionText, this.versionText.getResources().getString(R.string.version_now_format, "4.9.45"));
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            // The gtLoginVisible path ends here.
            this.eyeImage.setVisibility(oneKeyReadyViewViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // The weixinLoginShow path ends here.
            this.weixinButton.setVisibility(wxAvailableViewGoneViewVisible);
        }
    }
    /**
     * Removes the previously attached watcher before adding the new one, so repeated rebinds never
     * leave two watchers on one input. It returns the new watcher, which may be null, for the
     * caller to store. Passing the same watcher as both old and new removes it and re-adds it,
     * leaving exactly one. Passing null as the new watcher only detaches the old one.
     */
    private static TextWatcher swapWatcher(EditText input, TextWatcher old, TextWatcher watcher) {
        if (old != null) {
            input.removeTextChangedListener(old);
        }
        if (watcher != null) {
            input.addTextChangedListener(watcher);
        }
        return watcher;
    }
    /**
     * Cached listener whose onClick calls the model's onServiceClick. It is attached to both
     * titleText and logoImage.
     */
    public static class LoginClickListener implements View.OnClickListener{
        public LoginViewModel value;
        /**
         * Returning null for a null model lets the binding hand the result straight to
         * setOnClickListener, which clears the handler. This pattern is repeated in every listener
         * below.
         */
        public LoginClickListener setViewModel(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // There is no null check. The binding only attaches this object after setViewModel
            // received a non-null model, so value is set whenever a click can reach it.
            this.value.onServiceClick(arg0); 
        }
    }
    /**
     * Attached to registerButton2 and forwards clicks to onPrivateProtocolClick.
     */
    public static class RegisterClickListener implements View.OnClickListener{
        public LoginViewModel value;
        public RegisterClickListener setViewModel(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Relies on value being non-null, for the same reason as the other listeners.
            this.value.onPrivateProtocolClick(arg0); 
        }
    }
    /**
     * Attached to subtitleText and forwards clicks to onUserProtocolClick.
     */
    public static class PrivacyClickListener implements View.OnClickListener{
        public LoginViewModel value;
        public PrivacyClickListener setViewModel(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onUserProtocolClick(arg0); 
        }
    }
    /**
     * Attached to hintText and forwards clicks to onEmptyClick.
     */
    public static class ServiceClickListener implements View.OnClickListener{
        public LoginViewModel value;
        public ServiceClickListener setViewModel(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onEmptyClick(arg0); 
        }
    }
    /**
     * Attached to submitButton and forwards clicks to onSendCodeClick. The button is also disabled
     * while sending is not allowed, so these clicks only arrive when isAllowResend was true at the
     * last bind.
     */
    public static class SendCodeClickListener implements View.OnClickListener{
        public LoginViewModel value;
        public SendCodeClickListener setViewModel(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSendCodeClick(arg0); 
        }
    }
    /**
     * Attached to weixinButton and forwards clicks to onWxLoginClick. The button is GONE unless
     * isWxAvailable returned true.
     */
    public static class WeixinClickListener implements View.OnClickListener{
        public LoginViewModel value;
        public WeixinClickListener setViewModel(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onWxLoginClick(arg0); 
        }
    }
    /**
     * Attached to eyeImage and forwards clicks to onPrivacyAgreeClick.
     */
    public static class ClearClickListener implements View.OnClickListener{
        public LoginViewModel value;
        public ClearClickListener setViewModel(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onPrivacyAgreeClick(arg0); 
        }
    }
    /**
     * Attached to registerButton and forwards clicks to onLoginClick. That button is disabled
     * whenever isNotLocked was false at the last bind.
     */
    public static class ForgetClickListener implements View.OnClickListener{
        public LoginViewModel value;
        public ForgetClickListener setViewModel(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onLoginClick(arg0); 
        }
    }
}
