package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.lib.model.dao.ChatContact;

/**
 * Binding of the list_cell_msg_chat_contact layout: the contact's remark (else its user name) and last message.
 */
public class ListCellMsgChatContactBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView phoneText;
    @Nullable
    public ChatContact mViewModel;
    /** 1 per variable, and the highest bit for the full rebind that invalidateAll asks for. */
    public long mDirtyFlags = -1;

    public ListCellMsgChatContactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListCellMsgChatContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.messageText = (TextView) bindings[2];
        this.messageText.setTag(null);
        this.phoneText = (TextView) bindings[3];
        this.phoneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ChatContact) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ChatContact viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ChatContact contact = mViewModel;
            String remark = contact != null ? contact.getRemark() : null;
            nameText.setText(contact == null ? null : remark != null && !remark.isEmpty() ? remark : contact.getUserName());
            messageText.setText(contact != null ? contact.getMessage() : null);
            phoneText.setText(contact != null ? contact.getAccount() : null);
        }
    }

    @NonNull
    public static ListCellMsgChatContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListCellMsgChatContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_msg_chat_contact, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ListCellMsgChatContactBinding bind(@NonNull View view) {
        return (ListCellMsgChatContactBinding) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.list_cell_msg_chat_contact);
    }
}
