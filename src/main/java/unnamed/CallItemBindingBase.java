package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.alvilix.app.R;

/**
 * The views and variables of the list_cell_notification_success_detail layout, set once by the binding that extends this class.
 */
public abstract class CallItemBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final TextView smsStatusText;
    @NonNull
    public final TextView imgDelete;
    @NonNull
    public final TextView positionTitleText;
    @NonNull
    public final LinearLayout view20;
    @NonNull
    public final TextView callTypeText;
    @NonNull
    public final TextView deviceNumberText;
    @NonNull
    public final TextView retentionDateText;
    @NonNull
    public final ImageView imgSelect;
    @NonNull
    public final TextView takeAwayTimeText;
    @NonNull
    public final TextView textRemark;
    @NonNull
    public final TextView view17;
    @Bindable
    public PhoneCallItemViewModel2 viewModel;

    public CallItemBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout layoutRoot, TextView smsStatusText, TextView imgDelete, TextView positionTitleText, LinearLayout view20, TextView callTypeText, TextView deviceNumberText, TextView retentionDateText, ImageView imgSelect, TextView takeAwayTimeText, TextView textRemark, TextView view17) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.smsStatusText = smsStatusText;
        this.imgDelete = imgDelete;
        this.positionTitleText = positionTitleText;
        this.view20 = view20;
        this.callTypeText = callTypeText;
        this.deviceNumberText = deviceNumberText;
        this.retentionDateText = retentionDateText;
        this.imgSelect = imgSelect;
        this.takeAwayTimeText = takeAwayTimeText;
        this.textRemark = textRemark;
        this.view17 = view17;
    }

    public abstract void setViewModel(@Nullable PhoneCallItemViewModel2 viewModel);

    @Nullable
    public PhoneCallItemViewModel2 getViewModel() {
        return viewModel;
    }

    @NonNull
    public static CallItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_notification_success_detail, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static CallItemBindingBase bind(@NonNull View view) {
        return (CallItemBindingBase) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.list_cell_notification_success_detail);
    }
}
