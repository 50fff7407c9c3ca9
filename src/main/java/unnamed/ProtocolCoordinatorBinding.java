package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ProtocolCoordinatorBinding extends BaseBinding {
    @Nullable
    public static final ViewDataBinding.i sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CoordinatorLayout mboundView0;
    @Nullable
    public final ContentProtocalBinding mboundView1;
    /**
     * Starts with every bit set; the constructor's E0 call replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.i(3);
        // The included content_protocal layout lands in bindings slot 1.
        sIncludes.a(0, new String[]{"content_protocal"}, new int[]{1}, new int[]{R.layout.content_protocal});
        sViewsWithIds = new SparseIntArray();
        // The toolbar lands in slot 2 and the root in slot 0. The 3 passed to H0 and the casts in
        // the constructor rely on these positions.
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public ProtocolCoordinatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, H0(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public ProtocolCoordinatorBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, ((Toolbar)bindings[2]));
        this.mboundView1 = (ContentProtocalBinding)bindings[1];
        ProtocolCoordinatorBinding.this.g1(this.mboundView1);
        this.mboundView0 = (CoordinatorLayout)bindings[0];
        this.mboundView0.setTag(null);
        ProtocolCoordinatorBinding.this.i1(view);
        ProtocolCoordinatorBinding.this.E0();
    }

    @Override
    public boolean B1(int variableId, @Nullable Object variable) {
        // Every variable id is accepted; this always returns true.
        return true;
    }

    @Override
    public boolean C0() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Also reports pending changes while the included binding has any.
        return this.mboundView1.C0() ? true : false;
    }

    @Override
    public void E0() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        // Invalidating this binding invalidates the included one as well.
        this.mboundView1.E0();
        ProtocolCoordinatorBinding.this.W0();
    }

    @Override
    public boolean J0(int localFieldId, Object object, int fieldId) {
        // No observed local fields, so no change is ever reported.
        return false;
    }

    @Override
    public void R() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        // This binding's own flags are cleared before the included binding is passed on.
        ViewDataBinding.T(this.mboundView1);
    }

    @Override
    public void h1(@Nullable LifecycleOwner lifecycleOwner) {
        super.h1(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        this.mboundView1.h1(lifecycleOwner);
    }
}
