/*
 * Connects the contact screen layout to a ContactUsViewModel. The constructor pulls the views out
 * of the inflated layout and hands five of them to the superclass. setViewModel,
 * onFieldChangeInternal and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and refreshes just the matching views: label and
 * description text through TextBindingAdapter, plus three cached click listeners. Each listener
 * forwards taps to a handler on the current view model.
 */
package unnamed;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.alvilix.app.BR;

/**
 * Binds a ContactUsViewModel to the contact screen. Dirty bits: 1 is the view model, 2 is field
 * kfPhoneNum, 4 is field kfPhoneNumFormat, and 8 is a full invalidate.
 */
public class ContactUsBinding extends ContentContactUsBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to binding slots 5, 6 and 7, which the constructor casts into the
     * superclass's LinearLayout, ImageView and LinearLayout arguments.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.alvilix.app.R.id.contact_us_phone_call, 5);
        sViewsWithIds.put(com.alvilix.app.R.id.img_barcode, 6);
        sViewsWithIds.put(com.alvilix.app.R.id.contact_us_qq, 7);
    }

    /**
     * Cached listener instances. Each is created the first time a non-null view model is bound,
     * then re-pointed at the view model on every pass with bit 1 or 8 set.
     */
    public QqClickListener mQqListener;
    public PhoneClickListener mPhoneClickListener;
    public BarcodeClickListener mBarcodeListener;

    // views
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView descriptionView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 8
     * before any bind runs.
     */
    public long mDirtyFlags = -1L;

    public ContactUsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, 0 to 7, which the other constructor reads by
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; the view model is local field 0, matching
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (ImageView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // The tags that let mapBindings find these views are cleared once each view has been
        // captured.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        this.descriptionView = (TextView) bindings[2];
        this.descriptionView.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the first executeBindings never
        // meets an unset view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id viewModel is accepted. Any other id returns false and leaves the state
        // untouched.
        if (BR.viewModel == variableId) {
            // A non-null object of another type throws ClassCastException here; null is accepted
            // and clears the model.
            setViewModel((ContactUsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true right after construction, since bit 8 stays set until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing: 8 alone passes every mask in executeBindings (8&13, 8&9
            // and 8&11 are all nonzero), so older bits would add nothing.
            mDirtyFlags = 8L;
        }
        // Only schedules executeBindings; it does not run here.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is ever registered; any other id returns false and
        // changes nothing.
        switch (localFieldId) {
            case 0 :
                return onFieldChangeInternal((ContactUsViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed under the lock, so a field change arriving mid-bind sets a
        // fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        Spanned descriptionViewGet = null;
        QqClickListener qqClickListener = null;
        PhoneClickListener phoneClickListener = null;
        String labelViewGet = null;
        BarcodeClickListener barcodeClickListener = null;
        // values
        ContactUsViewModel viewModel = this.mViewModel;

        // Example: a kfPhoneNumFormat change alone gives flags 4. Then 4&13 is 4, so the
        // description is read, while 4&9 and 4&11 are 0, so the listeners and label are left
        // alone.
        if ((dirtyFlags & 15) != 0) {

            if (((dirtyFlags & 13) != 0)) {

                // With a null view model every local stays null, so both texts are set to null and
                // all three click listeners are removed below.
                if (viewModel != null) {
                    // read viewModel.description
                    descriptionViewGet = viewModel.getDescription();
                }
            }
            if (((dirtyFlags & 9) != 0)) {

                if (viewModel != null) {
                    // listeners are reused and bound to the current view model
                    qqClickListener = mQqListener;
                    if (qqClickListener == null) {
                        qqClickListener = new QqClickListener();
                        mQqListener = qqClickListener;
                    }
                    // viewModel is non-null here, so bindViewModel returns the cached instance
                    // itself with its target replaced.
                    qqClickListener = qqClickListener.bindViewModel(viewModel);
                    phoneClickListener = mPhoneClickListener;
                    if (phoneClickListener == null) {
                        phoneClickListener = new PhoneClickListener();
                        mPhoneClickListener = phoneClickListener;
                    }
                    phoneClickListener = phoneClickListener.bindViewModel(viewModel);
                    barcodeClickListener = mBarcodeListener;
                    if (barcodeClickListener == null) {
                        barcodeClickListener = new BarcodeClickListener();
                        mBarcodeListener = barcodeClickListener;
                    }
                    barcodeClickListener = barcodeClickListener.bindViewModel(viewModel);
                }
            }

            if (((dirtyFlags & 11) != 0)) {

                if (viewModel != null) {
                    // read viewModel.label
                    labelViewGet = viewModel.getLabel();
                }
            }
        }
        if ((dirtyFlags & 11) != 0) {
            TextBindingAdapter.setText(this.labelView, labelViewGet);
        }
        if ((dirtyFlags & 9) != 0) {
            // Runs only for bits 1 or 8; a kfPhoneNum or kfPhoneNumFormat change alone leaves the
            // click listeners as they were.
            this.descriptionView.setOnClickListener(phoneClickListener);
            this.titleText.setOnClickListener(barcodeClickListener);
            this.contentText.setOnClickListener(qqClickListener);
        }
        if ((dirtyFlags & 13) != 0) {
            TextBindingAdapter.setText(this.descriptionView, descriptionViewGet);
        }
    }

    @Override
    public void setViewModel(@Nullable ContactUsViewModel viewModel) {
        // Stops observing the previous view model and observes the new one, so its property
        // changes arrive in onFieldChange as local field 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        // Tells observers of this binding that viewModel changed, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onFieldChangeInternal(ContactUsViewModel viewModel, int fieldId) {
        // Field id _all means all properties changed, so it marks the same bit as a new view
        // model. Field kfPhoneNum only rebinds the label (mask 11), and kfPhoneNumFormat only the
        // description (mask 13). Returning false for other ids means no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        else if (fieldId == BR.kfPhoneNum) {
            synchronized(this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        else if (fieldId == BR.kfPhoneNumFormat) {
            synchronized(this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Each listener class forwards a click to one view model handler, reading value at click time,
     * so rebinding redirects it without a new listener object.
     */
    public static class QqClickListener implements View.OnClickListener{
        public ContactUsViewModel value;

        public QqClickListener bindViewModel(ContactUsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is whatever bindViewModel stored last.
            value.onQqClicked(arg0);
        }
    }
    public static class PhoneClickListener implements View.OnClickListener{
        public ContactUsViewModel value;

        public PhoneClickListener bindViewModel(ContactUsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onPhoneCallClicked(arg0);
        }
    }
    public static class BarcodeClickListener implements View.OnClickListener{
        public ContactUsViewModel value;

        public BarcodeClickListener bindViewModel(ContactUsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onBarcodeClicked(arg0);
        }
    }
}
