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
 * The views and variables of the list_cell_record layout, set once by the binding that extends this class.
 */
public abstract class NotificationCellBinding extends ViewDataBinding {
    @NonNull
    public final TextView flashText;
    @NonNull
    public final ImageView selectImage;
    @NonNull
    public final TextView positionText;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final LinearLayout view26;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView templateText;
    @NonNull
    public final ImageView view5;
    @NonNull
    public final TextView deliveryTimeText;
    @NonNull
    public final TextView takeAwayText;
    @NonNull
    public final TextView wechatText;
    @Bindable
    public RecordItemViewModel viewModel;

    public NotificationCellBinding(Object bindingComponent, View root, int localFieldCount, TextView flashText, ImageView selectImage, TextView positionText, LinearLayout itemLayout, LinearLayout view26, TextView statusText, TextView phoneText, TextView typeText, TextView templateText, ImageView view5, TextView deliveryTimeText, TextView takeAwayText, TextView wechatText) {
        super(bindingComponent, root, localFieldCount);
        this.flashText = flashText;
        this.selectImage = selectImage;
        this.positionText = positionText;
        this.itemLayout = itemLayout;
        this.view26 = view26;
        this.statusText = statusText;
        this.phoneText = phoneText;
        this.typeText = typeText;
        this.templateText = templateText;
        this.view5 = view5;
        this.deliveryTimeText = deliveryTimeText;
        this.takeAwayText = takeAwayText;
        this.wechatText = wechatText;
    }

    public abstract void setViewModel(@Nullable RecordItemViewModel viewModel);

    @Nullable
    public RecordItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static NotificationCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_record, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static NotificationCellBinding bind(@NonNull View view) {
        return (NotificationCellBinding) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.list_cell_record);
    }
}
