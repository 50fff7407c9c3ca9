/*
 * Binds a YdSendViewModel to the send-notification screen: the toolbar title, an image view whose
 * visibility and click action follow the model, a text view with a single-or-batch icon and a
 * click action, and an included content_yd_send_notification binding that gets the same model.
 * setViewModel, onFieldChangeInternal and invalidateAll record changes as bits in mDirtyFlags
 * under a lock. executeBindings later takes and clears those bits, refreshes only the views whose
 * bits are set, then runs the included binding.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.lib.model.SendConfigEntity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SendNotificationBinding extends ActivitySendNotificationBinding2 {
    /**
     * Tells mapBindings that the root layout at index 0 includes content_yd_send_notification,
     * whose binding lands in slot 4 of the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first binding pass that has a model and reused after that; bindViewModel only
     * swaps the model it forwards to.
     */
    public SingleSendClickListener clickHandler;
    public BatchSendClickListener batchClickHandler;
    /**
     * Bit 1 means a new view model, 2, 4 and 8 mean properties toolbarTitle, deleteShow and
     * config changed, and 16 means a full invalidate. Starts at -1 until invalidateAll sets 16.
     */
    public long mDirtyFlags;
    @NonNull
    public final CoordinatorLayout rootLayout;

    /**
     * Maps the view tree into five slots: 0 is the root CoordinatorLayout, 1 the Toolbar, 2 the
     * ImageView, 3 the TextView and 4 the included binding.
     */
    public SendNotificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SendNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[2], (Toolbar) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        // Clears the binding tags left on each mapped view, now that the view is held in a field.
        imageView.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includedNotification = (ContentYdSendNotificationBinding) bindings[4];
        setContainedBinding(this.includedNotification);
        toolbar.setTag(null);
        textView.setTag(null);
        setRootTag(root);
        // Also invalidates the included binding and asks for the first rebind.
        invalidateAll();
    }

    @Nullable
    public final ContentYdSendNotificationBinding includedNotification;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"content_yd_send_notification"}, new int[]{4}, new int[]{R.layout.content_yd_send_notification});
        sViewsWithIds = null;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // viewModel is the view-model variable id; any other id is refused.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((YdSendViewModel) variable);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit is still set here, or if the included binding has
        // pending work of its own.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedNotification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 16 alone already forces every view group to
            // refresh.
            this.mDirtyFlags = 16;
        }
        this.includedNotification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered in setViewModel; any other id is not watched
        // here.
        if (localFieldId != 0) {
            return false;
        }
        return onFieldChangeInternal((YdSendViewModel) object, fieldId);
    }

    public final boolean onFieldChangeInternal(YdSendViewModel localFieldId, int fieldId) {
        // Id _all means every property changed, so it sets the same bit as a new view model.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.toolbarTitle) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == BR.deleteShow) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != BR.config) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes with the same lifecycle.
        this.includedNotification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives during this pass sets
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        YdSendViewModel viewModel = this.viewModel;
        String notificationTitleValue = null;
        Drawable drawableNotificationType = null;
        SingleSendClickListener messageImpressionClickHandler = null;
        BatchSendClickListener messageImpressionClickHandler2 = null;
        int notificationLayoutVisibility = 0;
        // Each mask is a union of bits: 31 is all five bits; 25 is 1, 8 and 16 for the icon; 19 is
        // 1, 2 and 16 for the title; 17 is 1 and 16 for the listeners and the included model; 21
        // is 1, 4 and 16 for visibility. For example, a toolbarTitle change gives flags 2, which
        // matches only 19 and 31, so just the title is redone.
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                SendConfigEntity notificationInstance = null;
                if (viewModel != null) {
                    notificationInstance = viewModel.getSendConfig();
                }
                // A missing model or send config counts as not single send, so the batch icon is
                // used.
                boolean notificationIsSend = notificationInstance != null ? notificationInstance.isSingleSend() : false;
                if ((dirtyFlags & 25) != 0) {
                    if (notificationIsSend) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                drawableNotificationType = AppCompatResources.getDrawable(textView.getContext(), notificationIsSend ? R.drawable.ic_one : R.drawable.ic_batch);
            }
            if ((dirtyFlags & 19) != 0 && viewModel != null) {
                notificationTitleValue = viewModel.buildTitle();
            }
            // When the model is null this block is skipped, so both handlers stay null and the
            // click listeners set below are cleared.
            if ((dirtyFlags & 17) != 0 && viewModel != null) {
                SingleSendClickListener messageImpressionClickHandler3 = this.clickHandler;
                if (messageImpressionClickHandler3 == null) {
                    messageImpressionClickHandler3 = new SingleSendClickListener();
                    this.clickHandler = messageImpressionClickHandler3;
                }
                messageImpressionClickHandler = messageImpressionClickHandler3.bindViewModel(viewModel);
                BatchSendClickListener messageImpressionClickHandler4 = this.batchClickHandler;
                if (messageImpressionClickHandler4 == null) {
                    messageImpressionClickHandler4 = new BatchSendClickListener();
                    this.batchClickHandler = messageImpressionClickHandler4;
                }
                messageImpressionClickHandler2 = messageImpressionClickHandler4.bindViewModel(viewModel);
            }
            if ((dirtyFlags & 21) != 0) {
                boolean notificationLayoutVisibility2 = false;
                if (viewModel != null) {
                    notificationLayoutVisibility2 = viewModel.hasPendingCalls();
                }
                if ((dirtyFlags & 21) != 0) {
                    if (notificationLayoutVisibility2) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                // Gives View.VISIBLE (value 0) when hasPendingCalls is true, and View.GONE (value
                // 8) otherwise, including when there is no model.
                notificationLayoutVisibility = notificationLayoutVisibility2 ? 0 : 8;
            }
        }
        if ((dirtyFlags & 17) != 0) {
            // The image view gets the batch listener, which calls onSendClicked; the text view
            // gets the single listener, which calls onModeClicked.
            imageView.setOnClickListener(messageImpressionClickHandler2);
            this.includedNotification.setViewModel(viewModel);
            textView.setOnClickListener(messageImpressionClickHandler);
        }
        if ((dirtyFlags & 21) != 0) {
            imageView.setVisibility(notificationLayoutVisibility);
        }
        if ((dirtyFlags & 19) != 0) {
            toolbar.setTitle(notificationTitleValue);
        }
        if ((dirtyFlags & 25) != 0) {
            TextBindingAdapter.setDrawable(textView, drawableNotificationType);
        }
        // Runs on every pass, whatever the bits, so the included binding flushes its own pending
        // changes.
        ViewDataBinding.executeBindingsOn(this.includedNotification);
    }

    @Override
    public void setViewModel(@Nullable YdSendViewModel viewModel) {
        // Watches the new model in local field slot 0, which routes its property changes to
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 makes the next pass refresh every view group, since each mask includes it.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards image-view clicks to onSendClicked of the bound model.
     */
    public static class BatchSendClickListener implements View.OnClickListener {
        public YdSendViewModel viewModel;

        public BatchSendClickListener bindViewModel(YdSendViewModel value) {
            this.viewModel = value;
            // Returns null for a null model, so the caller sets no click listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onSendClicked(view);
        }
    }

    /**
     * Forwards text-view clicks to onModeClicked of the bound model.
     */
    public static class SingleSendClickListener implements View.OnClickListener {
        public YdSendViewModel viewModel;

        public SingleSendClickListener bindViewModel(YdSendViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onModeClicked(view);
        }
    }
}
