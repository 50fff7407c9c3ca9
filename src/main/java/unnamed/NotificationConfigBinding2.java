package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;

/**
 * Binding for R.layout.content_notification_config. The view fields are assigned once in the
 * constructor and never change.
 */
public abstract class NotificationConfigBinding2 extends ViewDataBinding {
  @NonNull2
  public final CheckBox checkBoxFirst;

  @NonNull2
  public final CheckBox checkBoxFourth;

  @NonNull2
  public final CheckBox checkBoxSecond;

  @NonNull2
  public final CheckBox checkBoxThird;

  @NonNull2
  public final EditText editText;

  @NonNull2
  public final RadioButton radioButtonFirst;

  @NonNull2
  public final RadioButton radioButtonSecond;

  @Bindable
  public SendConfigViewModel2 viewModel;

  public NotificationConfigBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxFirst, CheckBox checkBoxSecond, CheckBox checkBoxThird,
      CheckBox checkBoxFourth, EditText editText, RadioButton radioButtonFirst,
      RadioButton radioButtonSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
    this.checkBoxThird = checkBoxThird;
    this.checkBoxFourth = checkBoxFourth;
    this.editText = editText;
    this.radioButtonFirst = radioButtonFirst;
    this.radioButtonSecond = radioButtonSecond;
  }

  /**
   * Uses the default binding component; the overload taking a component is deprecated.
   */
  public static NotificationConfigBinding2 bind(@NonNull2 View view) {
    return bind(view, DataBindingDefaults.getDefaultComponent());
  }

  @Deprecated
  public static NotificationConfigBinding2 bind(@NonNull2 View view,
      @Nullable2 Object component) {
    // The cast assumes the view was inflated from content_notification_config.
    return (NotificationConfigBinding2)ViewDataBinding.bind(component, view, R.layout.content_notification_config);
  }

  @NonNull2
  public static NotificationConfigBinding2 inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingDefaults.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull2
  public static NotificationConfigBinding2 inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
  }

  @Deprecated
  @NonNull2
  public static NotificationConfigBinding2 inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup root, boolean attachToRoot, @Nullable2 Object component) {
    return (NotificationConfigBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.content_notification_config, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull2
  public static NotificationConfigBinding2 inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 Object component) {
    // The null root and false attach return a detached view that the caller must add to a parent.
    return (NotificationConfigBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.content_notification_config, null, false, component);
  }

  /**
   * This is null until setViewModel runs, or if it was given null.
   */
  @Nullable2
  public SendConfigViewModel2 getViewModel() {
    return this.viewModel;
  }

  /**
   * Subclasses implement this; the argument may be null.
   */
  public abstract void setViewModel(@Nullable2 SendConfigViewModel2 viewModel);
}
