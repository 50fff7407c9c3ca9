package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.alvilix.app.R;

/**
 * The views and variables of the list_cell_ydscan_header layout, set once by the binding that extends this class.
 */
public abstract class BaseCallItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView clearYdNumButton;
    @NonNull
    public final ImageView detailButton;
    @NonNull
    public final EditText view9;
    @NonNull
    public final TextView ydNumText;
    @NonNull
    public final TextView flowCodeText;
    @NonNull
    public final TextView incrementButton;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView decrementButton;
    @Bindable
    public PhoneCallViewModel item;

    public BaseCallItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView clearYdNumButton, ImageView detailButton, EditText view9, TextView ydNumText, TextView flowCodeText, TextView incrementButton, TextView phoneText, TextView decrementButton) {
        super(bindingComponent, root, localFieldCount);
        this.clearYdNumButton = clearYdNumButton;
        this.detailButton = detailButton;
        this.view9 = view9;
        this.ydNumText = ydNumText;
        this.flowCodeText = flowCodeText;
        this.incrementButton = incrementButton;
        this.phoneText = phoneText;
        this.decrementButton = decrementButton;
    }

    public abstract void setItem(@Nullable PhoneCallViewModel item);

    @Nullable
    public PhoneCallViewModel getItem() {
        return item;
    }

    @NonNull
    public static BaseCallItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseCallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_ydscan_header, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static BaseCallItemBinding bind(@NonNull View view) {
        return (BaseCallItemBinding) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.list_cell_ydscan_header);
    }
}
