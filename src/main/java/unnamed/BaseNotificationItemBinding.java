package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.alvilix.app.R;

/**
 * The views and variables of the list_cell_notification_success_bottom layout, set once by the binding that extends this class.
 */
public abstract class BaseNotificationItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView indexText;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView successCountText;
    @NonNull
    public final TextView untakenText;
    @Bindable
    public CallRecordItemViewModel item;

    public BaseNotificationItemBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView indexText, LinearLayout itemLayout, TextView timeText, TextView successCountText, TextView untakenText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.indexText = indexText;
        this.itemLayout = itemLayout;
        this.timeText = timeText;
        this.successCountText = successCountText;
        this.untakenText = untakenText;
    }

    public abstract void setViewModel(@Nullable CallRecordItemViewModel viewModel);

    @Nullable
    public CallRecordItemViewModel getViewModel() {
        return item;
    }

    @NonNull
    public static BaseNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseNotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_notification_success_bottom, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static BaseNotificationItemBinding bind(@NonNull View view) {
        return (BaseNotificationItemBinding) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.list_cell_notification_success_bottom);
    }
}
