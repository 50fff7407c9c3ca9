package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.alvilix.app.R;

/**
 * The views and variables of the activity_address_edit_v3 layout, set once by the binding that extends this class.
 */
public abstract class AddressEditV3Binding extends ViewDataBinding {
    @NonNull
    public final ContentAddressEditV3Binding content;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    public AddressEditPresenter addressViewModel;

    public AddressEditV3Binding(Object bindingComponent, View root, int localFieldCount, ContentAddressEditV3Binding content, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.toolbar = toolbar;
    }

    public abstract void setAddressViewModel(@Nullable AddressEditPresenter addressViewModel);

    @Nullable
    public AddressEditPresenter getAddressViewModel() {
        return addressViewModel;
    }

    @NonNull
    public static AddressEditV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressEditV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_address_edit_v3, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static AddressEditV3Binding bind(@NonNull View view) {
        return (AddressEditV3Binding) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.activity_address_edit_v3);
    }
}
