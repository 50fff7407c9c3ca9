package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alvilix.app.R;

/**
 * Binding of the activity_notification_success_list_v2 layout (includeList).
 * The presenter is handed on to the included list as its view model.
 */
public class ActivityNotificationSuccessListV2Binding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"content_notification_success_list_v2"}, new int[]{1}, new int[]{R.layout.content_notification_success_list_v2});
    }
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final StateRecyclerBinding includeList;
    @Nullable
    public ActivityDependency mPresenter;
    /** 1 per variable, and the highest bit for the full rebind that invalidateAll asks for. */
    public long mDirtyFlags = -1;

    public ActivityNotificationSuccessListV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityNotificationSuccessListV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.includeList = (StateRecyclerBinding) bindings[1];
        setContainedBinding(this.includeList);
        setRootTag(root);
        invalidateAll();
    }

    public void setPresenter(@Nullable ActivityDependency presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public ActivityDependency getPresenter() {
        return mPresenter;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        includeList.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            includeList.setViewModel(mPresenter);
        }
        executeBindingsOn(includeList);
    }

    @NonNull
    public static ActivityNotificationSuccessListV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationSuccessListV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_success_list_v2, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationSuccessListV2Binding bind(@NonNull View view) {
        return (ActivityNotificationSuccessListV2Binding) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.activity_notification_success_list_v2);
    }
}
