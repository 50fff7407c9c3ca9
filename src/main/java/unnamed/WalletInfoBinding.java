package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;

/**
 * Abstract binding for activity_wallet_info. It exposes the toolbar found in that layout.
 */
public abstract class WalletInfoBinding extends ViewDataBinding {
    @NonNullRef
    public final Toolbar toolbar;
    
    public WalletInfoBinding(Object paramObject, View paramView, int paramInt, Toolbar paramToolbar)
    {
      super(paramObject, paramView, paramInt);
      this.toolbar = paramToolbar;
    }
    
    /**
     * Binds an already-inflated view using the default binding component.
     */
    public static WalletInfoBinding bind(@NonNullRef View paramView)
    {
      return bindWith(paramView, DataBindingDefaults.getDefaultComponent());
    }
    
    @Deprecated
    public static WalletInfoBinding bindWith(@NonNullRef View paramView, @NullableRef Object paramObject)
    {
      return (WalletInfoBinding)ViewDataBinding.bind(paramObject, paramView, R.layout.activity_wallet_info);
    }
    
    /**
     * Inflates with no parent and without attaching. The root view's layout params from XML are
     * therefore ignored.
     */
    @NonNullRef
    public static WalletInfoBinding inflate(@NonNullRef LayoutInflater paramLayoutInflater)
    {
      return inflateWith(paramLayoutInflater, DataBindingDefaults.getDefaultComponent());
    }
    
    @Deprecated
    @NonNullRef
    public static WalletInfoBinding inflateWith(@NonNullRef LayoutInflater paramLayoutInflater, @NullableRef Object paramObject)
    {
      return (WalletInfoBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.activity_wallet_info, null, false, paramObject);
    }
    
    /**
     * When paramBoolean is true, the inflated root is added to paramViewGroup. The group supplies
     * the layout params either way, if it is non-null.
     */
    @NonNullRef
    public static WalletInfoBinding inflateWithGroup(@NonNullRef LayoutInflater paramLayoutInflater, @NullableRef ViewGroup paramViewGroup, boolean paramBoolean)
    {
      return inflateWithGroupAndObject(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingDefaults.getDefaultComponent());
    }
    
    @Deprecated
    @NonNullRef
    public static WalletInfoBinding inflateWithGroupAndObject(@NonNullRef LayoutInflater paramLayoutInflater, @NullableRef ViewGroup paramViewGroup, boolean paramBoolean, @NullableRef Object paramObject)
    {
      return (WalletInfoBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.activity_wallet_info, paramViewGroup, paramBoolean, paramObject);
    }
}
