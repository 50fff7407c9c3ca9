/*
 * Data binding for a payment page: a scroll view with a radio group, an amount EditText, a submit
 * button and a clickable title. A MscbuyViewModel arrives through setVariable or setViewModel and
 * sets bit 1, while invalidateAll sets bit 2. executeBindings wires click listeners, the amount
 * text and the radio group listener to the model. On bit 2 it also attaches a text watcher that
 * writes typed text back through amountChanged.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PayMethodBinding extends ContentMscbuyBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public WxPayClickListener wxPayListener;
    public AliPayClickListener aliPayListener;
    /**
     * Starts with all bits set, so hasPendingBindings reports dirty before the first R. Bit 1 is the view model
     * and bit 2 is the full rebind set by invalidateAll.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final RadioGroup payMethodGroup;

    public PayMethodBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills nine slots: the four ids below take 5 to 8, and tagged views take 0 to
        // 4.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These views are found by id rather than by binding tag, and the constructor casts them
        // from these slots.
        sparseIntArray.put(R.id.pay_title, 5);
        sViewsWithIds.put(R.id.btn_wxpay, 6);
        sViewsWithIds.put(R.id.btn_alipay, 7);
        sViewsWithIds.put(R.id.txv_tips, 8);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only BR.viewModel is accepted and goes to setViewModel; other ids return false.
        if (BR.viewModel != i) {
            return false;
        }
        setViewModel((MscbuyViewModel) obj);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included layouts, so only this binding's flags count.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 meets masks 3 and 2, so a full rebind redoes listeners, text and the
            // watcher.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local id 0, the view model registered in setViewModel, is watched.
        if (i != 0) {
            return false;
        }
        return onPresenterFieldChanged((MscbuyViewModel) obj, i2);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MscbuyViewModel mscbuyViewModel = this.mViewModel;
        // Mask 3 = 1|2, so either a new view model or a full rebind refreshes listeners and text.
        long viewModelFlags = dirtyFlags & 3;
        WxPayClickListener wxPayClickListener;
        AliPayClickListener aliPayClickListener;
        String str;
        if (viewModelFlags != 0 && mscbuyViewModel != null) {
            // Listener objects are cached in fields and retargeted to the current model rather
            // than recreated each pass.
            WxPayClickListener wxListener = this.wxPayListener;
            if (wxListener == null) {
                wxListener = new WxPayClickListener();
                this.wxPayListener = wxListener;
            }
            wxPayClickListener = wxListener.setValue(mscbuyViewModel);
            AliPayClickListener aliListener = this.aliPayListener;
            if (aliListener == null) {
                aliListener = new AliPayClickListener();
                this.aliPayListener = aliListener;
            }
            aliPayClickListener = aliListener.setValue(mscbuyViewModel);
            str = mscbuyViewModel.getInputText();
        } else {
            // With a null model and bit 1 or 2 set, these nulls are applied below, clearing the
            // clicks and the text.
            wxPayClickListener = null;
            aliPayClickListener = null;
            str = null;
        }
        if (viewModelFlags != 0) {
            // AliPayClickListener, which calls onSubmitClick, goes on submitButton, while
            // WxPayClickListener, which calls onWxPayClick, goes on titleText.
            this.submitButton.setOnClickListener(aliPayClickListener);
            this.titleText.setOnClickListener(wxPayClickListener);
            TextBindingAdapter.setText(this.amountInput, str);
            // The view model itself is the radio group's checked-change listener, and a null model
            // clears it.
            this.payMethodGroup.setOnCheckedChangeListener(mscbuyViewModel);
        }
        // Bit 2 (construction, invalidateAll) installs the watcher that hands the typed amount to
        // the view model.
        if ((dirtyFlags & 2) != 0) {
            // This is set only on bit 2, since amountChanged reads mViewModel when it fires.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, this.amountChanged);
        }
    }

    /**
     * Two-way path from view to model: each text change is stored in the current view model, and
     * with no model it is dropped.
     */
    public InverseBindingListener amountChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            MscbuyViewModel viewModel = PayMethodBinding.this.mViewModel;
            if (viewModel != null) {
                viewModel.setInputText(TextViewBindingAdapter.getTextString(PayMethodBinding.this.amountInput));
            }
        }
    };

    @Override
    public void setViewModel(@Nullable MscbuyViewModel mscbuyViewModel) {
        // Local id 0 matches the id that onFieldChange routes to onPresenterFieldChanged.
        updateRegistration(0, mscbuyViewModel);
        this.mViewModel = mscbuyViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onPresenterFieldChanged(MscbuyViewModel mscbuyViewModel, int i) {
        // Only field id _all, the whole object, marks the binding dirty. Other ids are ignored.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public PayMethodBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The count 1 matches the single local field id 0, and the slot casts must agree with the
        // layout's view types.
        super(bindingComponent, view, 1, (RadioButton) views[7], (Button) views[3], (RadioButton) views[6], (TextView) views[4], (EditText) views[1], (TextView) views[5], (TextView) views[8]);
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        this.amountInput.setTag(null);
        this.scrollView = (ScrollView) views[0];
        this.scrollView.setTag(null);
        this.payMethodGroup = (RadioGroup) views[2];
        this.payMethodGroup.setTag(null);
        setRootTag(view);
        // Flags become 2, so the first pass installs the watcher and applies the model, or nulls
        // if none is set yet.
        invalidateAll();
    }

    public static class WxPayClickListener implements View.OnClickListener {
        public MscbuyViewModel presenter;

        public WxPayClickListener setValue(MscbuyViewModel mscbuyViewModel) {
            this.presenter = mscbuyViewModel;
            // The field is updated even for null, but null is returned so no listener is
            // installed.
            if (mscbuyViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // Uses whatever setValue last stored; executeBindings installs this listener only with
            // a non-null model.
            this.presenter.onWxPayClick(view);
        }
    }

    public static class AliPayClickListener implements View.OnClickListener {
        public MscbuyViewModel presenter;

        public AliPayClickListener setValue(MscbuyViewModel mscbuyViewModel) {
            this.presenter = mscbuyViewModel;
            if (mscbuyViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.onSubmitClick(view);
        }
    }
}
