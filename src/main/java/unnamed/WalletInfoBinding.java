/*
 * Abstract data binding for the activity_wallet_info layout that holds its toolbar view. Its
 * static bind and inflate helpers either take a binding component or fall back to
 * DataBindingDefaults. Each one passes this layout id to ViewDataBinding and casts the result to
 * this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class WalletInfoBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    
    public WalletInfoBinding(Object paramObject, View paramView, int paramInt, Toolbar paramToolbar)
    {
      super(paramObject, paramView, paramInt);
      this.toolbar = paramToolbar;
    }
    
    public static WalletInfoBinding bind(@NonNull View paramView)
    {
      return bindWith(paramView, DataBindingDefaults.getDefaultComponent());
    }
    
    @Deprecated
    public static WalletInfoBinding bindWith(@NonNull View paramView, @Nullable Object paramObject)
    {
      // Binds to a view already inflated from this layout, using the given component.
      return (WalletInfoBinding)ViewDataBinding.bind(paramObject, paramView, R.layout.activity_wallet_info);
    }
    
    @NonNull
    public static WalletInfoBinding inflate(@NonNull LayoutInflater paramLayoutInflater)
    {
      return inflateWith(paramLayoutInflater, DataBindingDefaults.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static WalletInfoBinding inflateWith(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject)
    {
      // Inflates with no parent and no attachment, so the caller places the root view.
      return (WalletInfoBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.activity_wallet_info, null, false, paramObject);
    }
    
    @NonNull
    public static WalletInfoBinding inflateWithGroup(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean)
    {
      // paramBoolean tells the inflater whether to attach the new view to paramViewGroup; the
      // default component is used.
      return inflateWithGroupAndObject(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingDefaults.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static WalletInfoBinding inflateWithGroupAndObject(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject)
    {
      return (WalletInfoBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.activity_wallet_info, paramViewGroup, paramBoolean, paramObject);
    }
}
