/*
 * Data binding that shows a CancelRealNameAuthPresenter's phone, masked name, certificate id, bank
 * id and masked phone in text views. It also applies the presenter's unbind visibility to two
 * containers and attaches its cancel handler to a button. Property changes set bits in mDirtyFlags
 * under the object lock. executeBindings takes and clears those bits, then refreshes only the
 * views whose bits are set. Bit 1 means the whole model changed, bits 2 to 64 each mean one
 * property, and 128 means invalidate everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.alvilix.app.BR;

public class ToolbarBinding extends UserValidateInfoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Reused click listener: executeBindings creates it once and points it at the current
     * presenter on later passes.
     */
    public ClickListenerImpl mCallback;
    /**
     * Pending-change bits. After construction they are read and updated under synchronized(this).
     */
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final LinearLayout actionsContainer;
    @NonNull
    public final TextView actionView;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final TextView footerView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The toolbar id maps to index 9 of the views array, which the array constructor casts to
        // Toolbar.
        sparseIntArray.put(com.alvilix.app.R.id.toolbar, 9);
    }

    public ToolbarBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings collects 10 views, indexes 0 to 9, for the array constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Only variable id viewModel is accepted; any other id returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setUser((CancelRealNameAuthPresenter) variable);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the all-ones value left by the constructor
            // until the first bind.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 alone matches every mask in executeBindings, so the next pass refreshes all
            // views.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the presenter registered in setUser, is observed, so any other id is
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onFieldChangeInternal((CancelRealNameAuthPresenter) object, fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so changes arriving during
            // binding set new bits for the next pass and are not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CancelRealNameAuthPresenter cancelRealNameAuthPresenter = this.mUser;
        ClickListenerImpl clickListenerImpl = null;
        int unbindVisibility = 0;
        String maskedName;
        String maskedBankId;
        String phone;
        String maskedPhone;
        String maskedCertId;
        // 255 covers bits 1 through 128. With none set, every value stays null or 0, and the view
        // updates below are skipped as well.
        if ((255 & dirtyFlags) != 0) {
            // Each mask is 128, plus 1, plus one property bit. For example, property id userName
            // sets 4, and 133 = 128 + 4 + 1, so only subtitleView rebinds.
            if ((dirtyFlags & 145) != 0 && cancelRealNameAuthPresenter != null) {
                // A null presenter leaves unbindVisibility at 0, which is View.VISIBLE.
                unbindVisibility = cancelRealNameAuthPresenter.getUnbindVisibility();
            }
            maskedBankId = (dirtyFlags & 161) != 0 && cancelRealNameAuthPresenter != null ? cancelRealNameAuthPresenter.getMaskedBankId() : null;
            maskedName = (dirtyFlags & 133) != 0 && cancelRealNameAuthPresenter != null ? cancelRealNameAuthPresenter.getMaskedName() : null;
            phone = (dirtyFlags & 131) != 0 && cancelRealNameAuthPresenter != null ? cancelRealNameAuthPresenter.getPhone() : null;
            maskedPhone = (dirtyFlags & 193) != 0 && cancelRealNameAuthPresenter != null ? cancelRealNameAuthPresenter.getMaskedPhone() : null;
            maskedCertId = (dirtyFlags & 137) != 0 && cancelRealNameAuthPresenter != null ? cancelRealNameAuthPresenter.getMaskedCertId() : null;
            // Mask 129 is bit 1 or 128, so the listener changes only when the presenter itself is
            // replaced, not when one of its properties changes.
            if ((dirtyFlags & 129) != 0 && cancelRealNameAuthPresenter != null) {
                ClickListenerImpl clickListenerImpl2 = this.mCallback;
                if (clickListenerImpl2 == null) {
                    clickListenerImpl2 = new ClickListenerImpl();
                    this.mCallback = clickListenerImpl2;
                }
                clickListenerImpl = clickListenerImpl2.withModel(cancelRealNameAuthPresenter);
            }
        } else {
            clickListenerImpl = null;
            phone = null;
            maskedName = null;
            maskedCertId = null;
            maskedBankId = null;
            maskedPhone = null;
            unbindVisibility = 0;
        }
        if ((dirtyFlags & 129) != 0) {
            // With a null presenter the listener is null, which removes any listener set earlier.
            this.button.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 131) != 0) {
            TextBindingAdapter.setText(this.titleView, phone);
        }
        if ((dirtyFlags & 133) != 0) {
            TextBindingAdapter.setText(this.subtitleView, maskedName);
        }
        if ((dirtyFlags & 137) != 0) {
            TextBindingAdapter.setText(this.hintView, maskedCertId);
        }
        if ((dirtyFlags & 145) != 0) {
            // Both containers share one visibility value.
            this.actionsContainer.setVisibility(unbindVisibility);
            this.footerContainer.setVisibility(unbindVisibility);
        }
        if ((dirtyFlags & 161) != 0) {
            TextBindingAdapter.setText(this.actionView, maskedBankId);
        }
        if ((dirtyFlags & 193) != 0) {
            TextBindingAdapter.setText(this.footerView, maskedPhone);
        }
    }

    @Override
    public void setUser(@Nullable CancelRealNameAuthPresenter cancelRealNameAuthPresenter) {
        // Registering the presenter as local field 0 routes its property changes to onFieldChange.
        updateRegistration(0, cancelRealNameAuthPresenter);
        this.mUser = cancelRealNameAuthPresenter;
        synchronized (this) {
            // Bit 1 is part of every mask, so a new presenter refreshes every view.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onFieldChangeInternal(CancelRealNameAuthPresenter cancelRealNameAuthPresenter, int fieldId) {
        // BR._all sets bit 1, the same as replacing the presenter. An id not handled below returns
        // false and sets nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.accountPhoneNum) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == BR.userName) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == BR.idNum) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == BR.type4Visible) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == BR.bankNum) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != BR.bankPhoneNum) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
    }

    public static class ClickListenerImpl implements View.OnClickListener {
        public CancelRealNameAuthPresenter model;

        public ClickListenerImpl withModel(CancelRealNameAuthPresenter cancelRealNameAuthPresenter) {
            this.model = cancelRealNameAuthPresenter;
            if (cancelRealNameAuthPresenter == null) {
                // Returning null lets the caller attach no listener when there is no presenter.
                return null;
            }
            return this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            // executeBindings attaches this listener only after withModel received a non-null
            // presenter.
            this.model.onCancelClick(view);
        }
    }

    public ToolbarBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Index 8 is the button and index 9 the toolbar, both passed to the superclass. The 1 is
        // the number of observed local fields, which matches field id 0 in onFieldChange.
        super(dataBindingComponent, view, 1, (Button) views[8], (Toolbar) views[9]);
        // -1 sets every bit; invalidateAll at the end replaces it with 128.
        this.mDirtyFlags = -1;
        this.button.setTag(null);
        LinearLayout linearLayout = (LinearLayout) views[0];
        this.layoutContainer = linearLayout;
        // The tags are cleared once the views have been located by mapBindings.
        linearLayout.setTag(null);
        this.titleView = (TextView) views[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) views[2];
        this.subtitleView.setTag(null);
        this.hintView = (TextView) views[3];
        this.hintView.setTag(null);
        this.actionsContainer = (LinearLayout) views[4];
        this.actionsContainer.setTag(null);
        this.actionView = (TextView) views[5];
        this.actionView.setTag(null);
        this.footerContainer = (LinearLayout) views[6];
        this.footerContainer.setTag(null);
        this.footerView = (TextView) views[7];
        this.footerView.setTag(null);
        setRootTag(view);
        // Requests the first bind so that every view fills from the presenter.
        invalidateAll();
    }
}
