package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.alvilix.app.R;

/**
 * The views and variables of the activity_errortips_dialog layout, set once by the binding that extends this class.
 */
public abstract class ErrorTipsDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final LinearLayout l_error_tips;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvMsg;
    @Bindable
    public ErrorTipsViewModel mViewModel;

    public ErrorTipsDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView tvCancel, TextView tvConfirm, LinearLayout l_error_tips, TextView tvError, TextView tvMsg) {
        super(bindingComponent, root, localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.l_error_tips = l_error_tips;
        this.tvError = tvError;
        this.tvMsg = tvMsg;
    }

    public abstract void setViewModel(@Nullable ErrorTipsViewModel viewModel);

    @Nullable
    public ErrorTipsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ErrorTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ErrorTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_errortips_dialog, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ErrorTipsDialogBinding bind(@NonNull View view) {
        return (ErrorTipsDialogBinding) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.activity_errortips_dialog);
    }
}
