package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.alvilix.app.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The views and variables of the content_notification_success_detail_v2 layout, set once by the binding that extends this class.
 */
public abstract class BaseConditionListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout linSelectbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView choiceText;
    @Bindable
    public NotificationSuccessDetailPresenter mViewModel;

    public BaseConditionListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout headerLayout, LinearLayout linSelectbar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout, TextView choiceText) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.linSelectbar = linSelectbar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabLayout = tabLayout;
        this.choiceText = choiceText;
    }

    public abstract void setViewModel(@Nullable NotificationSuccessDetailPresenter viewModel);

    @Nullable
    public NotificationSuccessDetailPresenter getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BaseConditionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseConditionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.content_notification_success_detail_v2, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static BaseConditionListBinding bind(@NonNull View view) {
        return (BaseConditionListBinding) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.content_notification_success_detail_v2);
    }
}
