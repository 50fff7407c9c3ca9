/*
 * Binds the list_cell_callwithcard_record layout to a SendConfigModel item for a list cell. The
 * static inflate and bind overloads without a component argument add
 * DataBindingDefaults.getDefaultComponent() and forward to the deprecated overloads. Those pass
 * the layout id to ViewDataBinding's inflateInternal or bind. A concrete subclass implements
 * setItem, and getItem returns whatever is stored in mItem.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract  class CallWithCardRecordCellBinding extends ViewDataBinding {
    /**
     * Null until a setItem implementation stores an item; getItem reads this field directly.
     */
    @Bindable
    public SendConfigModel mItem;

    public CallWithCardRecordCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable SendConfigModel item);

    @Nullable
    public SendConfigModel getItem() {
        return mItem;
    }

    @NonNull
    public static CallWithCardRecordCellBinding inflate( @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CallWithCardRecordCellBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the row is created detached and gets no
        // layout params from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_callwithcard_record, null, false, component);
    }

    @NonNull
    public static CallWithCardRecordCellBinding inflate( @NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CallWithCardRecordCellBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
         @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_callwithcard_record, root, attachToRoot, component);
    }

    public static CallWithCardRecordCellBinding bind( @NonNull View view) {
        return bind(view, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    public static CallWithCardRecordCellBinding bind( @NonNull View view,
         @Nullable Object component) {
        // The view must be the root of list_cell_callwithcard_record for the result to be this
        // binding type.
        return (CallWithCardRecordCellBinding)bind(component, view, R.layout.list_cell_callwithcard_record);
    }
}
