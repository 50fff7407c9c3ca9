/*
 * Keeps the print preview screen's views in step with a NotificationSendScanPresenter view model
 * through Android data binding. setPresenter registers the model, marks it dirty and requests a
 * rebind, and property changes arriving through onFieldChange each set one dirty bit.
 * executeBindings takes and clears those bits under the lock, reads from the model only the values
 * whose bits are set and pushes them to the views. Bit 256 stands for a full refresh and is part
 * of every test, so invalidateAll, run by the constructor, makes the first pass set every view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.BR;
import com.pelrofen.expscanerlib.ui.DetectView;
import com.pelrofen.expscanerlib.ui.Preview;
import com.alvilix.lib.model.SendConfigEntity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PrintPreviewBinding extends ViewDataBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry maps a view id to its slot in the bindings array that mapBindings fills; the
        // constructor asks for 11 slots, and slots 7 to 10 come from these ids.
        sViewsWithIds.put(com.alvilix.app.R.id.preview_scan, 7);
        sViewsWithIds.put(com.alvilix.app.R.id.detect_scan, 8);
        sViewsWithIds.put(com.alvilix.app.R.id.iv_camera_back, 9);
        sViewsWithIds.put(com.alvilix.app.R.id.iv_camera_flash, 10);
    }

    public SendClickListener sendClickListener;
    public PrintStyleClickListener printStyleClickListener;
    /**
     * Starts at -1, every bit set, until the constructor's invalidateAll replaces it with 256, the
     * full-refresh bit that sits above the model and property bits.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final Button printStyleButton;
    @NonNull
    public final TextView countText;

    public PrintPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    public PrintPreviewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 matches the one local field id, 0, that setPresenter registers and onFieldChange
        // accepts; the casts assume the layout puts these view types in these slots.
        super(bindingComponent, view, 1, (Button) bindings[6], (DetectView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (RecyclerView) bindings[5], (Preview) bindings[7], (TextView) bindings[3], (TextView) bindings[1]);
        // Each view's tag is cleared after mapping, and setRootTag then links the root view back
        // to this binding.
        this.sendButton.setTag(null);
        this.listRecog.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.printStyleButton = (Button) bindings[2];
        this.printStyleButton.setTag(null);
        this.countText = (TextView) bindings[4];
        this.countText.setTag(null);
        this.tipText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = false;
        // viewModel is the only variable this binding accepts. Any other id returns false so the
        // caller knows it was not handled.
        if (BR.viewModel == variableId) {
            setPresenter((NotificationSendScanPresenter) value);
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 256 is in every mask executeBindings tests and any
            // other bits would change nothing.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model registered in setPresenter, is observed; any other id
        // is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((NotificationSendScanPresenter) object, fieldId);
    }

    @Override
    public void executeBindings() {
        long flag;
        synchronized (this) {
            // Bits are copied and cleared under the lock, so a change reported while the views are
            // being set marks the binding dirty again for another pass instead of being lost.
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NotificationSendScanPresenter viewModel = this.viewModel;
        SendClickListener sendListener;
        PrintStyleClickListener printStyleListener;
        RecyclerView.LayoutManager layoutManager;
        String tip;
        int sendButtonVisibility;
        boolean sendEnabled;
        PhoneCallList adapter;
        int listVisibility;
        String title;
        int tipVisibility;
        // 511 covers all nine stored bits; when none is set the defaults below are assigned, but
        // every later test fails too, so no view is touched.
        if ((flag & 511) != 0) {
            // 257 is the model bit plus the full-refresh bit, so the click listeners and list
            // visibility are recomputed only when the model itself changes, not on a single
            // property change.
            long configDirty = flag & 257;
            // 8 and 0 are View.GONE and View.VISIBLE; tip visibility starts as GONE and is opened
            // below only when the model says the tip is shown.
            tipVisibility = 8;
            if (configDirty != 0) {
                SendConfigEntity sendConfig;
                if (viewModel != null) {
                    // Listener objects are created once and reused, and updateViewModel points
                    // them at the current model, so swapping models creates no new listeners.
                    SendClickListener listener = this.sendClickListener;
                    if (listener == null) {
                        listener = new SendClickListener();
                        this.sendClickListener = listener;
                    }
                    sendListener = listener.updateViewModel(viewModel);
                    sendConfig = viewModel.getSendConfig();
                    PrintStyleClickListener styleListener = this.printStyleClickListener;
                    if (styleListener == null) {
                        styleListener = new PrintStyleClickListener();
                        this.printStyleClickListener = styleListener;
                    }
                    printStyleListener = styleListener.updateViewModel(viewModel);
                } else {
                    sendListener = null;
                    sendConfig = null;
                    printStyleListener = null;
                }
                // For example, a config whose isSingleSend() is true hides listRecog with 8, while
                // a null model or a null config leaves it visible with 0.
                boolean singleSend = sendConfig != null ? sendConfig.isSingleSend() : false;
                if (configDirty != 0) {
                    // These higher bits go only into the local copy, after mDirtyFlags was
                    // cleared, and are not among the bits tested when the views are set.
                    flag |= singleSend ? 16384 : 8192;
                }
                listVisibility = singleSend ? 8 : 0;
            } else {
                sendListener = null;
                printStyleListener = null;
                listVisibility = 0;
            }
            // 385 joins the model bit, singleSend bit 128 and full refresh; isSingleSend() true
            // hides the send button, while false or no model shows it.
            long sendVisibilityDirty = flag & 385;
            if (sendVisibilityDirty != 0) {
                boolean sendHidden = viewModel != null ? viewModel.isSingleSend() : false;
                if (sendVisibilityDirty != 0) {
                    flag |= sendHidden ? 4096 : 2048;
                }
                sendButtonVisibility = sendHidden ? 8 : 0;
            } else {
                sendButtonVisibility = 0;
            }
            // 265 adds scanNumberShow bit 8; isSingleSendInput() true makes the count and tip
            // texts visible, while false or no model leaves them GONE.
            long tipVisibilityDirty = flag & 265;
            if (tipVisibilityDirty != 0) {
                boolean tipVisible = viewModel != null ? viewModel.isSingleSendInput() : false;
                if (tipVisibilityDirty != 0) {
                    flag |= tipVisible ? 1024 : 512;
                }
                if (tipVisible) {
                    tipVisibility = 0;
                }
            } else {
                tipVisibility = 0;
            }
            // Each remaining value is read only when its property bit, the model bit or the
            // full-refresh bit is set, and only from a non-null model: 289 layout manager (32),
            // 261 tip text (4), 273 adapter (16), 321 send enabled (64), 259 title (2); with no
            // model the views receive null or false.
            if ((flag & 289) == 0 || viewModel == null) {
                layoutManager = null;
            } else {
                layoutManager = viewModel.getLayoutManager();
            }
            if ((flag & 261) == 0 || viewModel == null) {
                tip = null;
            } else {
                tip = viewModel.getInputText();
            }
            if ((flag & 273) == 0 || viewModel == null) {
                adapter = null;
            } else {
                adapter = viewModel.getCallListProvider();
            }
            if ((flag & 321) == 0 || viewModel == null) {
                sendEnabled = false;
            } else {
                sendEnabled = viewModel.hasScanned();
            }
            if ((flag & 259) == 0 || viewModel == null) {
                title = null;
            } else {
                title = viewModel.getScannedTitle();
            }
        } else {
            adapter = null;
            title = null;
            sendListener = null;
            layoutManager = null;
            printStyleListener = null;
            tip = null;
            listVisibility = 0;
            sendEnabled = false;
            sendButtonVisibility = 0;
            tipVisibility = 0;
        }
        // Views are written only for dirty groups. For example, a lastScanNumber change sets bit 4
        // alone: 4 & 261 is non-zero so the tip text is set again, while 4 & 257, 4 & 385 and the
        // other masks are zero and those views keep their values.
        if ((flag & 257) != 0) {
            // With a null model both listeners are null here, which clears any earlier click
            // handlers on the two buttons.
            this.sendButton.setOnClickListener(sendListener);
            this.listRecog.setVisibility(listVisibility);
            this.printStyleButton.setOnClickListener(printStyleListener);
        }
        if ((flag & 321) != 0) {
            this.sendButton.setEnabled(sendEnabled);
        }
        if ((flag & 385) != 0) {
            this.sendButton.setVisibility(sendButtonVisibility);
        }
        if ((flag & 273) != 0) {
            this.listRecog.setAdapter(adapter);
        }
        if ((flag & 289) != 0) {
            this.listRecog.setLayoutManager(layoutManager);
        }
        if ((flag & 265) != 0) {
            this.countText.setVisibility(tipVisibility);
            this.tipText.setVisibility(tipVisibility);
        }
        if ((flag & 261) != 0) {
            TextViewBindingAdapter.setText(this.tipText, tip);
        }
        if ((flag & 259) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public void setPresenter(@Nullable NotificationSendScanPresenter presenter) {
        // Registers the presenter under local field 0 so its property changes reach onFieldChange,
        // replacing whatever was registered there before.
        updateRegistration(0, presenter);
        this.viewModel = presenter;
        synchronized (this) {
            // Bit 1 alone dirties every group, since each mask tested in executeBindings includes
            // it.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // Bit 0 marks the view model itself, bits 1-7 its observed properties.
    public final boolean onChangeViewModel(NotificationSendScanPresenter viewModel, int fieldId) {
        // Field ids map to bits as follows: title to 2, lastScanNumber to 4 (tip text),
        // scanNumberShow to 8 (tip visibility), adapter to 16, listLayoutManager to 32 (layout
        // manager), sendEable to 64 (send enabled), singleSend to 128 (send hidden). Field _all
        // means the whole object changed.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == BR.lastScanNumber) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == BR.scanNumberShow) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == BR.adapter) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == BR.listLayoutManager) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == BR.sendEable) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId != BR.singleSend) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
    }

    /**
     * Forwards send button clicks to onSendClicked on the view model.
     */
    public static class SendClickListener implements View.OnClickListener {
        public NotificationSendScanPresenter viewModel;

        public SendClickListener updateViewModel(NotificationSendScanPresenter value) {
            this.viewModel = value;
            // Returning null for a null model lets executeBindings install no listener at all
            // instead of one holding no model.
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onSendClicked(view);
        }
    }

    /**
     * Forwards print style button clicks to onMoreClicked on the view model. It is installed
     * only while the view model is non-null.
     */
    public static class PrintStyleClickListener implements View.OnClickListener {
        public NotificationSendScanPresenter viewModel;

        public PrintStyleClickListener updateViewModel(NotificationSendScanPresenter value) {
            this.viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onMoreClicked(view);
        }
    }
}
