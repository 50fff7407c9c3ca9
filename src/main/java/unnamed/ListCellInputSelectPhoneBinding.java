package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.alvilix.app.R;

/**
 * The views and variables of the list_cell_input_select_phone layout, set once by the binding that extends this class.
 */
public abstract class ListCellInputSelectPhoneBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton detailView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView flowCodeView;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView firstActionView;
    @NonNull
    public final TextView deleteView;
    @NonNull
    public final TextView secondActionView;
    @NonNull
    public final ImageView imageView;
    @Bindable
    public CallItemModel item;

    public ListCellInputSelectPhoneBinding(Object bindingComponent, View root, int localFieldCount, ImageButton detailView, LinearLayout contentLayout, TextView flowCodeView, TextView textView3, TextView firstActionView, TextView deleteView, TextView secondActionView, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.detailView = detailView;
        this.contentLayout = contentLayout;
        this.flowCodeView = flowCodeView;
        this.textView3 = textView3;
        this.firstActionView = firstActionView;
        this.deleteView = deleteView;
        this.secondActionView = secondActionView;
        this.imageView = imageView;
    }

    public abstract void setItem(@Nullable CallItemModel item);

    @Nullable
    public CallItemModel getItem() {
        return item;
    }

    @NonNull
    public static ListCellInputSelectPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListCellInputSelectPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_input_select_phone, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ListCellInputSelectPhoneBinding bind(@NonNull View view) {
        return (ListCellInputSelectPhoneBinding) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.list_cell_input_select_phone);
    }
}
