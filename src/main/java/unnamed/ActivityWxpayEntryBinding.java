package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alvilix.app.R;

/**
 * Binding of the activity_wxpay_entry layout: the recharge's progress, status icon and texts, and
 * the buttons that close the screen.
 */
public class ActivityWxpayEntryBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wxpay_progress, 1);
        sViewsWithIds.put(R.id.wxpay_status_icon, 2);
        sViewsWithIds.put(R.id.wxpay_status_text, 3);
        sViewsWithIds.put(R.id.wxpay_result_layout, 4);
        sViewsWithIds.put(R.id.wxpay_result_text, 5);
        sViewsWithIds.put(R.id.wxpay_close, 6);
        sViewsWithIds.put(R.id.wxpay_dismiss, 7);
    }
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final LinearLayout resultLayout;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final Button closeButton;
    @NonNull
    public final Button dismissButton;

    @Nullable
    public RechargeResultPresenter mPresenter;
    /** 1 per variable, and the highest bit for the full rebind that invalidateAll asks for. */
    public long mDirtyFlags = -1;

    public ActivityWxpayEntryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityWxpayEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.progressBar = (ProgressBar) bindings[1];
        this.statusIcon = (ImageView) bindings[2];
        this.statusText = (TextView) bindings[3];
        this.resultLayout = (LinearLayout) bindings[4];
        this.resultText = (TextView) bindings[5];
        this.closeButton = (Button) bindings[6];
        this.dismissButton = (Button) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void setPresenter(@Nullable RechargeResultPresenter presenter) {
        updateRegistration(0, presenter);
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public RechargeResultPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property of the presenter changed: the views show it again.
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
        RechargeResultPresenter presenter = mPresenter;
        if (presenter == null) {
            return;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            closeButton.setOnClickListener(presenter::onClickClose);
            dismissButton.setOnClickListener(presenter::onClickDismiss);
        }
        boolean inProgress = presenter.isInProgress();
        progressBar.setVisibility(inProgress ? View.VISIBLE : View.GONE);
        statusIcon.setImageResource(presenter.getStatusIcon());
        statusIcon.setVisibility(inProgress ? View.GONE : View.VISIBLE);
        statusText.setText(presenter.getStatusText());
        resultLayout.setVisibility(presenter.getLayoutVisibility());
        resultText.setText(presenter.getResultText());
    }

    @NonNull
    public static ActivityWxpayEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWxpayEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wxpay_entry, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ActivityWxpayEntryBinding bind(@NonNull View view) {
        return (ActivityWxpayEntryBinding) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.activity_wxpay_entry);
    }
}
