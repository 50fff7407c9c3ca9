package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.alvilix.app.R;

/**
 * The views and variables of the activity_search_v4 layout, set once by the binding that extends this class.
 */
public abstract class ActivitySearchV4Binding extends ViewDataBinding {
    @NonNull
    public final BaseBinding contentSearch;
    @NonNull
    public final ImageView fuzzySearchIcon;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    public SearchViewModel mViewModel;

    public ActivitySearchV4Binding(Object bindingComponent, View root, int localFieldCount, BaseBinding contentSearch, ImageView fuzzySearchIcon, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.contentSearch = contentSearch;
        this.fuzzySearchIcon = fuzzySearchIcon;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    @NonNull
    public static ActivitySearchV4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_v4, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchV4Binding bind(@NonNull View view) {
        return (ActivitySearchV4Binding) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.activity_search_v4);
    }
}
