package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.alvilix.app.R;

/**
 * The views and variables of the activity_feedback layout, set once by the binding that extends this class.
 */
public abstract class ContentBindingBase extends ViewDataBinding {
    @NonNull
    public final ContentFeedbackBinding content;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    public FeedbackPresenter viewModel;

    public ContentBindingBase(Object bindingComponent, View root, int localFieldCount, ContentFeedbackBinding content, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable FeedbackPresenter viewModel);

    @Nullable
    public FeedbackPresenter getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ContentBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ContentBindingBase bind(@NonNull View view) {
        return (ContentBindingBase) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.activity_feedback);
    }
}
