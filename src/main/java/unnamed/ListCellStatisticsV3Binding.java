/*
 * Typed handle on the four text views of layout list_cell_statistics_v3, with a bindable
 * WalletLogItem slot. Each bind and inflate overload either supplies the DataBindingDefaults
 * component or takes one, then delegates to ViewDataBinding with that layout id and casts the
 * result to this class. The text fields are final and set once in the constructor, while the item
 * arrives later through the abstract setViewModel.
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

public abstract class ListCellStatisticsV3Binding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView secondText;

    /**
     * Null until setViewModel is called; getViewModel returns it unchanged.
     */
    @Bindable
    public WalletLogItem mViewModel;

    @NonNull
    public final TextView thirdText;

    /**
     * The arguments map in order to the first, second, third and fourth text fields. All four
     * share the type TextView, so swapping two of them still compiles.
     */
    public ListCellStatisticsV3Binding(Object bindingComponent, View view, int localFieldCount, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(bindingComponent, view, localFieldCount);
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
    }

    public static ListCellStatisticsV3Binding bind(@NonNull View view) {
        return bind(view, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    public static ListCellStatisticsV3Binding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an already inflated view; if the binding made for that view is not of this class,
        // the cast throws ClassCastException.
        return (ListCellStatisticsV3Binding) ViewDataBinding.bind(component, view, R.layout.list_cell_statistics_v3);
    }

    @NonNull
    public static ListCellStatisticsV3Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ListCellStatisticsV3Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Passing true for attachToRoot attaches the inflated root to viewGroup.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListCellStatisticsV3Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ListCellStatisticsV3Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_cell_statistics_v3, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ListCellStatisticsV3Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent and false leave the root unattached, so the caller adds it to a hierarchy.
        return (ListCellStatisticsV3Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_cell_statistics_v3, null, false, component);
    }

    @Nullable
    public WalletLogItem getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable WalletLogItem walletLogItem);
}
