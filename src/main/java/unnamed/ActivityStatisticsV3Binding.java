package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alvilix.app.BR;
import com.alvilix.app.R;

/**
 * Binding of the activity_statistics_v3 layout: the month (a tap picks another), the month's
 * summary and its wallet log list, which a pull reloads.
 */
public class ActivityStatisticsV3Binding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigationBar, 1);
        sViewsWithIds.put(R.id.statistics_summary, 2);
        sViewsWithIds.put(R.id.statistics_refresh, 3);
        sViewsWithIds.put(R.id.statistics_list, 4);
    }
    @NonNull
    public final TextView monthView;
    @NonNull
    public final TextView summaryView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    public WalletLogViewModel mViewModel;
    /** 1 per variable, and the highest bit for the full rebind that invalidateAll asks for. */
    public long mDirtyFlags = -1;

    public ActivityStatisticsV3Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityStatisticsV3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.monthView = (TextView) bindings[1];
        this.summaryView = (TextView) bindings[2];
        this.refreshLayout = (SwipeRefreshLayout) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable WalletLogViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public WalletLogViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((WalletLogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property of the view model changed: the views show it again.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WalletLogViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // The list, its layout manager and the refresh listener are set once per view model; a tap
        // on the month picks another (the view model's MethodIndexes handler).
        if ((dirtyFlags & 0x3L) != 0) {
            recyclerView.setLayoutManager(viewModel.getLayoutManager());
            recyclerView.setAdapter(viewModel.getAdapter());
            refreshLayout.setColorSchemeResources(viewModel.getRefreshColors());
            refreshLayout.setOnRefreshListener(viewModel);
        }
        monthView.setText(viewModel.getMonth());
        summaryView.setText(viewModel.getSummary());
        refreshLayout.setRefreshing(viewModel.isRefreshing());
    }

    @NonNull
    public static ActivityStatisticsV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStatisticsV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_statistics_v3, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ActivityStatisticsV3Binding bind(@NonNull View view) {
        return (ActivityStatisticsV3Binding) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.activity_statistics_v3);
    }
}
