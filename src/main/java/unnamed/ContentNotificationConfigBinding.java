package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.lib.model.SendConfigEntity;

/**
 * Binds the content_notification_config layout: finds its views by id and holds the variables that the screen sets.
 */
public class ContentNotificationConfigBinding extends NotificationConfigBinding2 {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_send_sms, 1);
        sViewsWithIds.put(R.id.cb_phone_call, 2);
        sViewsWithIds.put(R.id.cb_single_send, 3);
        sViewsWithIds.put(R.id.ck_index, 4);
        sViewsWithIds.put(R.id.edit_text, 5);
        sViewsWithIds.put(R.id.radio_button_first, 6);
        sViewsWithIds.put(R.id.radio_button_second, 7);
    }
    public long mDirtyFlags = -1;

    public ContentNotificationConfigBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ContentNotificationConfigBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CheckBox) bindings[1]
            , (CheckBox) bindings[2]
            , (CheckBox) bindings[3]
            , (CheckBox) bindings[4]
            , (EditText) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]);
        // The index typed in the field goes to the view model (SendConfigViewModel2.onTextChanged).
        ViewBindingAdapters.forwardText(this.editText, () -> viewModel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable SendConfigViewModel2 viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SendConfigViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The view model's send config (property config) changed: the boxes show it again.
        if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.config)) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SendConfigViewModel2 model = viewModel;
        SendConfigEntity config = model != null ? model.getSendConfig() : null;
        if (config != null) {
            checkBoxFirst.setChecked(config.isSendSMS());
            checkBoxSecond.setChecked(config.isSendPhoneCall());
            checkBoxThird.setChecked(config.isSingleSend());
            checkBoxFourth.setChecked(config.isWithIndex());
        }
        // The view model takes each box's change (SendConfigViewModel2.onCheckedChanged).
        if ((dirtyFlags & 0x3L) != 0) {
            checkBoxFirst.setOnCheckedChangeListener(model);
            checkBoxSecond.setOnCheckedChangeListener(model);
            checkBoxThird.setOnCheckedChangeListener(model);
            checkBoxFourth.setOnCheckedChangeListener(model);
        }
    }
}
