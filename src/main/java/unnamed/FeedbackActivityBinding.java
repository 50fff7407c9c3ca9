/*
 * Binds the feedback screen: a CoordinatorLayout root holding an included content_feedback binding
 * and a toolbar, with a FeedbackPresenter view model handed down to the include. The dirtyFlags
 * bit mask tracks changes: 0x1 for the view model, 0x2 for the include, 0x4 for a full
 * invalidation. Setters and change callbacks set bits and request a rebind. executeBindings takes
 * the mask under the lock and clears it before acting.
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

public class FeedbackActivityBinding extends ContentBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        // Three bound views: index 0 is the root, 1 is the content_feedback include, and 2 is the
        // toolbar found by id. The constructor casts bindings at these indices.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[] { "content_feedback" }, new int[] { 1 }, new int[] { R.layout.content_feedback });
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.toolbar, 2);
    }
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Starts at -1, with every bit set, until invalidateAll in the constructor replaces it with
     * 0x4.
     */
    public long dirtyFlags = -1;
    public FeedbackActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
    }
    public FeedbackActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: id 0 is the view model and id 1 is the include, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ContentFeedbackBinding) bindings[1]
            , (Toolbar) bindings[2]
            );
        this.setContainedBinding(this.content);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending bits are replaced by 0x4, which executeBindings
            // treats as needing the view model pushed down.
            dirtyFlags = 0x4L;
        }
        this.content.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((FeedbackPresenter) object, fieldId);
        case 1 :
            return onChangeContentFeedback((ContentFeedbackBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(FeedbackPresenter object, int fieldId) {
        // Only fieldId _all marks the presenter dirty; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, a bit that the 0x5 test in executeBindings ignores; the include is still rebound
     * through executeBindingsOn.
     */
    public final boolean onChangeContentFeedback(ContentFeedbackBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id viewModel is accepted, and it sets the viewModel. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((FeedbackPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedbackPresenter ViewModel) {
        // updateRegistration swaps the object watched in slot 0, so later changes on the new
        // presenter arrive at onChangeViewModel.
        this.updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving later in this method sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeedbackPresenter ViewModel = this.viewModel;

        // 0x5 is 0x1 | 0x4, so the view model is passed down when it was set or changed, or after
        // invalidateAll. Example: flags 0x2 alone give 0x2 & 0x5 = 0, so only the include's own
        // bindings run.
        if ((dirtyFlags & 0x5L) != 0) {
            this.content.setViewModel(ViewModel);
        }
        ViewDataBinding.executeBindingsOn(this.content);
    }
}
