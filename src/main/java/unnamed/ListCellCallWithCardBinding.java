/*
 * Data-binding base for the list_cell_callwithcard_contract layout. It exposes the cardText view
 * and a bindable SendConfigModel, and a subclass supplies setModel. Every static factory ends in
 * one of the deprecated overloads, which inflate or bind that one layout and cast the result. The
 * shorter forms fill in DataBindingDefaults.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ListCellCallWithCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView cardText;

    @Bindable
    public SendConfigModel mModel;

    /**
     * Stores the TextView passed in as cardText; bindingComponent, root and localFieldCount go to
     * ViewDataBinding unchanged.
     */
    public ListCellCallWithCardBinding(Object bindingComponent, View root, int localFieldCount, TextView cardText) {
        super(bindingComponent, root, localFieldCount);
        this.cardText = cardText;
    }

    public abstract void setModel(@Nullable SendConfigModel model);

    @Nullable
    public SendConfigModel getModel() {
        return this.mModel;
    }

    @NonNull
    public static ListCellCallWithCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ListCellCallWithCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, the same as passing a null root and attachToRoot false.
        return inflate(inflater, DataBindingDefaults.getDefaultComponent());
    }

    /**
     * Attaches a binding to a view already inflated from this layout, using the default component.
     */
    public static ListCellCallWithCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListCellCallWithCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListCellCallWithCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_callwithcard_contract, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ListCellCallWithCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListCellCallWithCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_callwithcard_contract, null, false, component);
    }

    @Deprecated
    public static ListCellCallWithCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListCellCallWithCardBinding) ViewDataBinding.bind(component, view, R.layout.list_cell_callwithcard_contract);
    }
}
