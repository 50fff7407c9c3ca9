package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alvilix.app.BR;
import com.alvilix.app.R;

/**
 * Binding of the content_yd_send_notification layout: the waybill send page's address, index letter,
 * send mode, pending and history lists and send summary. The page's buttons reach the view model
 * through its MethodIndexes handlers.
 */
public class ContentYdSendNotificationBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_container, 1);
        sViewsWithIds.put(R.id.location_container, 2);
        sViewsWithIds.put(R.id.multi_send_layout, 3);
        sViewsWithIds.put(R.id.yd_empty_hint, 4);
        sViewsWithIds.put(R.id.yd_call_list, 5);
        sViewsWithIds.put(R.id.yd_history_list, 6);
        sViewsWithIds.put(R.id.yd_send_hint, 7);
    }
    @NonNull
    public final TextView addressView;
    @NonNull
    public final TextView indexLetterView;
    @NonNull
    public final TextView modeView;
    @NonNull
    public final TextView emptyHintView;
    @NonNull
    public final RecyclerView callListView;
    @NonNull
    public final RecyclerView historyListView;
    @NonNull
    public final TextView sendHintView;

    @Nullable
    public YdSendViewModel mViewModel;
    /** 1 per variable, and the highest bit for the full rebind that invalidateAll asks for. */
    public long mDirtyFlags = -1;

    public ContentYdSendNotificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ContentYdSendNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.addressView = (TextView) bindings[1];
        this.indexLetterView = (TextView) bindings[2];
        this.modeView = (TextView) bindings[3];
        this.emptyHintView = (TextView) bindings[4];
        this.callListView = (RecyclerView) bindings[5];
        this.historyListView = (RecyclerView) bindings[6];
        this.sendHintView = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((YdSendViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable YdSendViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public YdSendViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property of the view model changed: the texts and lists are shown again.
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
        YdSendViewModel model = mViewModel;
        if (model == null) {
            return;
        }
        // The adapters and layout managers are set once per view model; the single-send mode shows
        // the history list and the batch mode the pending list.
        if ((dirtyFlags & 0x3L) != 0) {
            callListView.setLayoutManager(model.getVerticalLayout());
            callListView.setAdapter(model.getCallList());
            historyListView.setLayoutManager(model.getSecondLayout());
            historyListView.setAdapter(model.getPhoneCallListAdapter());
        }
        boolean single = model.isSingleSend3();
        addressView.setText(model.getAddressDisplayName());
        indexLetterView.setText(model.getIndexLetter());
        modeView.setText(single ? R.string.single_sending : R.string.batch_sending);
        callListView.setVisibility(single ? View.GONE : View.VISIBLE);
        historyListView.setVisibility(single ? View.VISIBLE : View.GONE);
        emptyHintView.setText(model.getEmptyHint());
        emptyHintView.setVisibility(model.isListEmpty() ? View.VISIBLE : View.GONE);
        sendHintView.setText(model.buildSendHint());
    }

    @NonNull
    public static ContentYdSendNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentYdSendNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.content_yd_send_notification, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ContentYdSendNotificationBinding bind(@NonNull View view) {
        return (ContentYdSendNotificationBinding) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.content_yd_send_notification);
    }
}
