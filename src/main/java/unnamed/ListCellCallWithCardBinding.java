package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;

/**
 * Binding base for list_cell_callwithcard_contract; the concrete subclass implements setModel.
 */
public abstract class ListCellCallWithCardBinding extends ViewDataBinding {
    @NonNull2
    public final TextView cardText;

    @Bindable
    public SendConfigModel mModel;

    public ListCellCallWithCardBinding(Object bindingComponent, View root, int localFieldCount, TextView cardText) {
        super(bindingComponent, root, localFieldCount);
        this.cardText = cardText;
    }

    public abstract void setModel(@Nullable2 SendConfigModel model);

    @Nullable2
    public SendConfigModel getModel() {
        return this.mModel;
    }

    /**
     * Uses the default binding component. With attachToRoot true, the inflated view is added to
     * root.
     */
    @NonNull2
    public static ListCellCallWithCardBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull2
    public static ListCellCallWithCardBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingDefaults.getDefaultComponent());
    }

    /**
     * The view must come from this layout, because the result is cast to this type.
     */
    public static ListCellCallWithCardBinding bind(@NonNull2 View view) {
        return bind(view, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    @NonNull2
    public static ListCellCallWithCardBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup root, boolean attachToRoot, @Nullable2 Object component) {
        return (ListCellCallWithCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_callwithcard_contract, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull2
    public static ListCellCallWithCardBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 Object component) {
        // With no parent, root layout params are not applied and nothing is attached.
        return (ListCellCallWithCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_callwithcard_contract, null, false, component);
    }

    @Deprecated
    public static ListCellCallWithCardBinding bind(@NonNull2 View view, @Nullable2 Object component) {
        return (ListCellCallWithCardBinding) ViewDataBinding.bind(component, view, R.layout.list_cell_callwithcard_contract);
    }
}
