/*
 * Data-binding base for the activity_notification_config layout. It exposes the layout's toolbar
 * and a bindable SendConfigViewModel2, and offers static bind and inflate entry points that all
 * end in ViewDataBinding with that layout id. Overloads without a component argument substitute
 * the default binding component. The concrete subclass supplies setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class NotificationConfigBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    public SendConfigViewModel2 viewModel;

    public NotificationConfigBinding(Object dataBindingComponent, View view, int localFieldCount, Toolbar toolbar) {
        super(dataBindingComponent, view, localFieldCount);
        // Stored exactly as supplied by the caller that built the binding.
        this.toolbar = toolbar;
    }

    public static NotificationConfigBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default data-binding component.
        return NotificationConfigBinding.bindWith(view, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    public static NotificationConfigBinding bindWith(@NonNull View view, @Nullable Object object) {
        // The cast expects the binding produced for this layout id to be of this type.
        return (NotificationConfigBinding)ViewDataBinding.bind(object, view, R.layout.activity_notification_config);
    }

    @NonNull
    public static NotificationConfigBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return NotificationConfigBinding.inflateWith(layoutInflater, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static NotificationConfigBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true the inflated root is added to viewGroup. A null viewGroup gives
        // the root no parent layout parameters.
        return NotificationConfigBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationConfigBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
        return (NotificationConfigBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_notification_config, viewGroup, attachToParent, object);
    }

    @Deprecated
    @NonNull
    public static NotificationConfigBinding inflateWith(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        // Inflates with no parent and no attaching, so the caller must place the binding's root
        // view in a hierarchy itself.
        return (NotificationConfigBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_notification_config, null, false, object);
    }

    @Nullable
    public SendConfigViewModel2 getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable SendConfigViewModel2 viewModel);
}
