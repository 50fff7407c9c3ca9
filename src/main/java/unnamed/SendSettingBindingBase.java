package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.alvilix.app.R;

/**
 * The views and variables of the activity_sendsetting layout, set once by the binding that extends this class.
 */
public abstract class SendSettingBindingBase extends ViewDataBinding {
    @NonNull
    public final ContentSendsettingBinding includedLayout;
    @Bindable
    public SendConfigViewModel viewModel;

    public SendSettingBindingBase(Object bindingComponent, View root, int localFieldCount, ContentSendsettingBinding includedLayout) {
        super(bindingComponent, root, localFieldCount);
        this.includedLayout = includedLayout;
    }

    public abstract void setViewModel(@Nullable SendConfigViewModel viewModel);

    @Nullable
    public SendConfigViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static SendSettingBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SendSettingBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sendsetting, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static SendSettingBindingBase bind(@NonNull View view) {
        return (SendSettingBindingBase) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.activity_sendsetting);
    }
}
