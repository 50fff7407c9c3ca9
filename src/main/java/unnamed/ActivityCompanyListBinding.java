/*
 * Declares the data-binding type for the company-list layout. It holds the layout's RecyclerView
 * and a bindable list view model. Every static bind and inflate overload ends in the framework's
 * bind or inflateInternal with R.layout.activity_company_list. Overloads without a component
 * argument pass DataBindingDefaults.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityCompanyListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;
  
  /**
   * setViewModel is abstract, so storing into this field and requesting a rebind are left to the
   * implementing subclass.
   */
  @Bindable
  public ListViewModel viewModel;

  public ActivityCompanyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ListViewModel viewModel);

  @Nullable
  public ListViewModel getViewModel() {
    return viewModel;
  }

  public static ActivityCompanyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingDefaults.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyListBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view came from activity_company_list, because that layout id picks
    // which binding class the framework creates.
    return (ActivityCompanyListBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_company_list);
  }

  @NonNull
  public static ActivityCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingDefaults.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot) {
    return inflate(inflater, _root, attachToRoot, DataBindingDefaults.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityCompanyListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_company_list, _root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Same as the four-argument overload with no parent and attachToRoot false, so the root view
    // comes back unattached.
    return (ActivityCompanyListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_company_list, null, false, _bindingComponent);
  }
}
