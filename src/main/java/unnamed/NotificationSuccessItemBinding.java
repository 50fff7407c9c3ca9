package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;

/**
 * Binding for R.layout.list_cell_notification_success; the view fields are set once in the
 * constructor and never change.
 */
public abstract class NotificationSuccessItemBinding extends ViewDataBinding {
  @jc3
  public final TextView firstText;

  @jc3
  public final TextView secondText;

  @jc3
  public final LinearLayout container;

  @jc3
  public final TextView thirdText;

  @jc3
  public final TextView fourthText;

  @jc3
  public final TextView fifthText;

  @nu
  public CallRecordItemViewModel viewModel;

  public NotificationSuccessItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, LinearLayout container, TextView thirdText,
      TextView fourthText, TextView fifthText) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.container = container;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  /**
   * The subclass stores the model; getViewModel returns whatever was last stored, possibly null.
   */
  public abstract void setViewModel(@ql3 CallRecordItemViewModel viewModel);

  @ql3
  public CallRecordItemViewModel getViewModel() {
    return viewModel;
  }

  @jc3
  public static NotificationSuccessItemBinding inflate(@jc3 LayoutInflater inflater) {
    return inflate(inflater, DataBindingDefaults.getDefaultComponent());
  }

  @jc3
  public static NotificationSuccessItemBinding inflate(@jc3 LayoutInflater inflater,
      @ql3 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
  }

  /**
   * The overloads without a component pass DataBindingDefaults.getDefaultComponent() here.
   */
  @Deprecated
  @jc3
  public static NotificationSuccessItemBinding inflate(@jc3 LayoutInflater inflater,
      @ql3 ViewGroup root, boolean attachToRoot, @ql3 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_notification_success, root, attachToRoot, component);
  }

  @Deprecated
  @jc3
  public static NotificationSuccessItemBinding inflate(@jc3 LayoutInflater inflater,
      @ql3 Object component) {
    // No parent and attachToRoot false: the caller must add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_notification_success, null, false, component);
  }

  public static NotificationSuccessItemBinding bind(@jc3 View view) {
    return bind(view, DataBindingDefaults.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSuccessItemBinding bind(@jc3 View view, @ql3 Object component) {
    // The cast holds only for a view inflated from list_cell_notification_success.
    return (NotificationSuccessItemBinding)ViewDataBinding.bind(component, view, R.layout.list_cell_notification_success);
  }
}
