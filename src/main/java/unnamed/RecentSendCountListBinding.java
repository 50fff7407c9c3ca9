package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.R;

/**
 * Binding for the content_recent_sendcount_list layout. recyclerView is the RecyclerView from that
 * layout.
 */
public abstract class RecentSendCountListBinding extends ViewDataBinding {
    @Bindable2
    public RecentSendCountPresenter model;
    @NonNull2
    public final RecyclerView recyclerView;

    public RecentSendCountListBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }

    public static RecentSendCountListBinding bind(@NonNull2 View view) {
        return bind(view, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    public static RecentSendCountListBinding bind(@NonNull2 View view, @Nullable2 Object obj) {
        // The cast holds only when the view was inflated from content_recent_sendcount_list.
        return (RecentSendCountListBinding) ViewDataBinding.bind(obj, view, R.layout.content_recent_sendcount_list);
    }

    @NonNull2
    public static RecentSendCountListBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull2
    @Deprecated
    public static RecentSendCountListBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z, @Nullable2 Object obj) {
        // z is passed as the attach-to-parent flag, and viewGroup may be null.
        return (RecentSendCountListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.content_recent_sendcount_list, viewGroup, z, obj);
    }

    @Nullable2
    public RecentSendCountPresenter getModel() {
        return this.model;
    }

    public abstract void setModel(@Nullable2 RecentSendCountPresenter recentSendCountPresenter);

    @NonNull2
    public static RecentSendCountListBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull2
    @Deprecated
    public static RecentSendCountListBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 Object obj) {
        // Inflates with no parent and does not attach, so the caller must add the root view.
        return (RecentSendCountListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.content_recent_sendcount_list, null, false, obj);
    }
}
