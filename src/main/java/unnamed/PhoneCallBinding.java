/*
 * Binds one list cell to a SendConfigModel: the model's name goes to nameView, its phone call's
 * number to cardText, and a container click calls the model's onItemClick. dirtyFlags is shared
 * between setModel and field-change notifications, which set bits, and executeBindings, which
 * reads and clears them; all of these touch it under synchronized(this). A null model, or one
 * without a phone call, leaves the texts null and the click listener removed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.BR;
import com.alvilix.lib.model.dao.PhoneCall;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PhoneCallBinding extends ListCellCallWithCardBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView nameView;
    // holder for onClickListener
    public PhoneCallBinding.ClickHandler clickHandler;
    /**
     * Bit 0x1 is set when the model or its field _all changes, and bit 0x2 by invalidateAll.
     * Starting at -1 sets every bit, so the first executeBindings binds everything.
     */
    public long dirtyFlags = -1L;

    public PhoneCallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into the array: index 0 is the container, 1 the name
        // view and 2 the card text passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PhoneCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
        );
        this.container = (LinearLayout) bindings[0];
        // The tags are cleared once the views have been found.
        this.container.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.cardText.setTag(null);
        setRootTag(root);
        // invalidateAll requests a rebind, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and nothing is changed.
        if (BR.viewModel == variableId) {
            setModel((SendConfigModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x2 rather than ORing it in, which still covers everything because
            // executeBindings tests both bits with one mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, registered for the model in setModel, is observed.
            case 0:
                return onFieldChangeItem((SendConfigModel) object, fieldId);
        }
        return false;
    }

    public final boolean onFieldChangeItem(SendConfigModel Item, int fieldId) {
        // Only a change of the whole object marks the binding dirty; a change of a single property
        // returns false and does not rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving during binding
            // sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String modelName = null;
        String modelPhonePhone = null;
        PhoneCallBinding.ClickHandler modelPhoneClickCallAndroidViewV = null;
        SendConfigModel model = this.mModel;
        PhoneCall modelPhone = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (model != null) {
                modelName = model.getName();
                modelPhone = model.getPhoneCall();
                // One handler is created and reused for every bind; setCall returns null for a
                // null model, so no listener is attached.
                if (this.clickHandler == null) {
                    this.clickHandler = new PhoneCallBinding.ClickHandler();
                }
                modelPhoneClickCallAndroidViewV = this.clickHandler.setCall(model);
            }


            if (modelPhone != null) {
                modelPhonePhone = modelPhone.getPhone();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.container.setOnClickListener(modelPhoneClickCallAndroidViewV);
            TextViewBindingAdapter.setText(this.nameView, modelName);
            TextViewBindingAdapter.setText(this.cardText, modelPhonePhone);
        }
    }

    @Override
    public void setModel(@Nullable SendConfigModel model) {
        // Registering under local field id 0 routes the model's change notifications to
        // onFieldChange case 0.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Setting a model marks bit 0x1 and asks for a rebind instead of binding right away.
        super.requestRebind();
    }
    public static class ClickHandler implements View.OnClickListener {
        public SendConfigModel Call;

        @Override
        public void onClick(View arg0) {
            // onClick is only reached after setCall received a non-null model, because otherwise
            // no listener is set.
            Call.onItemClick(arg0);
        }

        public PhoneCallBinding.ClickHandler setCall(SendConfigModel value) {
            Call = value;
            return value == null ? null : this;
        }
    }
}
