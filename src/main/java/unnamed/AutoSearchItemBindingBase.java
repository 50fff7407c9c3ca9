package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.alvilix.app.R;

/**
 * The views and variables of the list_cell_crm_dialog_item layout, set once by the binding that extends this class.
 */
public abstract class AutoSearchItemBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView textHighlighted;
    @NonNull
    public final TextView textName;
    @Bindable
    public AutoSearchItem item;

    public AutoSearchItemBindingBase(Object bindingComponent, View root, int localFieldCount, TextView textHighlighted, TextView textName) {
        super(bindingComponent, root, localFieldCount);
        this.textHighlighted = textHighlighted;
        this.textName = textName;
    }

    public abstract void setItem(@Nullable AutoSearchItem item);

    @Nullable
    public AutoSearchItem getItem() {
        return item;
    }

    @NonNull
    public static AutoSearchItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AutoSearchItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_crm_dialog_item, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static AutoSearchItemBindingBase bind(@NonNull View view) {
        return (AutoSearchItemBindingBase) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.list_cell_crm_dialog_item);
    }
}
