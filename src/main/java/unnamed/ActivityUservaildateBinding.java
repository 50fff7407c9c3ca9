package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alvilix.app.BR;
import com.alvilix.app.R;

import java.util.function.BiConsumer;

/**
 * Binding of the activity_uservaildate layout (codeInput, nameInput, passwordInput, phoneInput, serviceButton, verifyInput).
 * The name, ID number (verifyInput), bank card (passwordInput), phone and SMS code inputs write
 * into the view model as they change; the send-code and submit buttons call its click handlers.
 */
public class ActivityUservaildateBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.code_input, 1);
        sViewsWithIds.put(R.id.name_input, 2);
        sViewsWithIds.put(R.id.password_input, 3);
        sViewsWithIds.put(R.id.phone_input, 4);
        sViewsWithIds.put(R.id.service_button, 5);
        sViewsWithIds.put(R.id.verify_input, 6);
        sViewsWithIds.put(R.id.btn_send_sms, 7);
        sViewsWithIds.put(R.id.btn_submit, 8);
    }

    @NonNull
    public final EditText codeInput;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final Button serviceButton;
    @NonNull
    public final EditText verifyInput;
    @NonNull
    public final Button sendCodeButton;
    @NonNull
    public final Button submitButton;
    @Nullable
    public UserValidateViewModel mViewModel;
    /** 1 per variable, and the highest bit for the full rebind that invalidateAll asks for. */
    public long mDirtyFlags = -1;

    public ActivityUservaildateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityUservaildateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.codeInput = (EditText) bindings[1];
        this.nameInput = (EditText) bindings[2];
        this.passwordInput = (EditText) bindings[3];
        this.phoneInput = (EditText) bindings[4];
        this.serviceButton = (Button) bindings[5];
        this.verifyInput = (EditText) bindings[6];
        this.sendCodeButton = (Button) bindings[7];
        this.submitButton = (Button) bindings[8];
        forward(nameInput, UserValidateViewModel::setName);
        forward(verifyInput, UserValidateViewModel::setIdNum);
        forward(passwordInput, UserValidateViewModel::setBankNum);
        forward(phoneInput, UserValidateViewModel::setPhone);
        forward(codeInput, UserValidateViewModel::setSmsCode);
        sendCodeButton.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.onSendCodeClick(v);
            }
        });
        submitButton.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.onSubmitClick(v);
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    private void forward(EditText input, final BiConsumer<UserValidateViewModel, String> setter) {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mViewModel != null) {
                    setter.accept(mViewModel, s.toString());
                }
            }
        });
    }

    public void setViewModel(@Nullable UserValidateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public UserValidateViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((UserValidateViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityUservaildateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUservaildateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_uservaildate, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ActivityUservaildateBinding bind(@NonNull View view) {
        return (ActivityUservaildateBinding) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.activity_uservaildate);
    }
}
