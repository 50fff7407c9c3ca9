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
import com.alvilix.app.ui.FreeUI;

/**
 * The views of the list_cell_print_add_ble layout, set once by the binding that extends this class.
 */
public abstract class BlePrintBindingBase extends ViewDataBinding {
    @NonNull
    public final FreeUI itemLayout;
    @NonNull
    public final TextView printBleAddress;
    @NonNull
    public final TextView printBleName;

    public BlePrintBindingBase(Object bindingComponent, View root, int localFieldCount, FreeUI itemLayout, TextView printBleAddress, TextView printBleName) {
        super(bindingComponent, root, localFieldCount);
        this.itemLayout = itemLayout;
        this.printBleAddress = printBleAddress;
        this.printBleName = printBleName;
    }

    @NonNull
    public static BlePrintBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlePrintBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_print_add_ble, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static BlePrintBindingBase bind(@NonNull View view) {
        return (BlePrintBindingBase) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.list_cell_print_add_ble);
    }
}
