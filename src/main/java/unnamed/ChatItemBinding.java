/*
 * Binds one chat list row to a ChatViewModel2: it writes the sender's real name and the message
 * text into two text views and sets the content layout's visibility from the model's isLeft flag.
 * Changes travel through the dirty-flag word under the instance lock: setModel and invalidateAll
 * set bits and request a rebind, and executeBindings later takes and clears the bits and updates
 * the views. No observable fields are tracked, so a changed model only shows after setModel or
 * invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.lib.model.dao.ChatMessage;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ChatItemBinding extends ListCellMsgChatRightBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts
            sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // mapBindings puts the view with this id in slot 4 of the bindings array, and the
        // constructor passes it on as the header image.
        sViewsWithIds.put(R.id.img_header, 4);
    }
    // views
    @NonNull
    public final LinearLayout senderLayout;
    @NonNull
    public final LinearLayout contentLayout;

    // dirty flag
    public long mDirtyFlags = -1;
    public ChatItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 and 1 hold the two layouts, 2 and 3 the two text views, and
        // 4 the header image found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ChatItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.senderLayout = (LinearLayout) bindings[0] ;
        this.senderLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1] ;
        this.contentLayout.setTag(null);
        this.nameText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so executeBindings runs even before a model is set; with no model
        // both texts get null and the content layout is hidden.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 asks for a full refresh; executeBindings tests the mask 0x3, so either
                // this bit or the model bit triggers a rebind.
                mDirtyFlags = 2 ;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id viewModel must match the id that setModel passes to notifyPropertyChanged.
            if (BR.viewModel == variableId) {
                setModel((ChatViewModel2) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ChatViewModel2 Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 records the model change; it is ORed in so that a pending full refresh is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so changes made while the views
            // are being written set fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        ChatViewModel2 model = this.mModel;
        ChatMessage modelEntity = null;
        java.lang.String modelEntityMessage = null;
        java.lang.String modelRealName = null;
        boolean modelIsLeft = false;
        boolean ViewDataBindingGetBooleanContentLayoutModelIsLeft0ViewVISIBLEViewGONE = false;
        int ViewDataBindingGetBooleanContentLayoutModelIsLeft0ViewVISIBLEViewGONE1 = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the locals keep their defaults: null texts and isLeft false.
            if (model != null) {
                modelEntity = model.getEntity();
                modelIsLeft = model.isLeft();
                modelRealName = model.getRealName();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsLeft) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
            if (modelEntity != null) {
                modelEntityMessage = modelEntity.getMessage();
            }

            // the content layout is only shown for left-side messages
            ViewDataBindingGetBooleanContentLayoutModelIsLeft0ViewVISIBLEViewGONE = modelIsLeft;
            // For example, isLeft true gives View.VISIBLE and false gives View.GONE.
            ViewDataBindingGetBooleanContentLayoutModelIsLeft0ViewVISIBLEViewGONE1 = ViewDataBindingGetBooleanContentLayoutModelIsLeft0ViewVISIBLEViewGONE ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentLayout.setVisibility(ViewDataBindingGetBooleanContentLayoutModelIsLeft0ViewVISIBLEViewGONE1);
            TextBindingAdapter.bindText(this.nameText, modelRealName);
            TextBindingAdapter.bindText(this.contentText, modelEntityMessage);
        }
    }
}
