package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

public class InviteCourierV2Binding extends ActivityInviteCourierV2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITHOUT_IDS;

    static {
        // Three bound views: index 0 is the coordinator layout, 1 the toolbar and 2 the included
        // content layout.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[]{"content_invite_courier_v2"}, new int[]{2}, new int[]{R.layout.content_invite_courier_v2});
        VIEWS_WITHOUT_IDS = null;
    }

    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Starts with every bit set, so the first executeBindings pass treats everything as changed.
     */
    public long dirtyFlags = -1L;

    public InviteCourierV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITHOUT_IDS));
    }

    public InviteCourierV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (ContentInviteCourierV2Binding) bindings[2]
                , (Toolbar) bindings[1]
        );
        // Registered as contained, so pending changes in the included layout also make hasPendingBindings report
        // true.
        this.setContainedBinding(this.appBar);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.toolbar.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if a local bit is set or if the included binding has pending
            // work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is part of both the 0xe and 0xa masks, so the next R pass runs every step.
            // The assignment replaces earlier bits instead of adding to them.
            this.dirtyFlags = 8;
        }
        this.appBar.invalidateAll();
        this.requestRebind();
    }

    public final boolean onChangeContent(ContentInviteCourierV2Binding ContentInviteCourierV2Binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x1 is set when the included content changes; R checks no mask containing
                // it, so it only makes hasPendingBindings report true.
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModel(InviteCourierPresenter ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.adverTitle) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContent((ContentInviteCourierV2Binding) object, fieldId);
            case 1:
                return onChangeViewModel((InviteCourierPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This id must match the one passed to notifyPropertyChanged in setViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((InviteCourierPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InviteCourierPresenter ViewModel) {
        // Registering under local field id 1 routes the view model's change events through
        // onFieldChange to onChangeViewModel.
        this.updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String stringVariable = null;
        synchronized (this) {
            // Copying and clearing under the lock lets changes that arrive during the pass set
            // fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InviteCourierPresenter viewModel = this.mViewModel;

        // 0xe is 0x2 | 0x4 | 0x8: the view model was replaced, its field adverTitle changed, or a
        // full rebind was requested. A null view model gives a null title.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                stringVariable = viewModel.getTitle();
            }
        }
        // 0xa is 0x2 | 0x8, so the app bar gets the view model only when it is replaced or on a
        // full rebind, never for a field adverTitle change alone.
        if ((dirtyFlags & 0xaL) != 0) {
            this.appBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.toolbar.setTitle(stringVariable);
        }
        // The included binding runs its own pending bindings on every pass.
        ViewDataBinding.executeBindingsOn(this.appBar);
    }
}
