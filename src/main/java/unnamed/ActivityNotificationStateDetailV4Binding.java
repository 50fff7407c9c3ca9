package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alvilix.app.BR;
import com.alvilix.app.R;

/**
 * Binding of the activity_notification_state_detail_v4 layout: its list shows the view model's
 * adapter with the view model's layout manager; the title, the select-all box and the resend
 * button follow the view model, which it observes.
 */
public class ActivityNotificationStateDetailV4Binding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CheckBox selectAllBox;
    @NonNull
    public final Button resendButton;
    @Nullable
    public NotifyStateDetailViewModel mViewModel;
    /** 1 per variable, 2 for the full rebind that invalidateAll asks for, 4 for a change the view model reports. */
    public long mDirtyFlags = -1;

    public ActivityNotificationStateDetailV4Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityNotificationStateDetailV4Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.selectAllBox = (CheckBox) bindings[3];
        this.selectAllBox.setTag(null);
        this.resendButton = (Button) bindings[4];
        this.resendButton.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable NotifyStateDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public NotifyStateDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((NotifyStateDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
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
        NotifyStateDetailViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            updateRegistration(0, viewModel);
            recyclerView.setLayoutManager(viewModel.getLayoutManager());
            recyclerView.setAdapter(viewModel.getAdapter());
            selectAllBox.setOnClickListener(viewModel::onSelectAllClick);
            resendButton.setOnClickListener(viewModel::onSendClick);
        }
        if (viewModel != null) {
            titleText.setText(viewModel.getTitleText());
            selectAllBox.setChecked(viewModel.isAllChecked());
        }
    }

    @NonNull
    public static ActivityNotificationStateDetailV4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationStateDetailV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_state_detail_v4, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationStateDetailV4Binding bind(@NonNull View view) {
        return (ActivityNotificationStateDetailV4Binding) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.activity_notification_state_detail_v4);
    }
}
