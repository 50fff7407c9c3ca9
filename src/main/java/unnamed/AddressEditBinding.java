/*
 * Binds a coordinator layout that includes a content layout and a toolbar, and forwards an address
 * edit presenter into the included content binding. Setters and change callbacks OR bits into
 * dirtyFlags while holding the instance lock. executeBindings takes the flags and clears them in
 * one locked step, pushes the presenter when its bits ask for it, and then always runs the
 * included binding. invalidateAll and hasPendingBindings cover both this binding and the included
 * one, so the two behave as a unit.
 */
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

public class AddressEditBinding extends AddressEditV3Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDE_LAYOUT_BINDINGS =
            new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    public static final SparseIntArray INCLUDE_ID_VIEWS = new SparseIntArray();

    static {
        // The root at index 0 includes content_address_edit_v3, whose binding lands in slot 1 of
        // the bindings array that the second constructor reads.
        INCLUDE_LAYOUT_BINDINGS.setIncludes(
                0,
                new String[]{"content_address_edit_v3"},
                new int[]{1},
                new int[]{R.layout.content_address_edit_v3}
        );
        // The toolbar has no include of its own; its view is mapped by id into slot 2.
        INCLUDE_ID_VIEWS.put(R.id.toolbar, 2);
    }

    /**
     * Bit 0x1 means content changed, 0x2 the view model, and 0x4 a full rebind from invalidateAll. The field
     * starts with every bit set.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    public AddressEditBinding(@Nullable DataBindingComponent DataBindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the view tree using the two static tables,
        // then passes it to the other constructor.
        this(DataBindingComponent, root, mapBindings(DataBindingComponent, root, 3, INCLUDE_LAYOUT_BINDINGS, INCLUDE_ID_VIEWS));
    }

    public AddressEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are observed: 0 is content and 1 is addressViewModel, matching the switch
        // in onFieldChange.
        super(bindingComponent, root, 2
                , (ContentAddressEditV3Binding) bindings[1]
                , (Toolbar) bindings[2]
        );
        // Marks the included content binding as contained by this one.
        setContainedBinding(content);

        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Construction ends with a full invalidation, so the presenter, which is null until set,
        // is pushed on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR: bit 0x4 alone already makes executeBindings
            // do all of its work.
            dirtyFlags = 0x00000004L;
        }
        // The included binding is invalidated as well, so its own flags are reset too.
        content.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock; the included binding is asked after the lock is
            // released.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // viewModel is the addressViewModel variable id; any other id is left unset and reported as
        // false.
        if (BR.viewModel == variableId) {
            setAddressViewModel((AddressEditPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddressViewModel(@Nullable AddressEditPresenter addressViewModel) {
        // Moves observation under local field 1 to the new presenter, so its changes arrive
        // through onChangeField1.
        updateRegistration(1, addressViewModel);
        this.addressViewModel = addressViewModel;
        synchronized (this) {
            dirtyFlags |= 0x00000002L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeField0((ContentAddressEditV3Binding) object, fieldId);
            case 1:
                return onChangeField1((AddressEditPresenter) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeField0(ContentAddressEditV3Binding Field0, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false and
        // marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x00000001L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField1(AddressEditPresenter Field1, int fieldId) {
        // As with the content, only BR._all sets the view-model bit, and returning true asks the
        // base class for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x00000002L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long DirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing in one locked step means changes made during this pass set fresh
            // bits for the next one.
            DirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        AddressEditPresenter addressViewModel = this.addressViewModel;
        // 0x6 combines the view-model bit 0x2 and the full-rebind bit 0x4. The view model is
        // pushed only then, while executeBindingsOn(content) runs every time.
        long dirtyFlagsForAddressViewModel = DirtyFlags & 0x6L;
        if (dirtyFlagsForAddressViewModel != 0) {

            content.setViewModel(addressViewModel);
        }
        executeBindingsOn(content);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is also passed to the included binding, so both use the same lifecycle.
        content.setLifecycleOwner(lifecycleOwner);

    }

}
