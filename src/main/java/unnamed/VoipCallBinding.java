/*
 * Binds one SendConfigModel to a five-view row: a LinearLayout container and four TextViews taken
 * from the array mapBindings returns. setItem and onChangeViewModel only set bits in dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object's lock,
 * calls just the getters whose bits are set, and writes those values to the matching views.
 * Property changes arrive through onFieldChange because setItem registers the item as local field
 * 0. One ViewModelClickListener is created lazily and pointed at the current item on each pass
 * that rebinds the container.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.BR;
import com.alvilix.lib.model.notification.VoipCallEntity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class VoipCallBinding extends CallWithCardRecordCellBinding  {

    /**
     * Both fields are null and go to mapBindings as such, so it receives no included layouts and
     * no extra views by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView phoneView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView infoView;
    @NonNull
    public final TextView actionView;
    // listeners
    public ViewModelClickListener clickListener;

    /**
     * All bits start set. The constructor's invalidateAll call then narrows this to 0x200, the bit that
     * forces every view to rebind.
     */
    public long dirtyFlags = -1L;
    /**
     * 5 is the size of the bindings array; the other constructor reads indices 0 to 4 and would
     * throw on a shorter array.
     */
    public VoipCallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable id this binding accepts; setItem notifies the same id.
        if (BR.viewModel == variableId) {
            // Any other type passed under BR.viewModel fails this cast with ClassCastException;
            // other ids return false and leave the binding unchanged.
            setItem((SendConfigModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; only executeBindings clears the bits back to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs: 0x200 alone makes every guard in executeBindings pass,
            // so older bits add nothing.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the item registered in setItem; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SendConfigModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets bits for the
        // next pass instead of being wiped when this one ends.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stay when item is null: texts become null, colors 0 (fully transparent)
        // and visibilities 0, which is View.VISIBLE.
        int viewModelTitleColor = 0;
        String viewModelPhone = null;
        int viewModelDetailVisibility = 0;
        String viewModelTitle = null;
        String viewModelAction = null;
        SendConfigModel item = this.mItem;
        int viewModelActionTextColor = 0;
        java.lang.String viewModelTime = null;
        int viewModelActionVisibility = 0;
        VoipCallBinding.ViewModelClickListener viewModelClickOnClickListenerAndViewModel = null;
        VoipCallEntity viewModelBbVoipCall = null;

        // Each view is guarded by 0x200 (full rebind), 0x1 (item replaced) and its own property
        // bit. For example, 0x203 adds 0x2 from fieldId entity. 0x3ff covers all ten bits.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x281L) != 0) {
                    if (item != null) {
                        // read viewModel.toViewTitleColor
                        viewModelTitleColor = item.getToViewTitleColor();
                    }
            }
            if ((dirtyFlags & 0x205L) != 0) {
                    if (item != null) {
                        // read viewModel.title
                        viewModelTitle = item.getTitle();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                    if (item != null) {
                        // read viewModel.action
                        viewModelAction = item.getAction();
                    }
            }
            // Trace: a flashStu change sets 0x20, so 0x221 matches, only getTime is called, and
            // only infoView's text is set.
            if ((dirtyFlags & 0x221L) != 0) {
                    if (item != null) {
                        // read viewModel.time
                        viewModelTime = item.getTime();
                    }
            }
            // The phone takes two hops, so if getBbVoipCall returns null, viewModelPhone stays
            // null.
            if ((dirtyFlags & 0x203L) != 0) {
                    if (item != null) {
                        // read viewModel.bbVoipCall
                        viewModelBbVoipCall = item.getBbVoipCall();
                    }


                    if (viewModelBbVoipCall != null) {
                        // read viewModel.bbVoipCall.phone
                        viewModelPhone = viewModelBbVoipCall.getPhone();
                    }
            }
            if ((dirtyFlags & 0x211L) != 0) {
                    if (item != null) {
                        // read viewModel.detailVisibility
                        viewModelDetailVisibility = item.getDetailVisibility();
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                    if (item != null) {
                        // read viewModel.toTitleColor
                        viewModelActionTextColor = item.getToTitleColor();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                    if (item != null) {
                        // read viewModel.actionVisibility
                        viewModelActionVisibility = item.getActionVisibility();
                    }
            }
            // The listener is created on the first pass and reused afterwards; with a null item
            // the variable stays null and the container's click listener is cleared.
            if ((dirtyFlags & 0x201L) != 0) {

                    if (item != null) {
                        // read item::onItemClick
                        viewModelClickOnClickListenerAndViewModel = (((clickListener == null) ? (clickListener = new ViewModelClickListener()) : clickListener).updateViewModel(item));
                    }
            }
        }
        // Only the 0x201 bits touch the container, so property changes leave its listener alone.
        if ((dirtyFlags & 0x201L) != 0) {

            this.container.setOnClickListener(viewModelClickOnClickListenerAndViewModel);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            TextBindingAdapter.setText(this.phoneView, viewModelPhone);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            TextBindingAdapter.setText(this.nameView, viewModelTitle);
        }
        // infoView answers to three bits: 0x8 for the color from getToTitleColor, 0x10 for
        // visibility and 0x20 for the text from getTime. actionView likewise answers to 0x40, 0x80
        // and 0x100.
        if ((dirtyFlags & 0x209L) != 0) {

            this.infoView.setTextColor(viewModelActionTextColor);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            this.infoView.setVisibility(viewModelDetailVisibility);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            TextBindingAdapter.setText(this.infoView, viewModelTime);
        }

        if ((dirtyFlags & 0x241L) != 0) {

            this.actionView.setVisibility(viewModelActionVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // actionView's color comes from getToViewTitleColor.
            this.actionView.setTextColor(viewModelTitleColor);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextBindingAdapter.setText(this.actionView, viewModelAction);
        }
    }
    @Override
    public void setItem(@Nullable SendConfigModel item) {
        // updateRegistration runs before item is stored. Bit 0x1 then rebinds every view.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized(this) {
            // ORed in, so bits already pending from earlier changes survive until the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Marks the dirty bit of the changed property of the view model.
     */
    public final boolean onChangeViewModel(SendConfigModel ViewModel, int fieldId) {
        // Field id to bit: entity to 0x2 phone, callTime to 0x4 title, flashColor to 0x8 info
        // color, flushVisible to 0x10 info visibility, flashStu to 0x20 time, callVisible to 0x40
        // action visibility, callColor to 0x80 action color, callStu to 0x100 action text. Unknown
        // ids return false.
        if (fieldId == BR._all) {
            // BR._all maps to 0x1, which every guard in executeBindings includes, so all views
            // refresh.
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.entity) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.callTime) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.flashColor) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.flushVisible) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.flashStu) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.callVisible) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.callColor) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.callStu) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * One instance serves every pass; onClick forwards to whichever item the latest
     * updateViewModel stored.
     */
    public static class ViewModelClickListener implements View.OnClickListener{
        public SendConfigModel value;
        public ViewModelClickListener updateViewModel(SendConfigModel value) {
            this.value = value;
            // Returning null lets executeBindings give setOnClickListener null instead of a
            // listener with no item.
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(View arg0) {
            value.onItemClick(arg0);
        }
    }
    public VoipCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed objects. The item is watched as local field 0, which onFieldChange
        // routes to onChangeViewModel.
        super(bindingComponent, root, 1
            );
        // The indices are fixed (0 container, 1 phoneView, 2 nameView, 3 infoView, 4 actionView)
        // and must match the order mapBindings produced.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.phoneView = (TextView) bindings[1];
        this.phoneView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.infoView = (TextView) bindings[3];
        this.infoView.setTag(null);
        this.actionView = (TextView) bindings[4];
        this.actionView.setTag(null);
        setRootTag(root);
        // This is called last, after every view is assigned, so the first executeBindings pass fills all views.
        invalidateAll();
    }
}
