/*
 * Holds the five TextViews of the list_cell_notification_history row and a PhoneCallItemModel item
 * to show in them. A concrete subclass implements setItem and passes the views to the constructor,
 * and getItem returns the stored mItem. The shorter inflate and bind overloads add
 * DataBindingDefaults.getDefaultComponent() and delegate to the deprecated ones. Those hand the
 * layout id to ViewDataBinding's inflateInternal or bind.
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

public abstract class NotificationHistoryCellBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView titleView;

    /**
     * Null until a setItem implementation stores an item; getItem returns it as is.
     */
    @Bindable
    public PhoneCallItemModel mItem;

    public NotificationHistoryCellBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView actionView, TextView contentView, TextView statusView,
        TextView timeView, TextView titleView) {
        // The superclass is set up before the view fields. Each view argument is stored in the
        // field of the same name, and the parameters follow the field declaration order.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.contentView = contentView;
        this.statusView = statusView;
        this.timeView = timeView;
        this.titleView = titleView;
    }

    public abstract void setItem(@Nullable PhoneCallItemModel item);

    @Nullable
    public PhoneCallItemModel getItem() {
        return mItem;
    }

    @NonNull
    public static NotificationHistoryCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationHistoryCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the row comes back detached and the
        // caller adds it to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_notification_history, null, false, component);
    }

    @NonNull
    public static NotificationHistoryCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationHistoryCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_notification_history, root, attachToRoot, component);
    }

    public static NotificationHistoryCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    public static NotificationHistoryCellBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The result is cast to this type, so the view must be the root of
        // list_cell_notification_history.
        return (NotificationHistoryCellBinding)bind(component, view, R.layout.list_cell_notification_history);
    }
}
