/*
 * Data binding that fills four text views from the RecentSendCountEntity inside a
 * RecentSendCountHolder: the date text and the failed, success and total counts.
 * setRecentSendCount stores the holder and marks bit 1, and invalidateAll sets bit 2.
 * executeBindings snapshots and clears mDirtyFlags under the lock, then rewrites all four texts
 * when either bit is set. The setter registers no observer and onFieldChange always returns false,
 * so edits inside the holder mark nothing dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.BR;
import com.alvilix.lib.model.notification.RecentSendCountEntity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RecentSendCountBinding extends BaseDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView dateTimeText;
    /**
     * Guarded by this; every read and write happens inside a synchronized block.
     */
    public long mDirtyFlags;

    public RecentSendCountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings with 5 bindings fills the array in this order: index 0 is the root
        // LinearLayout, index 1 is the date text, and indexes 2 to 4 are handed to the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id viewModel is accepted here; any other id returns false and leaves the
        // binding untouched.
        if (BR.viewModel != i) {
            return false;
        }
        setRecentSendCount((RecentSendCountHolder) obj);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RecentSendCountHolder holder = recentSendCount;
        // Mask 3 covers bit 1 (holder replaced) and bit 2 (full invalidation).
        long changed = dirtyFlags & 3L;
        String dateTimeValue = null;
        String totalValue;
        String successValue;
        String failedValue;
        if (changed != 0L) {
            RecentSendCountEntity entity;
            if (holder != null) {
                entity = holder.getEntity();
            } else {
                entity = null;
            }
            long failedCount;
            String dateTimeStr;
            long totalCount;
            long successCount;
            // With a null holder or entity, every count becomes "0" and the date text is null.
            // Example: an entity with 2 failed, 8 successful and 10 total sends yields the texts
            // "2", "8" and "10".
            if (entity != null) {
                failedCount = entity.getFailedCount();
                dateTimeStr = entity.getDateTimeStr();
                totalCount = entity.getTotalCount();
                successCount = entity.getSuccessCount();
            } else {
                totalCount = 0L;
                successCount = 0L;
                dateTimeStr = null;
                failedCount = 0L;
            }
            failedValue = String.valueOf(failedCount);
            dateTimeValue = dateTimeStr;
            totalValue = String.valueOf(totalCount);
            successValue = String.valueOf(successCount);
        } else {
            failedValue = null;
            totalValue = null;
            successValue = null;
        }
        // All four texts are written together; none is updated on its own.
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.dateTimeText, dateTimeValue);
            TextViewBindingAdapter.setText(this.failedCountText, failedValue);
            TextViewBindingAdapter.setText(this.successCountText, successValue);
            TextViewBindingAdapter.setText(this.totalCountText, totalValue);
        }
    }

    @Override
    public void setRecentSendCount(@Nullable RecentSendCountHolder recentSendCountHolder) {
        this.recentSendCount = recentSendCountHolder;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Announces the change under the viewModel id, the same id that setVariable routes to this
        // setter.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public RecentSendCountBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // objArr entries 4, 3 and 2 go to the superclass constructor in that order.
        super(bindingComponent, view, 0, (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[2]);
        // Setting -1 marks every bit dirty until invalidateAll narrows the flags to 2 and requests
        // the first bind.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootView = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) objArr[1];
        this.dateTimeText = textView;
        textView.setTag(null);
        this.failedCountText.setTag(null);
        this.successCountText.setTag(null);
        this.totalCountText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
