package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.jf.easyscanlib.view.PreviewDecoratorView;

/**
 * Binding of the activity_notification_scan2 layout (panelLayout, scanView). The panel shows the
 * view model's scanned title, its list of scanned numbers and the clear and send buttons.
 */
public class ActivityNotificationScan2Binding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.panel_layout, 1);
        sViewsWithIds.put(R.id.scan_view, 2);
    }

    @NonNull
    public final LinearLayout panelLayout;
    @NonNull
    public final PreviewDecoratorView scanView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button clearButton;
    @NonNull
    public final RecyclerView phoneList;
    @NonNull
    public final Button sendButton;
    @Nullable
    public SendScanPresenter mViewModel;
    /** 1 per variable, and the highest bit for the full rebind that invalidateAll asks for. */
    public long mDirtyFlags = -1;

    public ActivityNotificationScan2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityNotificationScan2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.panelLayout = (LinearLayout) bindings[1];
        this.scanView = (PreviewDecoratorView) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.clearButton = (Button) bindings[4];
        this.clearButton.setTag(null);
        this.phoneList = (RecyclerView) bindings[5];
        this.phoneList.setTag(null);
        this.sendButton = (Button) bindings[6];
        this.sendButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable SendScanPresenter viewModel) {
        // Slot 0 observes the view model, so its property changes rebind the panel.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public SendScanPresenter getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SendScanPresenter) variable);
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
        final SendScanPresenter viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        titleText.setText(viewModel.getScannedTitle());
        if (phoneList.getLayoutManager() == null) {
            phoneList.setLayoutManager(viewModel.getLayoutManager());
        }
        if (phoneList.getAdapter() != viewModel.getPhoneCalls()) {
            phoneList.setAdapter(viewModel.getPhoneCalls());
        }
        sendButton.setEnabled(viewModel.hasScanned());
        // As on the classic scanner, single-send mode sends each scan and hides the send button.
        sendButton.setVisibility(viewModel.isSingleSend() ? View.GONE : View.VISIBLE);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.onSendClicked(view);
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.onClearClicked(view);
            }
        });
    }

    @NonNull
    public static ActivityNotificationScan2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationScan2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_scan2, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationScan2Binding bind(@NonNull View view) {
        return (ActivityNotificationScan2Binding) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.activity_notification_scan2);
    }
}
