package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;

/**
 * Binding for the activity_uservaildate_info layout. Every bind and inflate overload resolves to
 * that single layout resource.
 */
public abstract class UserValidateInfoBinding extends ViewDataBinding {
  @jc3
  public final Button button;

  @jc3
  public final Toolbar toolbar;

  @nu
  public CancelRealNameAuthPresenter mUser;

  public UserValidateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.toolbar = toolbar;
  }

  public static UserValidateInfoBinding bind(@jc3 View view) {
    // Uses the component from oq0.i(), the same one the one-argument inflate overloads use.
    return bind(view, oq0.i());
  }

  @Deprecated
  public static UserValidateInfoBinding bind(@jc3 View view,
      @ql3 Object bindingComponent) {
    // The cast holds only for a view inflated from activity_uservaildate_info.
    return (UserValidateInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_uservaildate_info);
  }

  @jc3
  public static UserValidateInfoBinding inflate(@jc3 LayoutInflater inflater) {
    return inflate(inflater, oq0.i());
  }

  @jc3
  public static UserValidateInfoBinding inflate(@jc3 LayoutInflater inflater,
      @ql3 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, oq0.i());
  }

  @jc3
  @Deprecated
  public static UserValidateInfoBinding inflate(@jc3 LayoutInflater inflater,
      @ql3 ViewGroup root, boolean attachToRoot, @ql3 Object bindingComponent) {
    return (UserValidateInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_uservaildate_info, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @jc3
  public static UserValidateInfoBinding inflate(@jc3 LayoutInflater inflater,
      @ql3 Object bindingComponent) {
    // With a null parent the root view stays unattached and gets no layout params from a parent.
    return (UserValidateInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_uservaildate_info, null, false, bindingComponent);
  }

  public abstract void setUser(@ql3 CancelRealNameAuthPresenter user);

  @ql3
  public CancelRealNameAuthPresenter getUser() {
    return mUser;
  }
}
