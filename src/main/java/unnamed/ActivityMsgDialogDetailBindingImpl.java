package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.alvilix.app.BR;
import com.alvilix.app.R;

/**
 * Binds the activity_msg_dialog_detail layout: finds its views by id and holds the variables that the screen sets.
 */
public class ActivityMsgDialogDetailBindingImpl extends ActivityMsgDialogDetailBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.message_view, 3);
        sViewsWithIds.put(R.id.action_view, 4);
    }
    public long mDirtyFlags = -1;

    public ActivityMsgDialogDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityMsgDialogDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable MsgDetailDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MsgDetailDialogViewModel) variable);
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
        MsgDetailDialogViewModel model = viewModel;
        titleView.setText(model == null ? null : model.getTitleText());
        messageView.setText(model == null ? null : model.getTitle());
        actionView.setText(model == null ? null : model.getConfirmText());
        actionView.setOnClickListener(model == null ? null : model::onConfirmClick);
    }
}
