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
import com.alvilix.app.R;

/**
 * The views and variables of the content_my_group layout, set once by the binding that extends this class.
 */
public abstract class MyGroupLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout createButton;
    @NonNull
    public final RecyclerView groupList;
    @Bindable
    public MyGroupPresenter mGroup;

    public MyGroupLayoutBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout createButton, RecyclerView groupList) {
        super(bindingComponent, root, localFieldCount);
        this.createButton = createButton;
        this.groupList = groupList;
    }

    public abstract void setGroup(@Nullable MyGroupPresenter group);

    @Nullable
    public MyGroupPresenter getGroup() {
        return mGroup;
    }

    @NonNull
    public static MyGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyGroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.content_my_group, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static MyGroupLayoutBinding bind(@NonNull View view) {
        return (MyGroupLayoutBinding) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.content_my_group);
    }
}
