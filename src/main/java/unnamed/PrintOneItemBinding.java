package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.alvilix.app.R;

/**
 * The views and variables of the list_cell_print_one layout, set once by the binding that extends this class.
 */
public abstract class PrintOneItemBinding extends ViewDataBinding {
    @NonNull
    public final Button inputButton;
    @NonNull
    public final EditText printOneInput;
    @NonNull
    public final TextView oneText;
    @NonNull
    public final TextView textView5;
    @Bindable
    public PrintConfigManager item;

    public PrintOneItemBinding(Object bindingComponent, View root, int localFieldCount, Button inputButton, EditText printOneInput, TextView oneText, TextView textView5) {
        super(bindingComponent, root, localFieldCount);
        this.inputButton = inputButton;
        this.printOneInput = printOneInput;
        this.oneText = oneText;
        this.textView5 = textView5;
    }

    public abstract void setItem(@Nullable PrintConfigManager item);

    @Nullable
    public PrintConfigManager getItem() {
        return item;
    }

    @NonNull
    public static PrintOneItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrintOneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_print_one, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static PrintOneItemBinding bind(@NonNull View view) {
        return (PrintOneItemBinding) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.list_cell_print_one);
    }
}
