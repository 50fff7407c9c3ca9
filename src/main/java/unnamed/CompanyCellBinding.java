/*
 * Data-binding class for the list_cell_company layout. It exposes the company name TextView and a
 * bindable CompanyItem, and it offers inflate and bind entry points that all end in
 * ViewDataBinding's generic helpers.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class CompanyCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyNameView;

  /**
   * Holds the value last passed to setCompany; getCompany only reads it and never triggers a
   * rebind.
   */
  @Bindable
  public CompanyItem mCompany;

  public CompanyCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyNameView = companyNameView;
  }

  /**
   * This is abstract, so the subclass generated for the layout must store the item and schedule
   * the view update.
   */
  public abstract void setCompany(@Nullable CompanyItem company);

  @Nullable
  public CompanyItem getCompany() {
    return mCompany;
  }

  @NonNull
  public static CompanyCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add the returned root view to a
    // hierarchy.
    return inflate(inflater, DataBindingDefaults.getDefaultComponent());
  }

  @NonNull
  public static CompanyCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return (CompanyCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_company, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CompanyCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CompanyCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_company, null, false, component);
  }

  public static CompanyCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingDefaults.getDefaultComponent());
  }

  @Deprecated
  public static CompanyCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type. The view should therefore be the root of a
    // list_cell_company layout.
    return (CompanyCellBinding) ViewDataBinding.bind(component, view, R.layout.list_cell_company);
  }
}
