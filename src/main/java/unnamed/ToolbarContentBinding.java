/*
 * Data binding for a toolbar layout with a LinearLayout root. It connects the back and next text
 * views to a ToolbarViewModel's onBackClick and onNextClick. setViewModel and invalidateAll set
 * dirty bits and request a rebind. executeBindings then takes and clears those bits under the
 * lock. When bit 0 or 1 was set, it installs click handlers bound to the current model, or null
 * listeners when there is no model. The two handler objects are created on first use and reused on
 * later rebinds.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ToolbarContentBinding
        extends ToolbarContentBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar's view id to slot 3, so mapBindings places the Toolbar at that index of the
     * array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created lazily by executeBindings and kept, so rebinds retarget the same listener object.
     */
    public ToolbarContentBinding.BackClickHandler backClickHandler;
    public ToolbarContentBinding.NextClickHandler nextClickHandler;
    /**
     * Starts at -1 with every bit set. invalidateAll in the constructor then sets it to 2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public ToolbarContentBinding(@Nullable DataBindingComponent paramBindingComponent, @NonNull View paramView) {
        // mapBindings collects four views: the root at index 0, the two text views at 1 and 2, and
        // the toolbar at 3, which is the order the next constructor reads them in.
        this(paramBindingComponent, paramView, mapBindings(paramBindingComponent, paramView, 4, sIncludes, sViewsWithIds));
    }

    public ToolbarContentBinding(DataBindingComponent paramBindingComponent, View paramView, Object[] paramArrayOfObject) {
        // The 0 passed to the base is the number of observable fields, which is why onFieldChange
        // has nothing to handle.
        super(paramBindingComponent, paramView, 0, (TextView) paramArrayOfObject[1], (TextView) paramArrayOfObject[2], (Toolbar) paramArrayOfObject[3]);
        // Tags are cleared on the bound views after lookup; setRootTag then tags the root view
        // with this binding.
        this.nextText.setTag(null);
        this.backText.setTag(null);
        this.rootLayout = ((LinearLayout) paramArrayOfObject[0]);
        this.rootLayout.setTag(null);
        setRootTag(paramView);
        // Marks the binding dirty (flags = 2) and calls requestRebind, so the first executeBindings sets the listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int paramInt, @Nullable Object paramObject) {
        boolean bool = true;
        // Only id viewModel, the id setViewModel also notifies, is accepted. Other ids return
        // false.
        if (BR.viewModel == paramInt) {
            setViewModel((ToolbarViewModel) paramObject);
        } else {
            bool = false;
        }
        return bool;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial all-ones value.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            // The flags are cleared under the lock before binding, so a setViewModel that arrives
            // during this pass sets a fresh bit and gets its own rebind.
            this.dirtyFlags = 0L;
        }
        ToolbarViewModel localViewModel = this.viewModel;
        // Only bits 0 and 1 count: bit 0 comes from setViewModel (1) and bit 1 from invalidateAll (2).
        long changed = l & 0x3;
        ToolbarContentBinding.BackClickHandler backHandler;
        ToolbarContentBinding.NextClickHandler nextHandler;
        // Handlers are wired only when something changed and a model is present. For example,
        // after invalidateAll (flags 2) with a model set, both handlers point at that model.
        if (changed != 0L && localViewModel != null) {
            ToolbarContentBinding.BackClickHandler localBackClickHandler = backClickHandler;
            if (localBackClickHandler == null) {
                localBackClickHandler = new ToolbarContentBinding.BackClickHandler();
                backClickHandler = localBackClickHandler;
            }
            // For a non-null model, setViewModel returns the handler itself, so backHandler is the
            // shared instance.
            backHandler = localBackClickHandler.setViewModel(localViewModel);
            ToolbarContentBinding.NextClickHandler localNextClickHandler = nextClickHandler;
            if (localNextClickHandler == null) {
                localNextClickHandler = new ToolbarContentBinding.NextClickHandler();
                nextClickHandler = localNextClickHandler;
            }
            nextHandler = localNextClickHandler.setViewModel(localViewModel);
        } else {
            backHandler = null;
            nextHandler = null;
        }
        // When the model is null, both listeners are set to null and the text views stop reacting
        // to clicks.
        if (changed != 0L) {
            this.nextText.setOnClickListener(nextHandler);
            this.backText.setOnClickListener(backHandler);
        }
    }

    @Override
    public void setViewModel(@Nullable ToolbarViewModel paramViewModel) {
        // The field is written before the bit is set, so the rebind requested below reads the new
        // model.
        this.viewModel = paramViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Observers of this binding hear that viewModel changed, and then a rebind is requested so
        // executeBindings runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public static class BackClickHandler
            implements View.OnClickListener {
        public ToolbarViewModel viewModel;

        /**
         * The field is overwritten either way. Returning null for a null model lets
         * executeBindings install a null listener.
         */
        public ToolbarContentBinding.BackClickHandler setViewModel(ToolbarViewModel paramViewModel) {
            this.viewModel = paramViewModel;
            if (paramViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View paramView) {
            // This listener is installed only after setViewModel was given a non-null model, so
            // viewModel is set when onClick runs.
            this.viewModel.onBackClick(paramView);
        }
    }

    public static class NextClickHandler
            implements View.OnClickListener {
        public ToolbarViewModel viewModel;

        /**
         * Same rule as BackClickHandler: null in gives null back.
         */
        public ToolbarContentBinding.NextClickHandler setViewModel(ToolbarViewModel paramViewModel) {
            this.viewModel = paramViewModel;
            if (paramViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View paramView) {
            // Forwards the clicked view to the model's onNextClick.
            this.viewModel.onNextClick(paramView);
        }
    }
}
