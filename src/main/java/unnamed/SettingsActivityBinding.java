package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alvilix.app.BR;
import com.alvilix.app.R;

/**
 * Binding of the activity_setting layout (versionView).
 * The variables are held for the screen; the layout binds no expression to them.
 */
public class SettingsActivityBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] { "content_setting" }, new int[] { 2 }, new int[] { R.layout.content_setting });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.version_view, 1);
    }

    @NonNull
    public final View versionView;
    @NonNull
    public final SettingsBinding content;
    @Nullable
    public SettingViewModel mViewModel;
    /** 1 per variable, and the highest bit for the full rebind that invalidateAll asks for. */
    public long mDirtyFlags = -1;

    public SettingsActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SettingsActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.versionView = (View) bindings[1];
        this.content = (SettingsBinding) bindings[2];
        setContainedBinding(this.content);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable SettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public SettingViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SettingViewModel) variable);
            return true;
        }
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
        return content.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The settings content shows the same view model.
        if (dirtyFlags != 0) {
            content.setViewModel(mViewModel);
        }
        executeBindingsOn(content);
    }

    @NonNull
    public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static SettingsActivityBinding bind(@NonNull View view) {
        return (SettingsActivityBinding) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.activity_setting);
    }
}
