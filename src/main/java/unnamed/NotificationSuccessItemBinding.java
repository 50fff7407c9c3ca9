/*
 * Binds the list_cell_notification_success row layout to a CallRecordItemViewModel and exposes the
 * row's five text views and its container as final fields. Each static inflate or bind overload
 * without a component argument forwards to the overload that takes one, passing
 * DataBindingDefaults.getDefaultComponent(). Those overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Concrete subclasses
 * supply setViewModel, and getViewModel only reads the shared field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class NotificationSuccessItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @Bindable
  public CallRecordItemViewModel viewModel;

  /**
   * Receives the row's views already looked up from the inflated layout; _localFieldCount tells
   * the ViewDataBinding base how many observable fields it tracks.
   */
  public NotificationSuccessItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, LinearLayout container, TextView thirdText,
      TextView fourthText, TextView fifthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.container = container;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  /**
   * getViewModel only returns the viewModel field, so an implementation must assign that field for
   * the value to be read back.
   */
  public abstract void setViewModel(@Nullable CallRecordItemViewModel viewModel);

  @Nullable
  public CallRecordItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static NotificationSuccessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingDefaults.getDefaultComponent());
  }

  @NonNull
  public static NotificationSuccessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSuccessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it, which is how list cells are expected to be inflated.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_notification_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotificationSuccessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated unattached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_notification_success, null, false, component);
  }

  public static NotificationSuccessItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingDefaults.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSuccessItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotificationSuccessItemBinding)ViewDataBinding.bind(component, view, R.layout.list_cell_notification_success);
  }
}
