package unnamed;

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
 * Binding of the list_cell_send_call layout: one number of a send list with its pickup code and
 * its blacklist or new-number sign.
 */
public class ListCellSendCallBinding extends ViewDataBinding {
    @NonNull
    public final TextView flowText;
    @NonNull
    public final ImageView markImage;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final Button addButton;
    @NonNull
    public final Button removeButton;
    @Nullable
    public CallItemViewModel mViewModel;
    public long mDirtyFlags = -1;

    public ListCellSendCallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.flowText = root.findViewById(R.id.call_flow_text);
        this.markImage = root.findViewById(R.id.img_list_mark);
        this.phoneText = root.findViewById(R.id.call_phone_text);
        this.addButton = root.findViewById(R.id.btn_call_add);
        this.removeButton = root.findViewById(R.id.btn_call_item_remove);
        invalidateAll();
    }

    public void setViewModel(@Nullable CallItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public CallItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CallItemViewModel) variable);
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
        CallItemViewModel viewModel;
        synchronized (this) {
            mDirtyFlags = 0;
            viewModel = mViewModel;
        }
        if (viewModel != null && viewModel.getPhoneCall() != null) {
            phoneText.setText(viewModel.getPhoneCall().getPhone());
            flowText.setText(viewModel.getPhoneCall().getFlowCode());
            removeButton.setEnabled(viewModel.isEnabled());
            markImage.setVisibility(viewModel.isListMarkVisible() ? View.VISIBLE : View.GONE);
            ImageBindingAdapter.setImageResource(markImage, viewModel.getListMarkIcon());
        }
    }

    @NonNull
    public static ListCellSendCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        View view = inflater.inflate(R.layout.list_cell_send_call, root, attachToRoot);
        return new ListCellSendCallBinding(DataBindingDefaults.getDefaultComponent(), view);
    }
}
