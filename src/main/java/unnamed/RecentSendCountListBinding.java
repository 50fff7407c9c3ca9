/*
 * Data-binding base class for the content_recent_sendcount_list layout; it exposes that layout's
 * RecyclerView and a bindable RecentSendCountPresenter model. Overloads without a component
 * argument fetch the default component from DataBindingDefaults and pass it on to the deprecated
 * overloads that take one. Those overloads call ViewDataBinding with this layout id and cast the
 * result to this type. Subclasses must implement setModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class RecentSendCountListBinding extends ViewDataBinding {
    @Bindable
    public RecentSendCountPresenter model;
    @NonNull
    public final RecyclerView recyclerView;

    public RecentSendCountListBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static RecentSendCountListBinding bind(@NonNull View view) {
        return bind(view, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    public static RecentSendCountListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view, and the cast
        // assumes that binding is of this type.
        return (RecentSendCountListBinding) ViewDataBinding.bind(component, view, R.layout.content_recent_sendcount_list);
    }

    @NonNull
    public static RecentSendCountListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecentSendCountListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed as the attach-to-parent flag, and viewGroup may be null.
        return (RecentSendCountListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.content_recent_sendcount_list, viewGroup, attachToRoot, component);
    }

    @Nullable
    public RecentSendCountPresenter getModel() {
        return this.model;
    }

    /**
     * Subclasses decide how the presenter is stored and how the bound views are refreshed.
     */
    public abstract void setModel(@Nullable RecentSendCountPresenter recentSendCountPresenter);

    @NonNull
    public static RecentSendCountListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecentSendCountListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Passes a null parent and false, so the root view is inflated without parent layout
        // params and is not attached anywhere.
        return (RecentSendCountListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.content_recent_sendcount_list, null, false, component);
    }
}
