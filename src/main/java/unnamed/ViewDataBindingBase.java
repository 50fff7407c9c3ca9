package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alvilix.app.R;
import com.pelrofen.expscanerlib.ui.DetectView;
import com.pelrofen.expscanerlib.ui.Preview;

/**
 * The views and variables of the activity_notification_scan layout, set once by the binding that extends this class.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    @NonNull
    public final Button sendButton;
    @NonNull
    public final DetectView scanView;
    @NonNull
    public final ImageView view9;
    @NonNull
    public final ImageView view10;
    @NonNull
    public final RecyclerView listRecog;
    @NonNull
    public final Preview view7;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView titleText;
    @Bindable
    public NotificationSendScanPresenter viewModel;

    public ViewDataBindingBase(Object bindingComponent, View root, int localFieldCount, Button sendButton, DetectView scanView, ImageView view9, ImageView view10, RecyclerView listRecog, Preview view7, TextView tipText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.sendButton = sendButton;
        this.scanView = scanView;
        this.view9 = view9;
        this.view10 = view10;
        this.listRecog = listRecog;
        this.view7 = view7;
        this.tipText = tipText;
        this.titleText = titleText;
    }

    public abstract void setPresenter(@Nullable NotificationSendScanPresenter presenter);

    @Nullable
    public NotificationSendScanPresenter getPresenter() {
        return viewModel;
    }

    @NonNull
    public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_scan, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ViewDataBindingBase bind(@NonNull View view) {
        return (ViewDataBindingBase) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.activity_notification_scan);
    }
}
