/*
 * Binds one call-record list row to a CallRecordItemViewModel. Setting the view model or
 * invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears those bits, reads the view model and its group entity, and writes text, color, visibility
 * and a click listener to the row's views. Every access to the dirty flags is under a lock on this
 * binding. Clicks reach the view model through one reused ItemClickListener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.BR;
import com.alvilix.lib.model.notification.PhoneCallGroupEntity;

import java.util.Date;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class NotificationItemBinding extends BaseNotificationItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    @NonNull
    public final TextView badgeView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View titleDivider;
    @NonNull
    public final View dividerTop;

    @NonNull
    public final TextView titleView;

    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; starting at -1 sets every bit,
     * so the first pass binds everything.
     */
    public long mDirtyFlags = -1L;
    /**
     * Created on the first pass that has a view model, then reused by later passes.
     */
    public NotificationItemBinding.ItemClickListener itemClickListener;

    public NotificationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Slots 0 to 3 and 9 are kept here and the rest go to the base class. Each mapped view's tag
     * is cleared before invalidateAll schedules the first bind.
     */
    public NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[7], (TextView)bindings[5], (LinearLayout)bindings[4], (TextView)bindings[6], (TextView)bindings[8], (TextView)bindings[10]);
        this.titleText.setTag(null);
        this.indexText.setTag(null);
        this.itemLayout.setTag(null);
        this.timeText.setTag(null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView)bindings[1];
        this.titleView.setTag(null);
        this.dividerTop = (View)bindings[2];
        this.dividerTop.setTag(null);
        this.titleDivider = (View)bindings[3];
        this.titleDivider.setTag(null);
        this.badgeView = (TextView)bindings[9];
        this.badgeView.setTag(null);
        this.successCountText.setTag(null);
        this.untakenText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean bool = true;
        // Only variable id viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            this.setViewModel((CallRecordItemViewModel) value);
        } else {
            bool = false;
        }

        return bool;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so any pending bits are replaced by the full-invalidation
            // bit, which still falls inside the 3L mask that executeBindings tests.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long localMDirtyFlags;
        // Clearing the flags inside the lock means a change that arrives mid-bind sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized (this) {
            localMDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CallRecordItemViewModel viewModel = this.item;
        String phoneNumber = null;
        String name = null;
        int index = 0;
        PhoneCallGroupEntity callEntity = null;
        long messageTime = 0L;
        String title = null;
        String content = null;
        int badgeVisibility = 0;
        String fromText = null;
        String diffText = null;
        String indexLabel = null;
        String dateText = null;
        View.OnClickListener clickListener = null;
        int theColor = 0;
        int showTitle = 0;
        int showTime = 0;
        // Runs after a new view model or an invalidation. With a null view model the defaults
        // stay, so the click listener is removed and the success count reads 0.
        if ((3L & localMDirtyFlags) != 0L) {
            if (viewModel != null) {
                title = viewModel.getTitle();
                content = viewModel.getUntakenText();
                index = viewModel.getPosition();
                name = viewModel.getAliasName2();
                callEntity = viewModel.getGroup();
                ItemClickListener listener = this.itemClickListener;
                if (this.itemClickListener == null) {
                    listener = new ItemClickListener();
                    this.itemClickListener = listener;
                }
                // May be null or listener
                clickListener = listener.setItem(viewModel);
                theColor = viewModel.getUntakenColor();
                messageTime = viewModel.getSuccessCount();
                badgeVisibility = viewModel.getVisibility();
            }
            phoneNumber = String.valueOf(content);
            index++;
            // messageTime holds the success count only up to here, so for example 3 becomes the
            // text 3; after this it is reused for the date in milliseconds.
            diffText = String.valueOf(messageTime);
            Date messageDate = null;
            if (callEntity != null) {
                messageDate = callEntity.getDate();
                fromText = callEntity.getFirstTitle();
            }
            // The displayed index is one-based
            indexLabel = this.indexText.getResources().getString(com.alvilix.app.R.string.index_format, Integer.valueOf(index), name);
            // A blank first title shows the time divider and hides the title view and top divider;
            // otherwise it is the reverse, with 0 meaning VISIBLE and 8 meaning GONE.
            boolean titleBlank = PhoneTextUtils.isBlank(fromText);
            if ((localMDirtyFlags & 3L) != 0L) {
                if (titleBlank) {
                    localMDirtyFlags |= 8L;
                    localMDirtyFlags |= 32L;
                } else {
                    localMDirtyFlags |= 4L;
                    localMDirtyFlags |= 16L;
                }
            }
            // Without a group entity the time is 0 before formatting.
            messageTime = messageDate != null ? messageDate.getTime() : 0L;
            showTime = titleBlank ? 0 : 8;
            if (titleBlank) {
                showTitle = 8;
            }
            dateText = DateUtils.formatDateTime(messageTime);
        }

        if ((localMDirtyFlags & 3L) != 0L) {
            TextBindingAdapter.setText(this.titleText, title);
            TextBindingAdapter.setText(this.indexText, indexLabel);
            // A null listener removes click handling left over from a previous item.
            this.itemLayout.setOnClickListener(clickListener);
            TextBindingAdapter.setText(this.timeText, dateText);
            TextBindingAdapter.setText(titleView, fromText);
            this.titleView.setVisibility(showTitle);
            this.dividerTop.setVisibility(showTitle);
            this.titleDivider.setVisibility(showTime);
            // The badge and the untaken text share one visibility value.
            this.badgeView.setVisibility(badgeVisibility);
            TextBindingAdapter.setText(successCountText, diffText);
            untakenText.setTextColor(theColor);
            TextBindingAdapter.setText(untakenText, phoneNumber);
            untakenText.setVisibility(badgeVisibility);
        }
    }

    @Override
    public void setViewModel(@Nullable CallRecordItemViewModel viewModel) {
        // The item is stored before the dirty bit is set, so the requested pass reads the new view
        // model.
        this.item = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public static class ItemClickListener implements View.OnClickListener {
        public CallRecordItemViewModel item;

        /**
         * Returns null for a null item so the row gets no click listener; otherwise returns this
         * listener, now pointing at the new item.
         */
        public ItemClickListener setItem(CallRecordItemViewModel value) {
            this.item = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the click and its view to the item that setItem last stored.
            this.item.onItemClick(view);
        }
    }
}
