package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.alvilix.app.R;

/**
 * The views and variables of the activity_cost_type_list layout, set once by the binding that extends this class.
 */
public abstract class ToolbarContentBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView nextText;
    @NonNull
    public final TextView backText;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    public ToolbarViewModel viewModel;

    public ToolbarContentBindingBase(Object bindingComponent, View root, int localFieldCount, TextView nextText, TextView backText, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.nextText = nextText;
        this.backText = backText;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

    @Nullable
    public ToolbarViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ToolbarContentBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarContentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_cost_type_list, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ToolbarContentBindingBase bind(@NonNull View view) {
        return (ToolbarContentBindingBase) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.activity_cost_type_list);
    }
}
