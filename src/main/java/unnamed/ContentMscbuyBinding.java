/*
 * View binding for the content_mscbuy layout, holding direct references to its two radio buttons,
 * submit button, title, amount input, note and hint views plus a bindable MscbuyViewModel. The
 * static factories either inflate the layout or bind an already inflated view, and all of them end
 * in ViewDataBinding with R.layout.content_mscbuy. Overloads without a component argument fill in
 * DataBindingDefaults.getDefaultComponent(). Setting the view model is left to a concrete
 * subclass, while getViewModel only reads the field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ContentMscbuyBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButtonFirst;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final RadioButton radioButtonSecond;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView hintText;

  @Bindable
  public MscbuyViewModel mViewModel;

  public ContentMscbuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButtonFirst, Button submitButton, RadioButton radioButtonSecond,
      TextView titleText, EditText amountInput, TextView noteText, TextView hintText) {
    // The component, root view and local field count go to ViewDataBinding first; the view
    // arguments are then stored unchanged in the matching final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButtonFirst = radioButtonFirst;
    this.submitButton = submitButton;
    this.radioButtonSecond = radioButtonSecond;
    this.titleText = titleText;
    this.amountInput = amountInput;
    this.noteText = noteText;
    this.hintText = hintText;
  }

  public abstract void setViewModel(@Nullable MscbuyViewModel viewModel);

  @Nullable
  public MscbuyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentMscbuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the deprecated two-argument overload, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingDefaults.getDefaultComponent());
  }

  @NonNull
  public static ContentMscbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMscbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal producing a binding for content_mscbuy that is this type
    // or a subclass of it.
    return (ContentMscbuyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_mscbuy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentMscbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ContentMscbuyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_mscbuy, null, false, component);
  }

  public static ContentMscbuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingDefaults.getDefaultComponent());
  }

  @Deprecated
  public static ContentMscbuyBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this wraps a view hierarchy that already exists instead of creating a new
    // one.
    return (ContentMscbuyBinding)ViewDataBinding.bind(component, view, R.layout.content_mscbuy);
  }
}
