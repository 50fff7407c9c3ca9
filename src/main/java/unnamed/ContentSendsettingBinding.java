package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.lib.model.SendConfigEntity;

/**
 * Binding of the content_sendsetting layout: the send type, backup and number-mark boxes show the
 * view model's config and report their changes to it.
 */
public class ContentSendsettingBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_index, 1);
        sViewsWithIds.put(R.id.sms_config, 2);
        sViewsWithIds.put(R.id.phone_config, 3);
        sViewsWithIds.put(R.id.flash_config, 4);
        sViewsWithIds.put(R.id.radio_bup_sms, 5);
        sViewsWithIds.put(R.id.radio_bup_call, 6);
        sViewsWithIds.put(R.id.radio_bup_flash, 7);
        sViewsWithIds.put(R.id.ck_index, 8);
        sViewsWithIds.put(R.id.ck_phone_tail, 9);
        sViewsWithIds.put(R.id.ck_phone_head_3, 10);
        sViewsWithIds.put(R.id.ck_phone_head_4, 11);
    }

    @NonNull
    public final TextView sequenceView;
    /** In slot order: sms, call, flash, the three backups, index, tail, head 3, head 4. */
    @NonNull
    public final CompoundButton[] configBoxes = new CompoundButton[10];

    @Nullable
    public SendConfigViewModel mViewModel;
    /** 1 per variable, and the highest bit for the full rebind that invalidateAll asks for. */
    public long mDirtyFlags = -1;

    public ContentSendsettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ContentSendsettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.sequenceView = (TextView) bindings[1];
        for (int i = 0; i < configBoxes.length; i++) {
            configBoxes[i] = (CompoundButton) bindings[i + 2];
        }
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable SendConfigViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public SendConfigViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SendConfigViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change of the view model re-reads its config, so a refused change is undone on screen.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        SendConfigViewModel viewModel = mViewModel;
        SendConfigEntity config = viewModel != null ? viewModel.currentConfig() : null;
        if (config == null) {
            return;
        }
        boolean[] checked = {config.isSendSMS(), config.isSendPhoneCall(), config.isFlashMsg(),
                config.isBupSms(), config.isBupCall(), config.isBupFlashMsg(),
                config.isWithIndex(), config.isWithTail(), config.isHeader3(), config.isHeader4()};
        for (int i = 0; i < configBoxes.length; i++) {
            configBoxes[i].setOnCheckedChangeListener(null);
            configBoxes[i].setChecked(checked[i]);
            configBoxes[i].setOnCheckedChangeListener(viewModel);
        }
    }

    @NonNull
    public static ContentSendsettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentSendsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.content_sendsetting, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ContentSendsettingBinding bind(@NonNull View view) {
        return (ContentSendsettingBinding) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.content_sendsetting);
    }
}
