/*
 * A data-binding base for the activity_uservaildate_info layout that exposes the layout's button
 * and toolbar and a user variable of type CancelRealNameAuthPresenter. The static bind and inflate
 * overloads all go through ViewDataBinding with this layout id. When no binding component is
 * passed, they use DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class UserValidateInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the bound user. getUser only reads this field, and the concrete subclass behind setUser
   * is what writes it.
   */
  @Bindable
  public CancelRealNameAuthPresenter mUser;

  public UserValidateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.toolbar = toolbar;
  }

  public static UserValidateInfoBinding bind(@NonNull View view) {
    // Uses the component from DataBindingUtil.getDefaultComponent(), the same one the one-argument inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserValidateInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from activity_uservaildate_info.
    return (UserValidateInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_uservaildate_info);
  }

  @NonNull
  public static UserValidateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserValidateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserValidateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (UserValidateInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_uservaildate_info, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static UserValidateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false means layout params are not taken from any parent. The
    // caller has to add the root view itself.
    return (UserValidateInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_uservaildate_info, null, false, bindingComponent);
  }

  public abstract void setUser(@Nullable CancelRealNameAuthPresenter user);

  @Nullable
  public CancelRealNameAuthPresenter getUser() {
    return mUser;
  }
}
