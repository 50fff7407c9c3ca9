package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.BR;
import com.alvilix.lib.model.company.CompanyEntity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CompanyNameBinding extends CompanyTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new item and 0x2 a full rebind. Starting at -1 sets every bit, so the first
     * pass always writes the view.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final TextView companyNameView;

    public CompanyNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent, view, 1, sIncludes, sViewsWithIds
        ));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object item) {
        boolean variableSet = true;
        // viewModel is the item variable id, also passed to notifyPropertyChanged.
        if (BR.viewModel == variableId) {
            setItem((CompanyItem) item);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which still falls inside the 0x3 mask checked by
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int type) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared together under the lock; a change made during this pass
            // sets bits again and is bound on a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CompanyItem item = this.item;

        long bTrue = dirtyFlags & 0x3L;
        String companyName = null;
        // A null item or company leaves companyName null, and the view is still set, so stale text
        // is cleared.
        if (bTrue != 0L) {
            CompanyEntity entity = null;
            if (item != null) {
                entity = item.getCompany();
            }
            if (entity != null) {
                companyName = entity.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            TextBindingAdapter.setText(this.companyNameView, companyName);
        }
    }

    @Override
    public void setItem(@Nullable CompanyItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public CompanyNameBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, 0);
        // Index 0 holds the only bound view; its tag is cleared before setRootTag claims the root.
        companyNameView = (TextView) os[0];
        companyNameView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
