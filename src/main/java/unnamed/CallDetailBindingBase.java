package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.alvilix.app.R;

/**
 * The views and variables of the list_cell_scan layout, set once by the binding that extends this class.
 */
public abstract class CallDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageButton incrementButton;
    @NonNull
    public final LinearLayout view9;
    @NonNull
    public final EditText inputEditText;
    @NonNull
    public final TextView flowCodeText;
    @NonNull
    public final TextView itemText;
    @NonNull
    public final TextView decrementText;
    @Bindable
    public PhoneNumberViewModel viewModel;

    public CallDetailBindingBase(Object bindingComponent, View root, int localFieldCount, ImageButton incrementButton, LinearLayout view9, EditText inputEditText, TextView flowCodeText, TextView itemText, TextView decrementText) {
        super(bindingComponent, root, localFieldCount);
        this.incrementButton = incrementButton;
        this.view9 = view9;
        this.inputEditText = inputEditText;
        this.flowCodeText = flowCodeText;
        this.itemText = itemText;
        this.decrementText = decrementText;
    }

    public abstract void setViewModel(@Nullable PhoneNumberViewModel viewModel);

    @Nullable
    public PhoneNumberViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static CallDetailBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_scan, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static CallDetailBindingBase bind(@NonNull View view) {
        return (CallDetailBindingBase) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.list_cell_scan);
    }
}
