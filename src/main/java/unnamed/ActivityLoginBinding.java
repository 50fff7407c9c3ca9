/*
 * Typed data-binding holder for the login layout: it keeps one final reference to each view in
 * that layout, plus the LoginViewModel bound to it. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_login. The result is cast to this
 * class, so the cast holds only when that layout produces this binding type. The views are fixed
 * at construction; only the view model can change later, through setViewModel, which a concrete
 * subclass implements.
 */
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
import androidx.databinding.DataBindingUtil;

public abstract class ActivityLoginBinding extends ViewDataBinding {

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ImageView leftBackIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View lvSplitLine;

  @NonNull
  public final ImageView eyeImage;

  @NonNull
  public final ImageView weixinButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  public LoginViewModel mViewModel;

  /**
   * Passes the binding component, root view and count of observed local fields to ViewDataBinding,
   * then stores each view; the field annotations require every view argument to be non-null.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, TextView titleText, Button registerButton, TextView subtitleText, TextView hintText,
      ImageView logoImage, EditText phoneInput, EditText codeInput, ImageView leftBackIcon,
      Toolbar toolbar, View lvSplitLine, ImageView eyeImage, ImageView weixinButton,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.registerButton = registerButton;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.logoImage = logoImage;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.leftBackIcon = leftBackIcon;
    this.toolbar = toolbar;
    this.lvSplitLine = lvSplitLine;
    this.eyeImage = eyeImage;
    this.weixinButton = weixinButton;
    this.rootLayout = rootLayout;
  }

  /**
   * Left to the concrete binding, which decides how the new model is stored and when the views
   * refresh.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component from DataBindingUtil, with no parent and no
    // attaching, through the overload further down.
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
    // With attachToRoot false, the root only supplies layout params, as LayoutInflater does; with
    // it true, the inflated view is added to root.
    return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one; the view must be the
   * root of activity_login for the cast to succeed.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
