/*
 * Binds a PrestoreAddViewModel to a layout of sixteen views, found by mapBindings and handed to
 * the superclass or kept in this class's fields. Setting the model or a change to one of its
 * properties sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes those
 * bits and clears them under the lock, reads only the model values whose bits are set, derives
 * visibility, colour and drawable values from them, and pushes them into the views. The four
 * nested listener classes forward clicks to view model methods; they are created once and
 * re-pointed at the current model on every bind that includes bit 1.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.BR;
import com.alvilix.app.ui.activity.notification.SendTypeView;
import com.alvilix.lib.model.SendConfigEntity;
import com.alvilix.lib.views.auto.EditAutoSearchView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SendConfigBinding2 extends NotificationPrestoreAddBinding {

    /**
     * Null means this layout maps no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The views at slots 13 to 15 are looked up by id rather than by binding tag.
        VIEWS_WITH_IDS = new SparseIntArray();
        // Keys are resource ids and values are slot indexes into the array that the second
        // constructor reads.
        VIEWS_WITH_IDS.put(com.alvilix.app.R.id.action_layout, 13);
        VIEWS_WITH_IDS.put(com.alvilix.app.R.id.view_sendtype, 14);
        VIEWS_WITH_IDS.put(com.alvilix.app.R.id.view_focus, 15);
    }

    /**
     * -1 sets every bit, but the constructor's call to invalidateAll replaces it with 16384 before
     * any bind. Bits 0 to 14 are set by setViewModel, onChangeViewModel and invalidateAll; the
     * higher bits are only ever set on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mHeaderLayout;
    @NonNull
    public final LinearLayout mFooterLayout;
    @NonNull
    public final ImageView mCheckIcon;
    @NonNull
    public final TextView mTitleView;
    /**
     * The listener fields are created on the first bind with a non-null model and then reused, so
     * later binds only change which model they point at.
     */
    public PrimaryClickListener mPrimaryClickListener;
    public SecondaryClickListener mSecondaryClickListener;
    public TertiaryClickListener mTertiaryClickListener;
    public QuaternaryClickListener mQuaternaryClickListener;

    /**
     * mapBindings walks the view tree and fills a sixteen-slot array, using binding tags and
     * VIEWS_WITH_IDS.
     */
    public SendConfigBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
        // There are sixteen slots, 0 to 15, one per bound view; the indexes used in the next
        // constructor must match them.
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * The 1 passed up matches the single observed field, id 0, used by updateRegistration and
     * onFieldChange. The order of the casts must match the superclass constructor's parameters.
     * Slots 13, 14 and 15 are the id-mapped views.
     */
    public SendConfigBinding2(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 1
                , (LinearLayout) objects[13], (EditText) objects[1], (ImageView) objects[11],
                (EditText) objects[9], (LinearLayout) objects[7], (LinearLayout) objects[4],
                (RecyclerView) objects[12], (EditAutoSearchView) objects[10],
                (TextView) objects[8], (TextView) objects[3], (SendTypeView) objects[14], (View) objects[15]);
        // These calls clear the binding tags that mapBindings read to locate each view.
        titleInput.setTag(null);
        iconView.setTag(null);
        contentInput.setTag(null);
        sendTypeLayout.setTag(null);
        actionLayout.setTag(null);
        // Slots 0, 2, 5 and 6 are not passed to the superclass, so this class keeps them in its
        // own fields.
        mHeaderLayout = (LinearLayout) objects[0];
        mHeaderLayout.setTag(null);
        mFooterLayout = (LinearLayout) objects[2];
        mFooterLayout.setTag(null);
        mCheckIcon = (ImageView) objects[5];
        mCheckIcon.setTag(null);
        mTitleView = (TextView) objects[6];
        mTitleView.setTag(null);
        recyclerView.setTag(null);
        searchView.setTag(null);
        firstText.setTag(null);
        secondText.setTag(null);
        // Tags the root view with this binding, so the binding can be found from the view later.
        setRootTag(view);
        // This must run last: it schedules executeBindings, which reads every view field assigned
        // above.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Every read and write of mDirtyFlags holds this object's lock, so a bit set while
        // executeBindings runs is not lost between its snapshot and its reset.
        synchronized (this) {
            // This stays true after any setter, change event or invalidateAll call until
            // executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 16384 is set. Every mask tested in executeBindings includes it, so all
            // views rebind, and only this path sets the CRM input mode.
            mDirtyFlags = 16384L;
        }
        // The rebind is requested outside the lock, after the flags are stored.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // viewModel is the id of the view model variable. Any other id is reported as not set.
        if (BR.viewModel == variableId) {
            // A null value is accepted and clears the model; any other type throws
            // ClassCastException.
            setViewModel((PrestoreAddViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrestoreAddViewModel viewModel) {
        // This registers the new model as observed field 0, so its property changes come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 is in every mask that executeBindings tests except the 16384-only one, so a
            // new model rebinds every view but does not call setCrmMode again.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only one field, id 0, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PrestoreAddViewModel) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(PrestoreAddViewModel viewModel, int fieldId) {
        // Field id _all means all properties changed and maps to bit 1, which rebinds everything.
        // Each other id sets its own bit. Unknown ids return false and request no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.defaultGroupName) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == BR.sendWay) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == BR.flowCodeChecked) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == BR.config) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == BR.flowCodeTitle) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == BR.indexLetter) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == BR.flowCodeMaxLength) {
            synchronized (this) {
                mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == BR.flowCodeIndex) {
            synchronized (this) {
                mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == BR.imeOptions) {
            synchronized (this) {
                mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == BR.phoneNumber) {
            synchronized (this) {
                mDirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == BR.cleanInputText) {
            synchronized (this) {
                mDirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId == BR.onTextChanging) {
            synchronized (this) {
                mDirtyFlags |= 4096;
            }
            return true;
        } else if (fieldId == BR.cleanVisible) {
            synchronized (this) {
                mDirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives during the
        // bind sets fresh bits and leads to another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once. When it is null, each value below keeps its default (null, false
        // or 0), so the views are cleared rather than left as they were.
        PrestoreAddViewModel viewModel = this.mViewModel;
        String viewModelPhoneNumber = null;
        boolean viewModelPhoneNumberIsMobile = false;
        PrimaryClickListener viewModelPrimaryClickListener = null;
        SecondaryClickListener viewModelSecondaryClickListener = null;
        TertiaryClickListener viewModelTertiaryClickListener = null;
        QuaternaryClickListener viewModelQuaternaryClickListener = null;
        boolean viewModelContentInputIsNull = false;
        int viewModelVisibility = 0;
        boolean viewModelRefreshNeeded = false;
        SpannableStringBuilder viewModelIndexText = null;
        int viewModelIndexEnabledViewVISIBLEViewGONE = 0;
        int viewModelIndexEnabledViewGONEViewVISIBLE = 0;
        CallRepository viewModelAutoSearchSource = null;
        Drawable mCheckIconDrawable = null;
        int viewModelIndexMode = 0;
        String viewModelContentInput = null;
        String viewModelFirstText = null;
        CallListAdapter viewModelAdapter = null;
        String viewModelIndexString = null;
        String viewModelGroupNameInput = null;
        int viewModelImeOptions = 0;
        RecyclerView.LayoutManager viewModelLayoutManager = null;
        boolean viewModelConfigWithIndex = false;

        // 32767 covers bits 0 to 14; if none is set, nothing is read from the model. Each mask
        // below is 16384 plus 1 plus one property bit, e.g. 16449 = 16384 + 64 + 1 for field
        // indexLetter.
        if ((dirtyFlags & 32767L) != 0) {
            if ((dirtyFlags & 16449L) != 0) {
                if (viewModel != null) {
                    viewModelFirstText = viewModel.getIndexLetterOrDefault();
                }
            }
            if ((dirtyFlags & 16417L) != 0) {
                if (viewModel != null) {
                    viewModelIndexString = viewModel.getIndexString();
                }
            }
            // 24577 = 16384 + 8192 + 1, for field cleanVisible; the value becomes iconView's
            // visibility.
            if ((dirtyFlags & 24577L) != 0) {
                if (viewModel != null) {
                    viewModelVisibility = viewModel.getVisibility();
                }
            }
            // 17409 = 16384 + 1024 + 1, for field phoneNumber.
            if ((dirtyFlags & 17409L) != 0) {
                viewModelPhoneNumber = viewModel != null ? viewModel.getPhoneNumber() : null;
                viewModelPhoneNumberIsMobile = PhoneTextUtils.isMobilePhone(viewModelPhoneNumber);
                // Bit 262144 marks a mobile number and bit 131072 marks any other number. The
                // colour steps below test these bits, so at most one of their branches runs.
                if ((dirtyFlags & 17409L) != 0) {
                    if (viewModelPhoneNumberIsMobile) {
                        dirtyFlags |= 262144L;
                    } else {
                        dirtyFlags |= 131072L;
                    }
                }
            }
            // 16513 = 16384 + 128 + 1, for field flowCodeMaxLength; getIndexCount becomes
            // contentInput's maximum length.
            if ((dirtyFlags & 16513L) != 0) {
                if (viewModel != null) {
                    viewModelIndexMode = viewModel.getIndexCount();
                }
            }
            // 16385 holds only the full-rebind and whole-model bits, so listeners, adapter and
            // layout manager are refreshed only on a new model, an _all change or invalidateAll.
            if ((dirtyFlags & 16385L) != 0) {
                if (viewModel != null) {
                    PrimaryClickListener primaryClickListener = mPrimaryClickListener;
                    if (primaryClickListener == null) {
                        primaryClickListener = new PrimaryClickListener();
                        mPrimaryClickListener = primaryClickListener;
                    }
                    // Inside this null check the model is set, so setModel returns the listener
                    // itself, not null.
                    viewModelPrimaryClickListener = primaryClickListener.setModel(viewModel);
                    viewModelAdapter = viewModel.getAdapter();

                    SecondaryClickListener viewModelSecondaryClick = mSecondaryClickListener;
                    if (viewModelSecondaryClick == null) {
                        viewModelSecondaryClick = new SecondaryClickListener();
                        mSecondaryClickListener = viewModelSecondaryClick;
                    }
                    viewModelSecondaryClickListener = viewModelSecondaryClick.setModel(viewModel);

                    TertiaryClickListener viewModelTertiaryClick = mTertiaryClickListener;
                    if (viewModelTertiaryClick == null) {
                        viewModelTertiaryClick = new TertiaryClickListener();
                        mTertiaryClickListener = viewModelTertiaryClick;
                    }
                    viewModelTertiaryClickListener = viewModelTertiaryClick.setModel(viewModel);

                    QuaternaryClickListener viewModelQuaternaryClick = mQuaternaryClickListener;
                    if (viewModelQuaternaryClick == null) {
                        viewModelQuaternaryClick = new QuaternaryClickListener();
                        mQuaternaryClickListener = viewModelQuaternaryClick;
                    }
                    viewModelQuaternaryClickListener = viewModelQuaternaryClick.setModel(viewModel);

                    viewModelLayoutManager = viewModel.getLayoutManager();
                }
            }
            // 16387 = 16384 + 2 + 1, for field defaultGroupName; the value becomes titleInput's
            // hint.
            if ((dirtyFlags & 16387L) != 0) {
                if (viewModel != null) {
                    viewModelGroupNameInput = viewModel.getGroupNameInput();
                }
            }
            // 18433 = 16384 + 2048 + 1, for field cleanInputText.
            if ((dirtyFlags & 18433L) != 0) {
                if (viewModel != null) {
                    viewModelRefreshNeeded = viewModel.isRefreshNeeded();
                }
            }
            // 16389 = 16384 + 4 + 1, for field sendWay; the text goes to secondText.
            if ((dirtyFlags & 16389L) != 0) {
                if (viewModel != null) {
                    viewModelIndexText = viewModel.getIndexText();
                }
            }
            // 16393 = 16384 + 8 + 1, for field flowCodeChecked.
            if ((dirtyFlags & 16393L) != 0) {
                boolean viewModelIndexEnabled = false;
                if (viewModel != null) {
                    viewModelIndexEnabled = viewModel.isIndexingEnabled();
                }
                // The two bit pairs record which branch was taken for the enabled flag.
                if ((dirtyFlags & 16393L) != 0) {
                    if (viewModelIndexEnabled) {
                        dirtyFlags |= 65536L;
                        dirtyFlags |= 1048576L;
                    } else {
                        dirtyFlags |= 32768L;
                        dirtyFlags |= 524288L;
                    }
                }
                // The two values are opposites. When indexing is enabled, contentInput and
                // sendTypeLayout show and mCheckIcon is hidden; when it is disabled, or the model
                // is null, the reverse holds.
                viewModelIndexEnabledViewGONEViewVISIBLE = viewModelIndexEnabled ? View.GONE : View.VISIBLE;
                viewModelIndexEnabledViewVISIBLEViewGONE = viewModelIndexEnabled ? View.VISIBLE : View.GONE;
            }
            // 16401 = 16384 + 16 + 1, for field config. A null model or a null config counts as
            // without index.
            if ((dirtyFlags & 16401L) != 0) {
                final SendConfigEntity config = viewModel != null ? viewModel.getConfig() : null;
                viewModelConfigWithIndex = config != null && config.isWithIndex();
                if ((dirtyFlags & 16401L) != 0) {
                    dirtyFlags |= viewModelConfigWithIndex ? 67108864L : 33554432L;
                }

                // The drawable is loaded through mCheckIcon's own context. With index, it is the
                // checked image; without, it is the normal green one.
                mCheckIconDrawable = AppCompatResources.getDrawable(mCheckIcon.getContext(), viewModelConfigWithIndex
                        ? com.alvilix.app.R.drawable.btn_check_checked
                        : com.alvilix.app.R.drawable.btn_check_green_normal);
            }
            // 16897 = 16384 + 512 + 1, for field imeOptions; getTab supplies the search view's IME
            // options.
            if ((dirtyFlags & 16897L) != 0) {
                if (viewModel != null) {
                    viewModelImeOptions = viewModel.getTab();
                }
            }
            // 20481 = 16384 + 4096 + 1, for field onTextChanging; the repository becomes the
            // search view's input source.
            if ((dirtyFlags & 20481L) != 0) {
                if (viewModel != null) {
                    viewModelAutoSearchSource = viewModel.getRepository();
                }
            }
            // 16641 = 16384 + 256 + 1, for field flowCodeIndex.
            if ((dirtyFlags & 16641L) != 0) {
                if (viewModel != null) {
                    viewModelContentInput = viewModel.getIndexFormat();
                }
                viewModelContentInputIsNull = viewModelContentInput == null;
                // Bit 16777216 marks a null index format and bit 8388608 a non-null one.
                if ((dirtyFlags & 16641L) != 0) {
                    if (viewModelContentInputIsNull) {
                        dirtyFlags |= 16777216L;
                    } else {
                        dirtyFlags |= 8388608L;
                    }
                }
            }
        }
        int viewModelContentInputLength = 0;
        // The length is read only on the non-null branch, so a null format leaves it at 0.
        if ((dirtyFlags & 8388608L) != 0) {
            if (viewModelContentInput != null) {
                viewModelContentInputLength = viewModelContentInput.length();
            }
        }
        // numbers that are not mobile numbers are shown red once they reach 11 characters
        int searchViewTextColor = 0;
        // Only a number that is not mobile reaches this step. For example, a 10-character number
        // stays black and an 11-character one turns red.
        if ((dirtyFlags & 131072L) != 0) {
            boolean phoneNumberLengthReached = (viewModelPhoneNumber != null ? viewModelPhoneNumber.length() : 0) >= 11;
            if ((dirtyFlags & 131072L) != 0) {
                dirtyFlags |= phoneNumberLengthReached ? 4194304L : 2097152L;
            }
            searchViewTextColor = ViewDataBinding.getColorFromResource(searchView, phoneNumberLengthReached
                    ? com.alvilix.app.R.color.text_red
                    : com.alvilix.app.R.color.text_black);
        }
        // A mobile number is always green, whatever its length.
        if ((dirtyFlags & 17409L) != 0) {
            if (viewModelPhoneNumberIsMobile) {
                searchViewTextColor = ViewDataBinding.getColorFromResource(searchView, com.alvilix.app.R.color.text_green);
            }
        }
        int contentInputSelection = 0;
        if ((dirtyFlags & 16641L) != 0) {
            contentInputSelection = viewModelContentInputIsNull ? 0 : viewModelContentInputLength;
        }

        // Each view below is written only when its mask matched, so a single property change
        // touches only its own views.
        if ((dirtyFlags & 16387L) != 0) {
            titleInput.setHint(viewModelGroupNameInput);
        }
        if ((dirtyFlags & 16385L) != 0) {
            // On a full bind both this step and the 20481 step run. The later call, at the 20481
            // step, passes the repository to the search view, so the null source given here does
            // not stay.
            ViewBindingAdapters.bindInputHandler(titleInput, viewModel, null);
            iconView.setOnClickListener(viewModelSecondaryClickListener);
            // The view model itself listens for focus changes on contentInput.
            contentInput.setOnFocusChangeListener(viewModel);
            ViewBindingAdapters.bindInputHandler(contentInput, viewModel, null);
            sendTypeLayout.setOnClickListener(viewModelPrimaryClickListener);
            actionLayout.setOnClickListener(viewModelTertiaryClickListener);
            // Both mFooterLayout and secondText open the send setting through the same listener.
            mFooterLayout.setOnClickListener(viewModelQuaternaryClickListener);
            recyclerView.setAdapter(viewModelAdapter);
            recyclerView.setLayoutManager(viewModelLayoutManager);
            ViewBindingAdapters.bindInputHandler(searchView, viewModel, null);
            secondText.setOnClickListener(viewModelQuaternaryClickListener);
        }
        if ((dirtyFlags & 24577L) != 0) {
            iconView.setVisibility(viewModelVisibility);
        }
        // The three visibilities come from the same enabled flag, so the check icon is never shown
        // together with the content input.
        if ((dirtyFlags & 16393L) != 0) {
            contentInput.setVisibility(viewModelIndexEnabledViewVISIBLEViewGONE);
            sendTypeLayout.setVisibility(viewModelIndexEnabledViewVISIBLEViewGONE);
            mCheckIcon.setVisibility(viewModelIndexEnabledViewGONEViewVISIBLE);
        }
        // One config flag both enables the index input fields and chooses the check drawable.
        if ((dirtyFlags & 16401L) != 0) {
            contentInput.setEnabled(viewModelConfigWithIndex);
            ImageBindingAdapter.setImageDrawable(mCheckIcon, mCheckIconDrawable);
            firstText.setEnabled(viewModelConfigWithIndex);
        }
        if ((dirtyFlags & 16513L) != 0) {
            // This runs before the text is set at the 16641 step, so when both change in one pass
            // the new length limit is applied first.
            TextBindingAdapter.setMaxLength(contentInput, viewModelIndexMode);
        }
        if ((dirtyFlags & 16641L) != 0) {
            TextBindingAdapter.setText(contentInput, viewModelContentInput);
            // setText must come first; the cursor goes to the end of the text as the field shows it
            // (its length filter may have cut the index short).
            contentInput.setSelection(contentInput.length());
        }
        if ((dirtyFlags & 16417L) != 0) {
            // mTitleView shows the string read under flowCodeTitle's mask, 16417 = 16384 + 32 + 1.
            TextBindingAdapter.setText(mTitleView, viewModelIndexString);
        }
        if ((dirtyFlags & 16897L) != 0) {
            // setImeOptions exists only from API level 3, hence the guard.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                searchView.setImeOptions(viewModelImeOptions);
            }
        }
        if ((dirtyFlags & 17409L) != 0) {
            // When the phone bits were set, one of the two colour steps above has chosen this
            // colour.
            searchView.setTextColor(searchViewTextColor);
        }
        if ((dirtyFlags & 18433L) != 0) {
            // The refresh flag from cleanInputText is passed on to the search view.
            ViewBindingAdapters.bindRefreshNeeded(searchView, viewModelRefreshNeeded);
        }
        if ((dirtyFlags & 16384L) != 0) {
            searchView.setCrmMode(true);
        }
        if ((dirtyFlags & 20481L) != 0) {
            ViewBindingAdapters.bindInputHandler(searchView, viewModel, viewModelAutoSearchSource);
        }
        if ((dirtyFlags & 16449L) != 0) {
            // firstText shows the index letter, or the model's default, read under mask 16449.
            TextBindingAdapter.setText(firstText, viewModelFirstText);
        }
        if ((dirtyFlags & 16389L) != 0) {
            // secondText shows the index text read under the sendWay mask, 16389.
            TextBindingAdapter.setText(secondText, viewModelIndexText);
        }
    }

    /**
     * Clicks on sendTypeLayout go to the model's onIndexRuleClick. setModel returns null for a
     * null model, which clears the view's click listener; otherwise it returns this instance.
     */
    public static class PrimaryClickListener implements View.OnClickListener {
        public PrestoreAddViewModel value;

        public PrimaryClickListener setModel(PrestoreAddViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onIndexRuleClick(view);
        }
    }

    /**
     * Clicks on iconView go to the model's onHideIndexClick, with the same null handling in
     * setModel as the other listeners.
     */
    public static class SecondaryClickListener implements View.OnClickListener {
        public PrestoreAddViewModel value;

        public SecondaryClickListener setModel(PrestoreAddViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onHideIndexClick(view);
        }
    }

    /**
     * Clicks on actionLayout go to the model's onToggleIndexClick, with the same null handling in
     * setModel as the other listeners.
     */
    public static class TertiaryClickListener implements View.OnClickListener {
        public PrestoreAddViewModel value;

        public TertiaryClickListener setModel(PrestoreAddViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onToggleIndexClick(view);
        }
    }

    /**
     * Clicks on mFooterLayout and secondText go to the model's onOpenSendSetting, with the same
     * null handling in setModel as the other listeners.
     */
    public static class QuaternaryClickListener implements View.OnClickListener {
        public PrestoreAddViewModel value;

        public QuaternaryClickListener setModel(PrestoreAddViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onOpenSendSetting(view);
        }
    }
}
