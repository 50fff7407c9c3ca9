package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToolbarLinearBinding extends WalletInfoBinding {
    @Nullable
    public static final ViewDataBinding.i sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's E0 call replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // This layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar lands in bindings slot 1 and the root in slot 0; the 2 passed to H0 covers
        // both.
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public ToolbarLinearBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, H0(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public ToolbarLinearBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, ((Toolbar)bindings[1]));
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        ToolbarLinearBinding.this.i1(view);
        ToolbarLinearBinding.this.E0();
    }

    @Override
    public boolean B1(int variableId, @Nullable Object variable) {
        // Every variable id is accepted.
        return true;
    }

    @Override
    public boolean C0() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // No included bindings, so only this binding's own flags count.
        return false;
    }

    @Override
    public void E0() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        ToolbarLinearBinding.this.W0();
    }

    @Override
    public boolean J0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void R() {
        synchronized(this) {
            // Only the flags are cleared here.
            this.mDirtyFlags = 0L;
        }
    }
}
