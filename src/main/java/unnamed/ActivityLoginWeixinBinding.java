package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.alvilix.app.R;

/**
 * The views and variables of the activity_login_weixin layout, set once by the binding that extends this class.
 */
public abstract class ActivityLoginWeixinBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mQqLoginButton;
    @NonNull
    public final TextView mRegisterButton;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout otherLoginLayout;
    @NonNull
    public final ImageView mAgreementText;
    @NonNull
    public final ImageView mWechatLoginButton;
    @NonNull
    public final TextView mVersionText;
    @NonNull
    public final ConstraintLayout waimaiView;
    @Bindable
    public LoginWeixinPresenter mViewModel;

    public ActivityLoginWeixinBinding(Object bindingComponent, View root, int localFieldCount, ImageView mQqLoginButton, TextView mRegisterButton, ImageView imgLogo, LinearLayout linearLayout, LinearLayout otherLoginLayout, ImageView mAgreementText, ImageView mWechatLoginButton, TextView mVersionText, ConstraintLayout waimaiView) {
        super(bindingComponent, root, localFieldCount);
        this.mQqLoginButton = mQqLoginButton;
        this.mRegisterButton = mRegisterButton;
        this.imgLogo = imgLogo;
        this.linearLayout = linearLayout;
        this.otherLoginLayout = otherLoginLayout;
        this.mAgreementText = mAgreementText;
        this.mWechatLoginButton = mWechatLoginButton;
        this.mVersionText = mVersionText;
        this.waimaiView = waimaiView;
    }

    public abstract void setViewModel(@Nullable LoginWeixinPresenter viewModel);

    @Nullable
    public LoginWeixinPresenter getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginWeixinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginWeixinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_weixin, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginWeixinBinding bind(@NonNull View view) {
        return (ActivityLoginWeixinBinding) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.activity_login_weixin);
    }
}
