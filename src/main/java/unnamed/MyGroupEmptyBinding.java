package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.alvilix.app.R;

/**
 * The views and variables of the content_my_group_empty_layout layout, set once by the binding that extends this class.
 */
public abstract class MyGroupEmptyBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout contentLayout;
    @Bindable
    public BasePresenter2 viewModel;

    public MyGroupEmptyBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
    }

    public abstract void setViewModel(@Nullable BasePresenter2 viewModel);

    @Nullable
    public BasePresenter2 getViewModel() {
        return viewModel;
    }

    @NonNull
    public static MyGroupEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyGroupEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.content_my_group_empty_layout, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static MyGroupEmptyBinding bind(@NonNull View view) {
        return (MyGroupEmptyBinding) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.content_my_group_empty_layout);
    }
}
