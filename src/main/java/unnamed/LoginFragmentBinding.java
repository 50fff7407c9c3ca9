/*
 * Data binding for a login layout. It captures twelve views from the inflated tree, observes a
 * single LoginWeixinPresenter variable, and in executeBindings attaches listeners that call the
 * presenter, shows or hides the agreement text from canLogin(), and fills in the version text.
 * Changes come in through setViewModel and onFieldChange. These set bits in mDirtyFlags and
 * request a rebind. executeBindings reads and clears the flags under the object lock, then applies
 * only the parts whose bits are set. Listener objects are cached in fields and reused on every
 * rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the login layout to a LoginWeixinPresenter. Dirty bits: 0x1 means the view model was
 * replaced or reported an all-properties change, 0x2 means it reported property gtLoginVisible, and
 * 0x4 means a full rebind. The handlers below test these masks.
 */
public class LoginFragmentBinding extends ActivityLoginWeixinBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry no binding expressions are mapped here to bindings-array slots 8 to 11.
     * Slots 0 to 7 hold the views the layout tags for binding.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public LoginClickListener mLoginClick;
    public RegisterClickListener mRegisterClick;
    @NonNull
    public final CheckBox mAgreementCheck;
    public AgreementClickListener mAgreementClick;
    @NonNull
    public final TextView mLoginButton;
    public QqLoginClickListener mQqLoginClick;
    @NonNull
    public final RelativeLayout mRootView;
    public WechatLoginClickListener mWechatLoginClick;
    /**
     * Guarded by synchronized(this) wherever it is read or written, because change notifications
     * can set bits while executeBindings is taking them.
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        LoginFragmentBinding.sViewsWithIds.put(R.id.waimaiView, 8);
        LoginFragmentBinding.sViewsWithIds.put(R.id.img_logo, 9);
        LoginFragmentBinding.sViewsWithIds.put(R.id.linearLayout, 10);
        LoginFragmentBinding.sViewsWithIds.put(R.id.other_login_layout, 11);
    }

    public LoginFragmentBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Twelve is the size of the bindings array, that is, slots 0 to 11.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, LoginFragmentBinding.sIncludes, LoginFragmentBinding.sViewsWithIds));
    }

    public LoginFragmentBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The count of 1 passed to the superclass is the number of observed fields. It matches the
        // single registration slot 0 that setViewModel uses.
        super(bindingComponent, view, 1, (ImageView) array[1], (TextView) array[3], (ImageView) array[9], (LinearLayout) array[10], (LinearLayout) array[11], (ImageView) array[6], (ImageView) array[7], (TextView) array[5], (ConstraintLayout) array[8]);
        // The value -1 makes hasPendingBindings true until invalidateAll replaces it with 4 two
        // lines below.
        mDirtyFlags = -1L;
        // The binding tags are cleared once the views have been captured.
        mQqLoginButton.setTag((Object) null);
        mRegisterButton.setTag((Object) null);
        mRootView = (RelativeLayout) array[0];
        mRootView.setTag((Object) null);
        mAgreementCheck = (CheckBox) array[2];
        mAgreementCheck.setTag((Object) null);
        mLoginButton = (TextView) array[4];
        mLoginButton.setTag((Object) null);
        mAgreementText.setTag((Object) null);
        mWechatLoginButton.setTag((Object) null);
        mVersionText.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Only variable id viewModel is accepted. False tells the caller this binding has no such
        // variable.
        if (BR.viewModel == n) {
            setViewModel((LoginWeixinPresenter) o);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned 4 rather than OR-ed, which is enough because bit 4 passes
            // every mask that executeBindings tests: 0x7, 0x5 and 0x4.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only local field 0 is registered, by setViewModel, so changes from any other field id
        // are ignored.
        return n == 0 && this.onChangeViewModel((LoginWeixinPresenter) o, n2);
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        // The flags are copied and reset under the lock. A change that arrives while binding runs
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LoginWeixinPresenter mViewModel = this.mViewModel;
        int visible;
        boolean b;
        RegisterClickListener setViewModel = null;
        QqLoginClickListener setViewModel2 = null;
        WechatLoginClickListener setViewModel3 = null;
        LoginClickListener setViewModel4 = null;
        AgreementClickListener setViewModel5 = null;
        if ((0x7L & mDirtyFlags) != 0x0L) {
            // Listeners are rebuilt only when the model was replaced or on a full rebind. With a
            // null model all five stay null, and the calls below then remove every click listener.
            if ((mDirtyFlags & 0x5L) != 0x0L && mViewModel != null) {
                if ((setViewModel4 = mLoginClick) == null) {
                    setViewModel4 = new LoginClickListener();
                    mLoginClick = setViewModel4;
                }
                setViewModel4 = setViewModel4.setViewModel(mViewModel);
                if ((setViewModel = mRegisterClick) == null) {
                    setViewModel = new RegisterClickListener();
                    mRegisterClick = setViewModel;
                }
                setViewModel = setViewModel.setViewModel(mViewModel);
                if ((setViewModel5 = mAgreementClick) == null) {
                    setViewModel5 = new AgreementClickListener();
                    mAgreementClick = setViewModel5;
                }
                setViewModel5 = setViewModel5.setViewModel(mViewModel);
                if ((setViewModel2 = mQqLoginClick) == null) {
                    setViewModel2 = new QqLoginClickListener();
                    mQqLoginClick = setViewModel2;
                }
                setViewModel2 = setViewModel2.setViewModel(mViewModel);
                if ((setViewModel3 = mWechatLoginClick) == null) {
                    setViewModel3 = new WechatLoginClickListener();
                    mWechatLoginClick = setViewModel3;
                }
                setViewModel3 = setViewModel3.setViewModel(mViewModel);
            }
            b = false;
            // A null model counts as not able to log in, so the agreement text is hidden.
            if (mViewModel != null) {
                b = mViewModel.canLogin();
            }
            if ((mDirtyFlags & 0x7L) != 0x0L) {
                long n;
                if (b) {
                    n = 16L;
                }
                else {
                    n = 8L;
                }
                mDirtyFlags |= n;
            }
            // Visibility 0 is VISIBLE and 8 is GONE. For example, if canLogin() returns false, the
            // agreement text gets 8.
            if (b) {
                visible = 0;
            }
            else {
                visible = 8;
            }
        }
        else {
            visible = 0;
        }
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            mQqLoginButton.setOnClickListener(setViewModel2);
            mRegisterButton.setOnClickListener(setViewModel);
            // The presenter itself is installed as the checkbox's checked-change listener.
            mAgreementCheck.setOnCheckedChangeListener(mViewModel);
            mLoginButton.setOnClickListener(setViewModel4);
            mAgreementText.setOnClickListener(setViewModel5);
            mWechatLoginButton.setOnClickListener(setViewModel3);
            // The version text shares the WechatLoginClickListener, so tapping it also calls
            // onAccountLoginClick.
            mVersionText.setOnClickListener(setViewModel3);
        }
        // Visibility is applied again on any of the three bits, because property gtLoginVisible can
        // change canLogin without the view model being replaced.
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            mAgreementText.setVisibility(visible);
        }
        // The version text does not depend on the view model, so it is set only on a full rebind.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            final TextView mVersionText = this.mVersionText;
            TextBindingAdapter.setText(mVersionText, mVersionText.getResources().getString(R.string.version_now_format, new Object[] { "4.9.45" }));
        }
    }

    @Override
    public void setViewModel(@Nullable final LoginWeixinPresenter mViewModel) {
        // The registration is swapped before the field is assigned. This stops the old model's
        // notifications and routes the new model's property changes to onFieldChange with id 0.
        updateRegistration(0, mViewModel);
        this.mViewModel = mViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeViewModel(final LoginWeixinPresenter loginWeixinPresenter, final int n) {
        // Id _all is the data binding id for all properties and is handled like a replaced view
        // model.
        if (n == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // Bit 2 passes the 0x7 visibility mask but not the 0x5 listener mask, so this property
        // change updates only the agreement text's visibility.
        if (n == BR.gtLoginVisible) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public static class AgreementClickListener implements View.OnClickListener
    {
        public LoginWeixinPresenter viewModel;

        /**
         * Returning null for a null model lets executeBindings hand the result straight to
         * setOnClickListener. The same pattern is used by every listener class below.
         */
        public AgreementClickListener setViewModel(final LoginWeixinPresenter viewModel) {
            this.viewModel = viewModel;
            AgreementClickListener agreementClickListener;
            if (viewModel == null) {
                agreementClickListener = null;
            }
            else {
                agreementClickListener = this;
            }
            return agreementClickListener;
        }

        @Override
        public void onClick(final View view) {
            // Attached to mAgreementText. The view only holds this listener after setViewModel
            // returned it for a non-null model.
            this.viewModel.startWechatLogin(view);
        }
    }

    /**
     * Attached to mLoginButton; a click calls onPrivacyClick.
     */
    public static class LoginClickListener implements View.OnClickListener
    {
        public LoginWeixinPresenter viewModel;

        public LoginClickListener setViewModel(final LoginWeixinPresenter viewModel) {
            this.viewModel = viewModel;
            LoginClickListener loginClickListener;
            if (viewModel == null) {
                loginClickListener = null;
            }
            else {
                loginClickListener = this;
            }
            return loginClickListener;
        }

        @Override
        public void onClick(final View view) {
            this.viewModel.onPrivacyClick(view);
        }
    }

    /**
     * Attached to mQqLoginButton; a click calls confirmWechatJump.
     */
    public static class QqLoginClickListener implements View.OnClickListener
    {
        public LoginWeixinPresenter viewModel;

        public QqLoginClickListener setViewModel(final LoginWeixinPresenter viewModel) {
            this.viewModel = viewModel;
            QqLoginClickListener qqLoginClickListener;
            if (viewModel == null) {
                qqLoginClickListener = null;
            }
            else {
                qqLoginClickListener = this;
            }
            return qqLoginClickListener;
        }

        @Override
        public void onClick(final View view) {
            this.viewModel.confirmWechatJump(view);
        }
    }

    /**
     * Attached to mRegisterButton; a click calls onAgreementClick.
     */
    public static class RegisterClickListener implements View.OnClickListener
    {
        public LoginWeixinPresenter viewModel;

        public RegisterClickListener setViewModel(final LoginWeixinPresenter viewModel) {
            this.viewModel = viewModel;
            RegisterClickListener registerClickListener;
            if (viewModel == null) {
                registerClickListener = null;
            }
            else {
                registerClickListener = this;
            }
            return registerClickListener;
        }

        @Override
        public void onClick(final View view) {
            this.viewModel.onAgreementClick(view);
        }
    }

    /**
     * Attached to both mWechatLoginButton and mVersionText; a click calls onAccountLoginClick.
     */
    public static class WechatLoginClickListener implements View.OnClickListener
    {
        public LoginWeixinPresenter viewModel;

        public WechatLoginClickListener setViewModel(final LoginWeixinPresenter viewModel) {
            this.viewModel = viewModel;
            WechatLoginClickListener wechatLoginClickListener;
            if (viewModel == null) {
                wechatLoginClickListener = null;
            }
            else {
                wechatLoginClickListener = this;
            }
            return wechatLoginClickListener;
        }

        @Override
        public void onClick(final View view) {
            this.viewModel.onAccountLoginClick(view);
        }
    }
}
