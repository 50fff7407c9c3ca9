package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityLoginBinding extends ViewDataBinding {

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView btnTitle1;

  @NonNull
  public final Button btnTitle2;

  @NonNull
  public final TextView btnTitle3;

  @NonNull
  public final TextView btnTitle4;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final EditText inputPwd;

  @NonNull
  public final ImageView leftBackIcon;

  @NonNull
  public final Toolbar loginToolbar;

  @NonNull
  public final View lvSplitLine;

  @NonNull
  public final ImageView passwordEye;

  @NonNull
  public final ImageView phoneClear;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  public LoginViewModel mViewModel;

  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, TextView btnTitle1, Button btnTitle2, TextView btnTitle3, TextView btnTitle4,
      ImageView imageView1, EditText inputPhone, EditText inputPwd, ImageView leftBackIcon,
      Toolbar loginToolbar, View lvSplitLine, ImageView passwordEye, ImageView phoneClear,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnTitle1 = btnTitle1;
    this.btnTitle2 = btnTitle2;
    this.btnTitle3 = btnTitle3;
    this.btnTitle4 = btnTitle4;
    this.imageView1 = imageView1;
    this.inputPhone = inputPhone;
    this.inputPwd = inputPwd;
    this.leftBackIcon = leftBackIcon;
    this.loginToolbar = loginToolbar;
    this.lvSplitLine = lvSplitLine;
    this.passwordEye = passwordEye;
    this.phoneClear = phoneClear;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
