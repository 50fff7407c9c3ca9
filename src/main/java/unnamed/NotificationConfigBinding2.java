/*
 * Data-binding class for the content_notification_config layout. It holds four check boxes, one
 * text field, two radio buttons and a bindable SendConfigViewModel2. Every static bind and inflate
 * overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout id.
 * The overloads without a component argument pass DataBindingDefaults.getDefaultComponent()
 * instead. Setting the view model is left abstract, so a concrete subclass supplies it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class NotificationConfigBinding2 extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxFirst;

  @NonNull
  public final CheckBox checkBoxFourth;

  @NonNull
  public final CheckBox checkBoxSecond;

  @NonNull
  public final CheckBox checkBoxThird;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RadioButton radioButtonFirst;

  @NonNull
  public final RadioButton radioButtonSecond;

  /**
   * Stays null until setViewModel is called, and getViewModel reads it back as is.
   */
  @Bindable
  public SendConfigViewModel2 viewModel;

  /**
   * The view references are stored as final fields, and the binding component, root and local
   * field count go unchanged to ViewDataBinding.
   */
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

  public static NotificationConfigBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingDefaults.getDefaultComponent());
  }

  @Deprecated
  public static NotificationConfigBinding2 bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from this
    // layout's binding.
    return (NotificationConfigBinding2)ViewDataBinding.bind(component, view, R.layout.content_notification_config);
  }

  @NonNull
  public static NotificationConfigBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingDefaults.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated layout is added to root, and root can be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static NotificationConfigBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationConfigBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NotificationConfigBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.content_notification_config, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotificationConfigBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated view is detached and gets no
    // layout parameters from a parent.
    return (NotificationConfigBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.content_notification_config, null, false, component);
  }

  @Nullable
  public SendConfigViewModel2 getViewModel() {
    return this.viewModel;
  }

  public abstract void setViewModel(@Nullable SendConfigViewModel2 viewModel);
}
