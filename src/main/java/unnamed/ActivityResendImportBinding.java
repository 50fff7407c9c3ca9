package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.BR;
import com.alvilix.app.R;

/**
 * Binds the activity_resend_import layout: the included app bar, the toolbar, the number input,
 * the date range button, the found calls, the calls to resend and the send button, all fed by the
 * presenter that the screen sets.
 */
public class ActivityResendImportBinding extends ResendImportBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.text_input_phone_number, 3);
        sViewsWithIds.put(R.id.import_date_picker_button, 4);
        sViewsWithIds.put(R.id.resend_list, 5);
        sViewsWithIds.put(R.id.call_list, 6);
        sViewsWithIds.put(R.id.btn_send, 7);
    }
    public long mDirtyFlags = -1;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final Button datePickerButton;
    @NonNull
    public final RecyclerView resendList;
    @NonNull
    public final RecyclerView callList;
    @NonNull
    public final Button sendButton;

    public ActivityResendImportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityResendImportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , AppBarIncludeBinding.bind((View) bindings[1])
            , (Toolbar) bindings[2]);
        phoneInput = (EditText) bindings[3];
        datePickerButton = (Button) bindings[4];
        resendList = (RecyclerView) bindings[5];
        callList = (RecyclerView) bindings[6];
        sendButton = (Button) bindings[7];
        // The typed number goes to the presenter, which looks up its earlier calls.
        ViewBindingAdapters.forwardText(phoneInput, () -> viewModel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ResendImportPresenter viewModel) {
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
            setViewModel((ResendImportPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property of the presenter: the lists, the date and the send button show it again.
        if (localFieldId == 0) {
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
        ResendImportPresenter model = viewModel;
        if (model == null) {
            return;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            resendList.setLayoutManager(model.getSecondaryLayoutManager());
            resendList.setAdapter(model.getResendList());
            callList.setLayoutManager(model.getLayoutManager());
            callList.setAdapter(model.getCallList());
            phoneInput.setOnEditorActionListener(model);
            sendButton.setOnClickListener(model::onSendClicked);
        }
        // While a number is looked up its earlier calls show; otherwise the calls to resend.
        resendList.setVisibility(model.getResendMode() ? View.VISIBLE : View.GONE);
        callList.setVisibility(model.getResendMode() ? View.GONE : View.VISIBLE);
        String date = model.getDateLabel();
        datePickerButton.setText(PhoneTextUtils.isBlank(date) ? getRoot().getContext().getString(R.string.resend_date_range) : date);
        sendButton.setEnabled(model.isSendEnabled());
    }
}
