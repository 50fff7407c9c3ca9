/*
 * View binding for the list_cell_print_more layout, exposing its root ConstraintLayout, icon,
 * action button, title, two text inputs and five label views, along with a bindable
 * PrintConfigManager. Inflation and binding both go through ViewDataBinding with
 * R.layout.list_cell_print_more, and the overloads that take no component supply
 * DataBindingDefaults.getDefaultComponent(). A concrete subclass implements setViewModel;
 * getViewModel only returns the stored field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ListCellPrintMoreBinding extends ViewDataBinding {
  /**
   * Typed as ConstraintLayout, unlike the plain View root handed to ViewDataBinding.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText inputFirst;

  @NonNull
  public final EditText inputSecond;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final TextView labelText4;

  @NonNull
  public final TextView labelText5;

  @Bindable
  public PrintConfigManager mViewModel;

  public ListCellPrintMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconImage, Button actionButton, TextView titleText,
      EditText inputFirst, EditText inputSecond, TextView labelText1, TextView labelText2,
      TextView labelText3, TextView labelText4, TextView labelText5) {
    // After the base class receives the component, root and local field count, the eleven views
    // are stored one to one in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
  }

  public abstract void setViewModel(@Nullable PrintConfigManager viewModel);

  @Nullable
  public PrintConfigManager getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListCellPrintMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload with no parent.
    return inflate(inflater, DataBindingDefaults.getDefaultComponent());
  }

  @NonNull
  public static ListCellPrintMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCellPrintMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the views from list_cell_print_more, attaching them to root only
    // when attachToRoot is true, and the cast expects that layout's binding.
    return (ListCellPrintMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_print_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListCellPrintMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListCellPrintMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_print_more, null, false, component);
  }

  public static ListCellPrintMoreBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating one, again with the default component.
    return bind(view, DataBindingDefaults.getDefaultComponent());
  }

  @Deprecated
  public static ListCellPrintMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListCellPrintMoreBinding)ViewDataBinding.bind(component, view, R.layout.list_cell_print_more);
  }
}
