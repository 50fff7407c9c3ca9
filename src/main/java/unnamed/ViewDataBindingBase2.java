package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.alvilix.app.R;

/**
 * The views and variables of the list_cell_ydscan_item layout, set once by the binding that extends this class.
 */
public abstract class ViewDataBindingBase2 extends ViewDataBinding {
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView view13;
    @NonNull
    public final TextView tvFlowCode;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvDecrease;
    @NonNull
    public final TextView tvYdNum;
    @NonNull
    public final TextView view10;
    @Bindable
    public PhoneCallViewModel mViewModel;

    public ViewDataBindingBase2(Object bindingComponent, View root, int localFieldCount, ImageView imgDelete, ImageView view13, TextView tvFlowCode, TextView tvDetail, TextView tvPhone, TextView tvDecrease, TextView tvYdNum, TextView view10) {
        super(bindingComponent, root, localFieldCount);
        this.imgDelete = imgDelete;
        this.view13 = view13;
        this.tvFlowCode = tvFlowCode;
        this.tvDetail = tvDetail;
        this.tvPhone = tvPhone;
        this.tvDecrease = tvDecrease;
        this.tvYdNum = tvYdNum;
        this.view10 = view10;
    }

    public abstract void setPhoneCallItem(@Nullable PhoneCallViewModel phoneCallItem);

    @Nullable
    public PhoneCallViewModel getPhoneCallItem() {
        return mViewModel;
    }

    @NonNull
    public static ViewDataBindingBase2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDataBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_ydscan_item, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ViewDataBindingBase2 bind(@NonNull View view) {
        return (ViewDataBindingBase2) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.list_cell_ydscan_item);
    }
}
