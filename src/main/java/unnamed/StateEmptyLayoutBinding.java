/*
 * Abstract data binding for state_empty_layout that holds its root relative layout, an empty-text
 * view and a bindable presenter, with setViewModel left for subclasses. The static inflate and
 * bind overloads create a binding or attach one to an existing view. All of them route through
 * ViewDataBinding with the same layout id and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class StateEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout rootLayout;

  @Bindable
  public BasePresenter viewModel;

  public StateEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView emptyText) {
    // _localFieldCount tells the base class how many observable fields the concrete binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(@Nullable BasePresenter viewModel);

  @Nullable
  public BasePresenter getViewModel() {
    // Returns null until something assigns the field.
    return viewModel;
  }

  @NonNull
  public static StateEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingDefaults.getDefaultComponent());
  }

  @NonNull
  public static StateEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component; the others pass
   * DataBindingDefaults.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static StateEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return (StateEmptyLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.state_empty_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StateEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the caller must place binding.getRoot() in
    // a view hierarchy.
    return (StateEmptyLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.state_empty_layout, null, false, component);
  }

  public static StateEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingDefaults.getDefaultComponent());
  }

  @Deprecated
  public static StateEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to state_empty_layout, the layout id passed to bind.
    return (StateEmptyLayoutBinding) ViewDataBinding.bind(component, view, R.layout.state_empty_layout);
  }
}
