/*
 * Data binding for an error-tips dialog layout. It copies text, visibility and click handlers from
 * an ErrorTipsViewModel into five views. setViewModel and property changes on the model set bits
 * in mDirtyFlags and request a rebind. executeBindings then reads and clears those bits under the
 * object lock and updates only the views whose bits are set. Three cached click listeners forward
 * clicks on the cancel text, the confirm text and the root layout to the model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.alvilix.app.BR;

public class ItemActionBinding extends ErrorTipsDialogBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public FirstClickListener confirmListener;
    public SecondClickListener cancelListener;
    public ThirdClickListener backListener;
    /**
     * Bit meanings: 0x1 means the model was replaced, 0x2 to 0x20 mean one model property each
     * changed, and 0x40 means a full refresh. The initial -1 is overwritten with 64 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ItemActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings collects the five views of the layout into an array, which the other
        // constructor unpacks by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public ItemActionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Index 0 is the LinearLayout root and indexes 1 to 4 are text views. The 1 lines up with
        // the single observed slot 0 that setViewModel registers and onFieldChange checks.
        super(bindingComponent, view, 1, (TextView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        tvCancel.setTag(null);
        tvConfirm.setTag(null);
        l_error_tips.setTag(null);
        tvError.setTag(null);
        tvMsg.setTag(null);
        setRootTag(view);
        // Sets the 0x40 bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int n, @Nullable Object o) {
        // viewModel is the only variable id accepted. Any other id is ignored and returns false.
        if (BR.viewModel == n) {
            setViewModel((ErrorTipsViewModel) o);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, which every mask in executeBindings includes, so each view is rewritten.
            // Plain assignment drops the other bits, but they are all covered by 0x40 anyway.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        // Slot 0 is the only observed object, the view model registered in setViewModel.
        if (n != 0) {
            return false;
        }
        return this.onChangeViewModel((ErrorTipsViewModel) o, n2);
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        // Reading and clearing the bits in one locked step means a change that arrives while the
        // views are being updated sets fresh bits and leads to another pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ErrorTipsViewModel viewModel = super.mViewModel;
        // 127 is 0x7F, all seven known bits. When none of them is set, every view update below is
        // skipped.
        final long n = mDirtyFlags & 127;
        String title = null;
        SecondClickListener setViewModel;
        String message;
        String permissionText;
        String ignoreText;
        FirstClickListener setViewModel2;
        ThirdClickListener setViewModel3;
        boolean b = false;
        int visibility = 0;
        if (n != 0) {
            // 0x41 means a model swap or a full refresh. The listeners are created once and
            // reused, and only their model is replaced. Without a model they stay null, which
            // clears the click handlers.
            if ((mDirtyFlags & 0x41) != 0x0L && viewModel != null) {
                FirstClickListener setViewModel4;
                if ((setViewModel4 = this.confirmListener) == null) {
                    setViewModel4 = (this.confirmListener = new FirstClickListener());
                }
                setViewModel2 = setViewModel4.setViewModel(viewModel);
                SecondClickListener setViewModel5;
                if ((setViewModel5 = this.cancelListener) == null) {
                    setViewModel5 = (this.cancelListener = new SecondClickListener());
                }
                setViewModel = setViewModel5.setViewModel(viewModel);
                ThirdClickListener setViewModel6;
                if ((setViewModel6 = this.backListener) == null) {
                    setViewModel6 = (this.backListener = new ThirdClickListener());
                }
                setViewModel3 = setViewModel6.setViewModel(viewModel);
            } else {
                setViewModel2 = null;
                setViewModel3 = null;
                setViewModel = null;
            }
            // 81 is 0x51: the model, the isIgnoreVisible property, or a full refresh. For example,
            // isIgnoreVisible false gives visibility 8 (View.GONE), so tvCancel is hidden, while
            // true leaves 0 (View.VISIBLE).
            final long n2 = mDirtyFlags & 81;
            if (n2 != 0x0L) {
                if (viewModel != null) {
                    b = viewModel.isIgnoreVisible();
                }
                if (n2 != 0x0L) {
                    long n3;
                    if (b) {
                        n3 = 256;
                    } else {
                        n3 = 128;
                    }
                    mDirtyFlags |= n3;
                }
                if (!b) {
                    visibility = 8;
                }
            }
            // Each text follows the same pattern: its property bit plus 0x41 decides whether it is
            // reread. For example, 0x43 covers property bit 0x2 and reloads the message.
            if ((mDirtyFlags & 0x43) != 0x0L && viewModel != null) {
                message = viewModel.getMessage();
            } else {
                message = null;
            }
            if ((mDirtyFlags & 0x61) != 0x0L && viewModel != null) {
                permissionText = viewModel.getPermissionText();
            } else {
                permissionText = null;
            }
            if ((mDirtyFlags & 0x49) != 0x0L && viewModel != null) {
                ignoreText = viewModel.getIgnoreText();
            } else {
                ignoreText = null;
            }
            if ((mDirtyFlags & 0x45) != 0x0L && viewModel != null) {
                title = viewModel.getTitle();
            }
        } else {
            message = null;
            permissionText = null;
            ignoreText = null;
            visibility = (b ? 1 : 0);
            setViewModel = null;
            setViewModel2 = null;
            setViewModel3 = null;
        }
        // A view is written only when its own mask matches, so a single property change touches a
        // single view. A null model writes null text.
        if ((mDirtyFlags & 0x49) != 0x0L) {
            TextViewBindingAdapter.setText(tvCancel, ignoreText);
        }
        if ((mDirtyFlags & 0x41) != 0x0L) {
            tvCancel.setOnClickListener(setViewModel);
            tvConfirm.setOnClickListener(setViewModel2);
            l_error_tips.setOnClickListener(setViewModel3);
        }
        if ((mDirtyFlags & 0x51) != 0x0L) {
            tvCancel.setVisibility(visibility);
        }
        if ((mDirtyFlags & 0x61) != 0x0L) {
            TextViewBindingAdapter.setText(tvConfirm, permissionText);
        }
        if ((mDirtyFlags & 0x45) != 0x0L) {
            TextViewBindingAdapter.setText(tvError, title);
        }
        if ((mDirtyFlags & 0x43) != 0x0L) {
            TextViewBindingAdapter.setText(tvMsg, message);
        }
    }

    @Override
    public void setViewModel(@Nullable ErrorTipsViewModel viewModel) {
        // Registers the model in slot 0 so its property changes reach onFieldChange. The 0x1 bit
        // is part of every view mask, so all model-derived views are refreshed.
        this.updateRegistration(0, viewModel);
        super.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        // Uses the same id viewModel that setVariable accepts.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Maps each property id to its own dirty bit and returns true when the id is known. An unknown
     * id returns false and leaves the flags unchanged. For example, a change to isIgnoreVisible
     * sets 0x10, so only tvCancel's visibility is recomputed.
     */
    public final boolean onChangeViewModel(ErrorTipsViewModel viewModel, int n) {
        // Id _all means every property changed, so the whole model is marked dirty.
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
                return true;
            }
        }
        // The title id sets 0x2, which executeBindings reads through mask 0x43 to fill tvMsg from
        // getMessage.
        if (n == BR.title) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
                return true;
            }
        }
        if (n == BR.tips) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
                return true;
            }
        }
        if (n == BR.cancel) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8;
                return true;
            }
        }
        if (n == BR.isIgnoreVisible) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10;
                return true;
            }
        }
        if (n == BR.confirm) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20;
                return true;
            }
        }
        return false;
    }

    /**
     * setViewModel returns null for a null model, so binding null removes the click listener
     * instead of leaving one attached.
     */
    public static class FirstClickListener implements View.OnClickListener {
        public ErrorTipsViewModel viewModel;

        public FirstClickListener setViewModel(ErrorTipsViewModel viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onConfirmClick(view);
        }
    }

    public static class SecondClickListener implements View.OnClickListener {
        public ErrorTipsViewModel viewModel;

        public SecondClickListener setViewModel(ErrorTipsViewModel viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onCancelClick(view);
        }
    }

    public static class ThirdClickListener implements View.OnClickListener {
        public ErrorTipsViewModel viewModel;

        public ThirdClickListener setViewModel(ErrorTipsViewModel viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onBackClick(view);
        }
    }
}
