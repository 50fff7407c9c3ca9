/*
 * Data binding for the list_cell_member_header layout. It exposes the layout's two Switch views
 * and a bindable ItemStatus view model, and a concrete subclass supplies setViewModel. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id and casts the result to this type. Overloads without a component argument
 * pass DataBindingDefaults.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class MemberHeaderBinding extends ViewDataBinding {
    @NonNull
    public final Switch firstSwitch;
    @NonNull
    public final Switch secondSwitch;
    /**
     * This class never assigns the field, so getViewModel returns null until something else sets
     * it.
     */
    @Bindable
    public ItemStatus mViewModel;

    public MemberHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, Switch firstSwitch,
                                  Switch secondSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
    }

    public abstract void setViewModel(
            @Nullable ItemStatus viewModel);

    @Nullable
    public ItemStatus getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MemberHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // The root and attachToRoot values go straight to the inflater, so with attachToRoot true
        // the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MemberHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        return (MemberHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_member_header, root, attachToRoot, component);
    }

    @NonNull
    public static MemberHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MemberHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated unattached and gets no layout params from a
        // parent.
        return (MemberHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_member_header, null, false, component);
    }

    public static MemberHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    public static MemberHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (MemberHeaderBinding)ViewDataBinding.bind(component, view, R.layout.list_cell_member_header);
    }
}
