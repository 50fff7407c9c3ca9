package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.alvilix.app.R;

/**
 * The views and variables of the list_cell_resent_sendcount layout, set once by the binding that extends this class.
 */
public abstract class BaseDataBinding extends ViewDataBinding {
    @NonNull
    public final TextView failedCountText;
    @NonNull
    public final TextView successCountText;
    @NonNull
    public final TextView totalCountText;
    @Bindable
    public RecentSendCountHolder recentSendCount;

    public BaseDataBinding(Object bindingComponent, View root, int localFieldCount, TextView failedCountText, TextView successCountText, TextView totalCountText) {
        super(bindingComponent, root, localFieldCount);
        this.failedCountText = failedCountText;
        this.successCountText = successCountText;
        this.totalCountText = totalCountText;
    }

    public abstract void setRecentSendCount(@Nullable RecentSendCountHolder recentSendCount);

    @Nullable
    public RecentSendCountHolder getRecentSendCount() {
        return recentSendCount;
    }

    @NonNull
    public static BaseDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_resent_sendcount, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static BaseDataBinding bind(@NonNull View view) {
        return (BaseDataBinding) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.list_cell_resent_sendcount);
    }
}
