package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.alvilix.app.R;

/**
 * The views and variables of the content_notification_success_list_v2 layout, set once by the binding that extends this class.
 */
public abstract class ViewDataBindingBase3 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @Bindable
    public ActivityDependency mViewModel;

    public ViewDataBindingBase3(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, LinearLayout contentLayout, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(@Nullable ActivityDependency viewModel);

    @Nullable
    public ActivityDependency getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewDataBindingBase3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDataBindingBase3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.content_notification_success_list_v2, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ViewDataBindingBase3 bind(@NonNull View view) {
        return (ViewDataBindingBase3) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.content_notification_success_list_v2);
    }
}
