package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alvilix.app.BR;
import com.alvilix.app.R;

/**
 * Binding of the list_cell_notification_prestore_group layout: a prestore group's name, count,
 * date and send time; a tap on the row opens the group, a long tap and the two buttons go to the
 * view model.
 */
public class ListCellNotificationPrestoreGroupBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prestore_group_name, 1);
        sViewsWithIds.put(R.id.prestore_group_count, 2);
        sViewsWithIds.put(R.id.prestore_group_date, 3);
        sViewsWithIds.put(R.id.prestore_group_time_icon, 4);
        sViewsWithIds.put(R.id.prestore_group_send_time, 5);
        sViewsWithIds.put(R.id.prestore_group_detail, 6);
        sViewsWithIds.put(R.id.prestore_group_edit, 7);
    }
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final ImageView timeIcon;
    @NonNull
    public final TextView sendTimeView;
    @NonNull
    public final Button detailButton;
    @NonNull
    public final Button editButton;
    @Nullable
    public PrestoreGroupViewModel mViewModel;

    /** 1 per variable, and the highest bit for the full rebind that invalidateAll asks for. */
    public long mDirtyFlags = -1;

    public ListCellNotificationPrestoreGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ListCellNotificationPrestoreGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.nameView = (TextView) bindings[1];
        this.countView = (TextView) bindings[2];
        this.dateView = (TextView) bindings[3];
        this.timeIcon = (ImageView) bindings[4];
        this.sendTimeView = (TextView) bindings[5];
        this.detailButton = (Button) bindings[6];
        this.editButton = (Button) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable PrestoreGroupViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((PrestoreGroupViewModel) variable);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        PrestoreGroupViewModel model = mViewModel;
        nameView.setText(model == null ? null : model.getName());
        countView.setText(model == null ? null : model.getCountHtml());
        dateView.setText(model == null ? null : model.getFormattedDate());
        sendTimeView.setText(model == null ? null : model.getSendTimeText());
        // A timed send is told apart from an untimed one by the colour of its send time.
        sendTimeView.setTextColor(model != null && model.isDelayedSend() ? 0xFFFF6F00 : 0xFF757575);
        int iconRes = model == null ? 0 : model.getTimeIconRes();
        if (iconRes == 0) {
            timeIcon.setVisibility(View.GONE);
        } else {
            timeIcon.setImageResource(iconRes);
            timeIcon.setVisibility(View.VISIBLE);
        }
        getRoot().setOnClickListener(model == null ? null : model::onItemClick);
        getRoot().setOnLongClickListener(model == null ? null : model::onItemLongClick);
        detailButton.setOnClickListener(model == null ? null : model::onDetailClick);
        editButton.setOnClickListener(model == null ? null : model::onEditClick);
    }

    @NonNull
    public static ListCellNotificationPrestoreGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListCellNotificationPrestoreGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_notification_prestore_group, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ListCellNotificationPrestoreGroupBinding bind(@NonNull View view) {
        return (ListCellNotificationPrestoreGroupBinding) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.list_cell_notification_prestore_group);
    }
}
