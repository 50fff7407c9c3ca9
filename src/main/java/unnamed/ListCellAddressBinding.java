/*
 * Data-binding class for the list_cell_address row layout. It holds final references to the row's
 * text views and linear layouts, plus a bindable AddressItemViewModel.
 * AddressListAdapter.createBinding builds each address row through inflateAttached with
 * attachToParent false, and the adapter's createViewHolder creates the view models for these rows.
 * setViewModel is abstract, so a concrete subclass supplies the code that stores the model. Every
 * factory goes through ViewDataBinding, using the default binding component unless one is given,
 * and casts the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ListCellAddressBinding extends ViewDataBinding {

    /**
     * Each view field is final and marked non-null, and it is assigned once in the constructor.
     */
    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final LinearLayout linearLayout5;

    @Bindable
    public AddressItemViewModel viewModel;
    /**
     * The binding framework calls this with views from the inflated row. Each argument is stored
     * in the field of the same name.
     */
    public ListCellAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView tvName, TextView tvPhone, LinearLayout linearLayout1, LinearLayout linearLayout2,
                                     TextView textView1, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView2,
                                     TextView textView3, LinearLayout linearLayout5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.textView1 = textView1;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.linearLayout5 = linearLayout5;
    }

    /**
     * Abstract here; the implementing subclass stores the model and refreshes the row.
     */
    public abstract void setViewModel(@Nullable AddressItemViewModel viewModel);

    @Nullable
    public AddressItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ListCellAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default component.
        return inflate(inflater, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListCellAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return (ListCellAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_address, null, false, component);
    }

    @NonNull
    public static ListCellAddressBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // This is the form AddressListAdapter calls, passing the list group as parent and false.
        return inflateAttached(inflater, parent, attachToParent, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListCellAddressBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent,
                                                         @Nullable Object component) {
        // With attachToParent false, parent only supplies layout parameters and the list adds the
        // row itself.
        return (ListCellAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_address, parent,
                attachToParent, component);
    }

    public static ListCellAddressBinding bind(@NonNull View view) {
        // Binds to a view that has already been inflated from list_cell_address, using the default
        // component.
        return bind(view, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    public static ListCellAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view comes from the list_cell_address layout.
        return (ListCellAddressBinding)ViewDataBinding.bind(component, view, R.layout.list_cell_address);
    }
}
