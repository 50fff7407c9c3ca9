package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alvilix.app.BR;
import com.alvilix.app.R;

/**
 * Binding of the activity_msg_contact_list layout: the contact list shows the view model's contacts
 * with its layout manager; the empty layout shows the empty text while the state is 3 (empty).
 */
public class ActivityMsgContactListBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"state_empty_layout"}, new int[]{2}, new int[]{R.layout.state_empty_layout});
    }
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RecyclerView contactList;
    @NonNull
    public final StateEmptyLayoutBinding stateEmpty;
    @Nullable
    public MsgContactPresenter mViewModel;
    /** 1 per variable, 2 for the full rebind that invalidateAll asks for, 4 for a change in the view model. */
    public long mDirtyFlags = -1;

    public ActivityMsgContactListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMsgContactListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.contactList = (RecyclerView) bindings[1];
        this.contactList.setTag(null);
        this.stateEmpty = (StateEmptyLayoutBinding) bindings[2];
        setContainedBinding(this.stateEmpty);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable MsgContactPresenter viewModel) {
        // Observed, so a change of its state or empty text binds again.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public MsgContactPresenter getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MsgContactPresenter) variable);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return stateEmpty.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        stateEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MsgContactPresenter viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            if (contactList.getLayoutManager() != viewModel.getLayoutManager()) {
                contactList.setLayoutManager(viewModel.getLayoutManager());
            }
            contactList.setAdapter(viewModel.getContacts());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            stateEmpty.setViewModel(viewModel);
            stateEmpty.getRoot().setVisibility(viewModel != null && viewModel.getState() == 3 ? View.VISIBLE : View.GONE);
        }
        executeBindingsOn(stateEmpty);
    }

    @NonNull
    public static ActivityMsgContactListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMsgContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_msg_contact_list, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ActivityMsgContactListBinding bind(@NonNull View view) {
        return (ActivityMsgContactListBinding) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.activity_msg_contact_list);
    }
}
