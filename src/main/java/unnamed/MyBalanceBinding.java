package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.alvilix.app.R;
import com.alvilix.lib.views.CircleImageView;

/**
 * The views and variables of the fragment_account_v3 layout, set once by the binding that extends this class.
 */
public abstract class MyBalanceBinding extends ViewDataBinding {
    @NonNull
    public final TextView serviceView;
    @NonNull
    public final TextView costTypeView;
    @NonNull
    public final TextView redPacketView;
    @NonNull
    public final TextView msgDialogView;
    @NonNull
    public final TextView myGroupView;
    @NonNull
    public final TextView printView;
    @NonNull
    public final TextView syncView;
    @NonNull
    public final TextView settingsView;
    @NonNull
    public final TextView companyPhoneView;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final CircleImageView validateUserImage;
    @NonNull
    public final TextView countView;
    @NonNull
    public final RelativeLayout statusLayout;
    @NonNull
    public final LinearLayout vipInfoLayout;
    @NonNull
    public final LinearLayout validateLayout;
    @NonNull
    public final LinearLayout walletLayout;
    @NonNull
    public final TextView balanceView;
    @NonNull
    public final TextView validateUserView;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView realNameView;
    @NonNull
    public final TextView userNameView;
    @NonNull
    public final TextView view2;
    @Bindable
    public UserCenterViewModel mViewModel;

    public MyBalanceBinding(Object bindingComponent, View root, int localFieldCount, TextView serviceView, TextView costTypeView, TextView redPacketView, TextView msgDialogView, TextView myGroupView, TextView printView, TextView syncView, TextView settingsView, TextView companyPhoneView, ImageView avatarView, CircleImageView validateUserImage, TextView countView, RelativeLayout statusLayout, LinearLayout vipInfoLayout, LinearLayout validateLayout, LinearLayout walletLayout, TextView balanceView, TextView validateUserView, TextView amountView, TextView realNameView, TextView userNameView, TextView view2) {
        super(bindingComponent, root, localFieldCount);
        this.serviceView = serviceView;
        this.costTypeView = costTypeView;
        this.redPacketView = redPacketView;
        this.msgDialogView = msgDialogView;
        this.myGroupView = myGroupView;
        this.printView = printView;
        this.syncView = syncView;
        this.settingsView = settingsView;
        this.companyPhoneView = companyPhoneView;
        this.avatarView = avatarView;
        this.validateUserImage = validateUserImage;
        this.countView = countView;
        this.statusLayout = statusLayout;
        this.vipInfoLayout = vipInfoLayout;
        this.validateLayout = validateLayout;
        this.walletLayout = walletLayout;
        this.balanceView = balanceView;
        this.validateUserView = validateUserView;
        this.amountView = amountView;
        this.realNameView = realNameView;
        this.userNameView = userNameView;
        this.view2 = view2;
    }

    public abstract void setViewModel(@Nullable UserCenterViewModel viewModel);

    @Nullable
    public UserCenterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_v3, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static MyBalanceBinding bind(@NonNull View view) {
        return (MyBalanceBinding) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.fragment_account_v3);
    }
}
