/*
 * Data binding implementation that wires a ScanSendViewModel to the scan preview layout. It
 * resolves eight views through mapBindings, records which model properties changed as bits in
 * dirtyFlags, and updates only the affected views in executeBindings. onFieldChange and
 * setViewModel set bits under the object lock, and requestRebind schedules executeBindings, which
 * reads and clears the flags atomically before reading the model. The action button and recycler
 * view are inherited from NotificationYdscanBinding; sViewsWithIds maps the remaining view ids to
 * binding slots 3 to 7.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.BR;
import com.pelrofen.expscanerlib.ui.DetectView;
import com.pelrofen.expscanerlib.ui.Preview;
import com.alvilix.app.R;
import com.alvilix.lib.model.SendConfigEntity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PreviewScanBinding extends NotificationYdscanBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    @NonNull
    public final RelativeLayout rootLayout;
    public OnSendClickListener onSendClickListener;

    public PreviewScanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of binding slots. Slots 0 to 2 hold the root layout, the recycler view
        // and the action button, whose tags the constructor clears, and slots 3 to 7 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PreviewScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observed field: the view model at
        // local id 0.
        super(bindingComponent, root, 1
                , (Button) bindings[2]
                , (DetectView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[1]
                , (Preview) bindings[3]
        );
        // -1 marks every bit dirty until invalidateAll below replaces it with 0x20.
        this.dirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask checked in executeBindings.
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered by updateRegistration(0, ...) in
        // setViewModel; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(((ScanSendViewModel) object), fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to dirty bits: _all to 0x1, adapter to 0x2, listLayoutManager to 0x4
     * (layout manager), sendEable to 0x8 (button enabled), singleSend to 0x10 (button
     * visibility). Other ids return false and schedule nothing.
     */
    public final boolean onChangeViewModel(ScanSendViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.adapter) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.listLayoutManager) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BR.sendEable) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BR.singleSend) {
            synchronized(this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(@Nullable ScanSendViewModel ViewModel) {
        // updateRegistration swaps the object observed in slot 0, so property changes on the new
        // model reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is part of every mask checked in executeBindings, so assigning a model refreshes
            // every bound view.
            this.dirtyFlags |= 0x1L;
        }
        // viewModel is the only variable id setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps any bit set while the bindings run for the
            // next pass, so it is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PhoneCallAdapter3 callListAdapter = null;
        boolean finish = false;
        View.OnClickListener androidViewViewOnClickListenerOnSendClickedAndroidViewViewViewModel = null;
        int xJLViewSanHuLayout = 0;
        RecyclerView.LayoutManager layoutManager = null;
        int setNotPassScale = 0;
        ScanSendViewModel ViewModel = this.mViewModel;
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 matches invalidateAll (0x20), a new model (0x1) or an adapter change (0x2).
            if ((dirtyFlags & 0x23L) != 0) {

                        if (ViewModel != null) {
                            callListAdapter = ViewModel.getCallListAdapter();
                        }
            }
            // 0x21 matches only whole-model refreshes, so the click listener and the recycler
            // visibility are not re-read on single property notifications.
            if ((dirtyFlags & 0x21L) != 0) {

                        SendConfigEntity ViewModelSendConfig = null;
                        if (ViewModel != null) {
                            ViewModelSendConfig = ViewModel.getSendConfig();


                            // The listener object is created once and reused. With a null model
                            // this branch is skipped, the listener variable stays null, and the
                            // button's listener is cleared.
                            if (this.onSendClickListener == null) {
                                this.onSendClickListener = new OnSendClickListener();
                            }
                            androidViewViewOnClickListenerOnSendClickedAndroidViewViewViewModel = this.onSendClickListener.withViewModel(ViewModel);
                        }

                boolean ViewModelSendConfigIsSingleSend = false;
                if (ViewModelSendConfig != null) {
                    ViewModelSendConfigIsSingleSend = ViewModelSendConfig.isSingleSend();
                }
                        if ((dirtyFlags & 0x21L) != 0) {
                            if(ViewModelSendConfigIsSingleSend) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                // The recycler view is hidden when the send config reports single send. A null
                // model or config counts as not single send, so the list stays visible.
                xJLViewSanHuLayout = ((ViewModelSendConfigIsSingleSend) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x31 adds the singleSend notification (0x10), so the button visibility follows
            // ViewModel.isSingleSend rather than the config's own flag.
            if ((dirtyFlags & 0x31L) != 0) {


                boolean ViewModelIsSingleSend = false;
                if (ViewModel != null) {
                    ViewModelIsSingleSend = ViewModel.isSingleSend();
                }
                        if ((dirtyFlags & 0x31L) != 0) {
                            if(ViewModelIsSingleSend) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                // The action button is hidden in single send mode; isSingleSend true gives
                // View.GONE, and false or a null model gives View.VISIBLE.
                setNotPassScale = ((ViewModelIsSingleSend) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x29 adds sendEable (0x8). The button is enabled exactly when hasPendingCalls
            // returns true, and a null model disables it.
            if ((dirtyFlags & 0x29L) != 0) {


                boolean ViewModelHasPendingCalls = false;
                if (ViewModel != null) {
                    ViewModelHasPendingCalls = ViewModel.hasPendingCalls();
                }


                finish = ViewModelHasPendingCalls;
            }
            // 0x25 adds listLayoutManager (0x4).
            if ((dirtyFlags & 0x25L) != 0) {

                        if (ViewModel != null) {
                            layoutManager = ViewModel.getLayoutManager();
                        }
            }
        }
        // Views are written only for groups whose bits are set; e.g. a lone sendEable notification
        // (0x8) reaches only setEnabled.
        if ((dirtyFlags & 0x21L) != 0) {

            this.actionButton.setOnClickListener(androidViewViewOnClickListenerOnSendClickedAndroidViewViewViewModel);
            this.recyclerView.setVisibility(xJLViewSanHuLayout);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.actionButton.setEnabled(finish);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.actionButton.setVisibility(setNotPassScale);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // A null model sets a null adapter and a null layout manager on the list.
            this.recyclerView.setAdapter(callListAdapter);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.recyclerView.setLayoutManager(layoutManager);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the variable is not a ScanSendViewModel. Any
            // other id returns false with no side effects.
            setViewModel((ScanSendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public static class OnSendClickListener implements android.view.View.OnClickListener{
        public ScanSendViewModel viewModel;
        public OnSendClickListener withViewModel(ScanSendViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null model means no listener is installed, rather than one
            // whose onClick would dereference null.
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onSendClicked(arg0);
        }
    }

    static {
        // Each id maps to the bindings index cast in the constructor; e.g. preview_scan maps to
        // index 3, the Preview passed to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview_scan, 3);
        sViewsWithIds.put(R.id.detect_scan, 4);
        sViewsWithIds.put(R.id.iv_camera_back, 5);
        sViewsWithIds.put(R.id.iv_camera_flash, 6);
        sViewsWithIds.put(R.id.lin_content, 7);
    }
}
