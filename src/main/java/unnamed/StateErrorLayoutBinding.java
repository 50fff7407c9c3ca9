/*
 * Typed data-binding holder for the error-state layout, with its retry button, container and hint
 * text, plus a bound BasePresenter. Every inflate and bind factory resolves
 * R.layout.state_error_layout through ViewDataBinding and casts the result to this class. The
 * views are fixed at construction; only the presenter changes later, through setViewModel, which a
 * concrete subclass implements.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class StateErrorLayoutBinding extends ViewDataBinding {

  @NonNull
  public final Button reTryButton;

  @NonNull
  public final LinearLayout stateErrorLayout;

  @NonNull
  public final TextView tvStateErrorHint;

  @Bindable
  public BasePresenter mViewModel;

  /**
   * Passes the binding component, root view and observed-field count to ViewDataBinding, then
   * stores the three views, which must all be non-null.
   */
  public StateErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button reTryButton, LinearLayout stateErrorLayout, TextView tvStateErrorHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reTryButton = reTryButton;
    this.stateErrorLayout = stateErrorLayout;
    this.tvStateErrorHint = tvStateErrorHint;
  }

  public abstract void setViewModel(@Nullable BasePresenter viewModel);

  @Nullable
  public BasePresenter getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StateErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, with no parent and no attaching, through the
    // overload further down.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StateErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StateErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; the cast holds only if this
    // layout yields this binding class.
    return (StateErrorLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.state_error_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StateErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StateErrorLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.state_error_layout, null, false, component);
  }

  public static StateErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StateErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; it must be the root of state_error_layout for the
    // cast to succeed.
    return (StateErrorLayoutBinding)bind(component, view, R.layout.state_error_layout);
  }
}
