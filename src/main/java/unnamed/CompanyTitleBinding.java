/*
 * Abstract data binding for the list_boxcell_company_title layout, exposing a bindable
 * CompanyItem. Its static bind and inflate helpers either take a binding component or fall back to
 * DataBindingDefaults. All of them go through ViewDataBinding with this layout id and cast the
 * result. A concrete subclass supplies setItem.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class CompanyTitleBinding extends ViewDataBinding {
    /**
     * Read back by getItem and may be null.
     */
    @Bindable
    public CompanyItem item;
    
    public CompanyTitleBinding(Object paramObject, View paramView, int paramInt)
    {
      super(paramObject, paramView, paramInt);
    }
    
    public static CompanyTitleBinding bind(@NonNull View paramView)
    {
      return bindWith(paramView, DataBindingDefaults.getDefaultComponent());
    }
    
    @Deprecated
    public static CompanyTitleBinding bindWith(@NonNull View paramView, @Nullable Object paramObject)
    {
      // Binds to a view already inflated from this layout, using the given component.
      return (CompanyTitleBinding)ViewDataBinding.bind(paramObject, paramView, R.layout.list_boxcell_company_title);
    }
    
    @NonNull
    public static CompanyTitleBinding inflate(@NonNull LayoutInflater paramLayoutInflater)
    {
      return inflateWith(paramLayoutInflater, DataBindingDefaults.getDefaultComponent());
    }
    
    @NonNull
    public static CompanyTitleBinding inflateWithGroup(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean)
    {
      // paramBoolean tells the inflater whether to attach the new view to paramViewGroup.
      return inflateWithGroupAndObject(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingDefaults.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static CompanyTitleBinding inflateWithGroupAndObject(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject)
    {
      return (CompanyTitleBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.list_boxcell_company_title, paramViewGroup, paramBoolean, paramObject);
    }
    
    @Deprecated
    @NonNull
    public static CompanyTitleBinding inflateWith(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject)
    {
      // Inflates with no parent and no attachment, so the caller places the root view itself.
      return (CompanyTitleBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.list_boxcell_company_title, null, false, paramObject);
    }
    
    @Nullable
    public CompanyItem getItem()
    {
      return this.item;
    }
    
    public abstract void setItem(@Nullable CompanyItem paramCompanyItem);
  }
