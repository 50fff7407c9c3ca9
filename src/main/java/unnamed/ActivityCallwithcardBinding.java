package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alvilix.app.BR;
import com.alvilix.app.R;

/**
 * Binding of the activity_callwithcard layout (flashTip, dialLayout).
 * The number typed into the dial input goes to the view model's onTextChanged; the number, the
 * list, the card state and the dial pad follow the view model's properties, and the dial pad, call,
 * delete, scan, voice, list-type and call-card controls call its handlers.
 */
public class ActivityCallwithcardBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"content_callwithcard"}, new int[]{2}, new int[]{R.layout.content_callwithcard});
    }
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flash_tip, 1);
    }

    @NonNull
    public final TextView flashTip;
    @NonNull
    public final ContentCallwithcardBinding dialLayout;
    @Nullable
    public CallCardViewModel mViewModel;
    /** 1 per variable, and the highest bit for the full rebind that invalidateAll asks for. */
    public long mDirtyFlags = -1;

    public ActivityCallwithcardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityCallwithcardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.flashTip = (TextView) bindings[1];
        this.dialLayout = (ContentCallwithcardBinding) bindings[2];
        setContainedBinding(this.dialLayout);
        ViewBindingAdapters.forwardText(this.dialLayout.inputPhone, () -> mViewModel);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable CallCardViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public CallCardViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CallCardViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dialLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        dialLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CallCardViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            dialLayout.recordList.setLayoutManager(viewModel.getLayoutManager());
            dialLayout.recordList.setAdapter(viewModel.getCallAdapter());
            for (View key : dialLayout.digitKeys) {
                key.setOnClickListener(viewModel::onTagPhoneClicked);
            }
            dialLayout.deleteButton.setOnClickListener(viewModel::onDeleteClicked);
            dialLayout.callButton.setOnClickListener(viewModel::onCallClicked);
            dialLayout.scanButton.setOnClickListener(viewModel::onScanClicked);
            dialLayout.voiceButton.setOnClickListener(viewModel::onVoiceClicked);
            dialLayout.listTypeText.setOnClickListener(viewModel::onListTypeClicked);
            dialLayout.inputPhone.setOnClickListener(viewModel::onExpandClicked);
            flashTip.setOnClickListener(viewModel::onSendCardToggleClicked);
            dialLayout.sendCardCheck.setOnCheckedChangeListener(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            String phone = viewModel.getPhoneNumber() == null ? "" : viewModel.getPhoneNumber();
            if (!phone.equals(dialLayout.inputPhone.getText().toString())) {
                TextViewBindingAdapter.setText(dialLayout.inputPhone, phone);
                dialLayout.inputPhone.setSelection(dialLayout.inputPhone.length());
            }
            dialLayout.inputPhone.setTextColor(viewModel.getNumberColor());
            dialLayout.trustIcon.setVisibility(viewModel.getTrustVisibility());
            dialLayout.trustIcon.setImageResource(viewModel.getTrustIcon());
            dialLayout.listTypeText.setText(viewModel.getListTypeTitle());
            dialLayout.sendCardCheck.setChecked(viewModel.isSendCardMarked());
            dialLayout.dialPad.setVisibility(viewModel.isCardExpanded() ? View.VISIBLE : View.GONE);
            if (viewModel.getUserEntity() != null) {
                flashTip.setText(viewModel.getCallCardContent());
            }
        }
        executeBindingsOn(dialLayout);
    }

    @NonNull
    public static ActivityCallwithcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCallwithcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_callwithcard, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ActivityCallwithcardBinding bind(@NonNull View view) {
        return (ActivityCallwithcardBinding) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.activity_callwithcard);
    }
}
