/*
 * Binds a NotificationSuccessDetailPresenter to a screen with a header, a swipe-refresh list, a
 * choice text, a submit button and three included state layouts for empty, error and loading.
 * Property changes set bits in mDirtyFlags. executeBindings takes and clears those bits under the
 * lock, reads only the presenter values the set bits call for, writes them to the views and then
 * flushes the included bindings. The presenter is also handed to the includes as their state
 * presenter, so it is observed through two local fields.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alvilix.app.BR;
import com.google.android.material.tabs.TabLayout;
import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;

public class ConditionListBinding extends BaseConditionListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first bind and afterwards only re-pointed at the current presenter, so a
     * rebind does not allocate new listeners.
     */
    public OnClickListenerImpl mOnClickListenerImpl;
    public OnClickListenerImpl1 mOnClickListenerImpl1;
    /**
     * Pending work as bits: 1 state presenter, 2 whole view model, 4 goimWarningShow, 8 state, 16
     * refreshing, 32 isAllSelected, 64 resendEnable, 128 everything. Starting at -1 marks every
     * bit dirty until the constructor's invalidateAll sets it to 128.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mRoot;
    @Nullable
    public final StateEmptyLayoutBinding mIncludeStateEmpty;
    @Nullable
    public final StateErrorLayoutBinding mIncludeStateError;
    @Nullable
    public final StateLoadingLayoutBinding mIncludeStateLoading;
    @NonNull
    public final Button mSubmitButton;

    static {
        // Slot table for mapBindings, which fills an 11-entry array: the root at 0, the includes
        // at 6 to 8, and the id-only tab layout and select bar at 9 and 10. Slots 1 to 5 are the
        // tagged views cast in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"state_empty_layout", "state_error_layout", "state_loading_layout"}, new int[]{6, 7, 8}, new int[]{R.layout.state_empty_layout, R.layout.state_error_layout, R.layout.state_loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tablayout_condition, 9);
        sViewsWithIds.put(R.id.lin_selectbar, 10);
    }

    public ConditionListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ConditionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: 0 for the state presenter and 1 for the
        // view model.
        super(bindingComponent, root, 2, (LinearLayout) bindings[1], (LinearLayout) bindings[10], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2], (TabLayout) bindings[9], (TextView) bindings[4]);
        this.headerLayout.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mIncludeStateEmpty = (StateEmptyLayoutBinding) bindings[6];
        setContainedBinding(this.mIncludeStateEmpty);
        this.mIncludeStateError = (StateErrorLayoutBinding) bindings[7];
        setContainedBinding(this.mIncludeStateError);
        this.mIncludeStateLoading = (StateLoadingLayoutBinding) bindings[8];
        setContainedBinding(this.mIncludeStateLoading);
        this.mSubmitButton = (Button) bindings[5];
        this.mSubmitButton.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.choiceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since 128 alone is part of every mask tested in
            // executeBindings.
            this.mDirtyFlags = 128L;
        }

        this.mIncludeStateEmpty.invalidateAll();
        this.mIncludeStateError.invalidateAll();
        this.mIncludeStateLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mIncludeStateEmpty.setLifecycleOwner(lifecycleOwner);
        this.mIncludeStateError.setLifecycleOwner(lifecycleOwner);
        this.mIncludeStateLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first, and only when they are clear do the includes decide the
            // answer.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.mIncludeStateEmpty.hasPendingBindings()) {
            return true;
        }
        if (this.mIncludeStateError.hasPendingBindings()) {
            return true;
        }
        return this.mIncludeStateLoading.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the state presenter registered in executeBindings, and field 1 is the view
        // model registered in setViewModel.
        switch (localFieldId) {
            case 0:
                return onChangeSelectionState((BasePresenter2) object, fieldId);
            case 1:
                return onChangeViewModel((NotificationSuccessDetailPresenter) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId _all, a change to the whole presenter, marks bit 1. Other property changes on it
     * are ignored here.
     */
    public final boolean onChangeSelectionState(BasePresenter2 SelectionState, int fieldId) {
        // This is the same bit that the view model's stateVM change sets, so either route
        // re-registers field 0 and pushes the presenter into the includes again.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps each view-model property to a dirty bit. _all sets bit 2, goimWarningShow sets 4, state
     * sets 8, refreshing sets 16, isAllSelected sets 32 and resendEnable sets 64. stateVM sets bit
     * 1, which re-reads the state presenter.
     */
    public final boolean onChangeViewModel(NotificationSuccessDetailPresenter viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        else if (fieldId == BR.goimWarningShow) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        else if (fieldId == BR.refreshing) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        else if (fieldId == BR.stateVM) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        else if (fieldId == BR.isAllSelected) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        else if (fieldId == BR.resendEnable) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        OnClickListenerImpl viewModelItemOnClickAndroi = null;
        OnClickListenerImpl1 viewModelOpenDialogAndroi = null;
        PhoneCallListAdapter2 viewModelAdapter = null;
        RecyclerView.LayoutManager viewModelLayoutManager = null;
        BasePresenter2 SelectionState = null;
        boolean viewModelTab1Selected = false;
        boolean viewModelIsEmptyShowDialog = false;
        boolean viewModelTab0Selected = false;
        int viewModelStateET = 0;
        int[] viewModelColor = null;
        int viewModelTab2Selected = 0;
        int colorGrey400 = 0;
        Drawable drawableButton = null;

        // Taking and zeroing the flags in one lock means a change that arrives while the views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so every block below works from the same presenter even if setViewModel runs
        // meanwhile.
        NotificationSuccessDetailPresenter viewModel = mViewModel;

        // 255 covers bits 1 to 128. The blocks inside read presenter values, and the blocks after
        // it write them to the views.
        if ((dirtyFlags & 255L) != 0L) {

            // Mask 131 is bits 1, 2 and 128. The view model itself serves as the state presenter.
            // With a null view model, SelectionState stays null and field 0's registration is
            // dropped.
            if ((dirtyFlags & 131L) != 0L) {

                if (viewModel != null) {
                    SelectionState = viewModel;
                }

                updateRegistration(0, SelectionState);

            }
            // Mask 134 is bits 2, 4 and 128. Header visibility follows isResendEnabled: true gives
            // VISIBLE, while false or a null view model gives GONE. The result is stored in
            // colorGrey400 before viewModelIsEmptyShowDialog is reused further down.
            if ((dirtyFlags & 134L) != 0L) {

                if (viewModel != null) {
                    viewModelIsEmptyShowDialog = viewModel.isResendEnabled();
                }
                if ((dirtyFlags & 134L) != 0L) {
                    if (viewModelIsEmptyShowDialog) {
                        dirtyFlags |= 2048L;
                    }
                    else {
                        dirtyFlags |= 1024L;
                    }
                }


                colorGrey400 = viewModelIsEmptyShowDialog ? View.VISIBLE : View.GONE;
            }
            // Mask 138 is bits 2, 8 and 128. The list is VISIBLE only for page state 2. With a
            // null view model the state stays 0, so the list is GONE.
            if ((dirtyFlags & 138L) != 0L) {

                if (viewModel != null) {
                    viewModelStateET = viewModel.getPageState();
                }
                if ((dirtyFlags & 138L) != 0L) {
                    if (viewModelStateET == 2) {
                        dirtyFlags |= 512L;
                    }
                    else {
                        dirtyFlags |= 256L;
                    }
                }


                viewModelTab2Selected = viewModelStateET == 2 ? View.VISIBLE : View.GONE;
            }
            // Mask 130 is only bits 2 and 128, so the adapter, layout manager, colors and
            // listeners are re-read only when the whole view model changes. With a null view model
            // these locals stay null and the views below get a null adapter, manager and
            // listeners.
            if ((dirtyFlags & 130L) != 0L && viewModel != null) {

                viewModelColor = viewModel.getColorIds();
                viewModelAdapter = viewModel.getPhoneCallAdapter();
                viewModelLayoutManager = viewModel.getLayoutManager();

                if (this.mOnClickListenerImpl == null) {
                    viewModelItemOnClickAndroi = new OnClickListenerImpl();
                    this.mOnClickListenerImpl = viewModelItemOnClickAndroi;
                }
                else {
                    viewModelItemOnClickAndroi = this.mOnClickListenerImpl;
                }
                viewModelItemOnClickAndroi = viewModelItemOnClickAndroi.setViewModel((viewModel));

                if (this.mOnClickListenerImpl1 == null) {
                    viewModelOpenDialogAndroi = new OnClickListenerImpl1();
                    this.mOnClickListenerImpl1 = viewModelOpenDialogAndroi;
                }
                else {
                    viewModelOpenDialogAndroi = this.mOnClickListenerImpl1;
                }
                viewModelOpenDialogAndroi = viewModelOpenDialogAndroi.setViewModel((viewModel));
            }
            // Mask 162 is bits 2, 32 and 128. isAllTaken picks ic_choice or ic_no_choice for the
            // choice text, overwriting the flag that the header used above.
            if ((dirtyFlags & 162L) != 0L) {

                if (viewModel != null) {
                    viewModelIsEmptyShowDialog = viewModel.isAllTaken();
                }
                if ((dirtyFlags & 162L) != 0L) {
                    if (viewModelIsEmptyShowDialog) {
                        dirtyFlags |= 8192L;
                    }
                    else {
                        dirtyFlags |= 4096L;
                    }
                }


                drawableButton = AppCompatResources.getDrawable(this.choiceText.getContext(), viewModelIsEmptyShowDialog ? R.drawable.ic_choice : R.drawable.ic_no_choice);
            }
            // Mask 194 is bits 2, 64 and 128. isHasSelectedCalls enables the submit button, which
            // stays disabled with a null view model.
            if ((dirtyFlags & 194L) != 0L) {

                if (viewModel != null) {
                    viewModelTab0Selected = viewModel.isHasSelectedCalls();
                }
            }
            // Mask 146 is bits 2, 16 and 128, and isLoading drives the refresh spinner.
            if ((dirtyFlags & 146L) != 0L) {

                if (viewModel != null) {
                    viewModelTab1Selected = viewModel.isLoading();
                }
            }
        }
        if ((dirtyFlags & 134L) != 0L) {

            this.headerLayout.setVisibility(colorGrey400);
        }
        if ((dirtyFlags & 131L) != 0L) {

            {

                this.mIncludeStateEmpty.setViewModel(SelectionState);

                this.mIncludeStateError.setViewModel(SelectionState);

                this.mIncludeStateLoading.setViewModel(SelectionState);
            }
        }
        // The page state is read again here instead of reused, giving 0 for a null view model.
        // This mask also fires on bit 1 alone, a case in which the block that reads it above does
        // not run.
        if ((dirtyFlags & 139L) != 0L) {

            ViewBindingAdapters.showPageState(viewModel != null ? viewModel.getPageState() : 0,
                    mIncludeStateLoading.getRoot(), mIncludeStateError.getRoot(), mIncludeStateEmpty.getRoot());
        }
        if ((dirtyFlags & 130L) != 0L) {

            this.mSubmitButton.setOnClickListener(viewModelOpenDialogAndroi);
            this.recyclerView.setAdapter(viewModelAdapter);
            this.recyclerView.setLayoutManager(viewModelLayoutManager);
            this.swipeRefreshLayout.setColorSchemeResources(viewModelColor);
            // The presenter itself is the refresh listener, so a pull to refresh calls into it
            // directly.
            this.swipeRefreshLayout.setOnRefreshListener(viewModel);
            this.choiceText.setOnClickListener(viewModelItemOnClickAndroi);
        }
        if ((dirtyFlags & 194L) != 0L) {

            this.mSubmitButton.setEnabled(viewModelTab0Selected);
        }
        if ((dirtyFlags & 138L) != 0L) {

            this.swipeRefreshLayout.setVisibility(viewModelTab2Selected);
        }
        if ((dirtyFlags & 146L) != 0L) {

            this.swipeRefreshLayout.setRefreshing(viewModelTab1Selected);
        }
        if ((dirtyFlags & 162L) != 0L) {

            TextBindingAdapter.setDrawable(this.choiceText, drawableButton);
        }

        // The includes' own pending bindings run here, after they received SelectionState above,
        // so they update in the same pass.
        ViewDataBinding.executeBindingsOn(this.mIncludeStateEmpty);
        ViewDataBinding.executeBindingsOn(this.mIncludeStateError);
        ViewDataBinding.executeBindingsOn(this.mIncludeStateLoading);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // viewModel is the id of the view model variable. Any other id returns false to tell the
        // caller it was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((NotificationSuccessDetailPresenter) value);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable NotificationSuccessDetailPresenter viewModel) {
        // Registering field 1 first makes later property changes on this presenter reach
        // onChangeViewModel. Passing null drops the old registration.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 is in every mask that reads the view model, so the next pass refreshes every
            // presenter-driven view.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Click handler for the choice text, which forwards to onToggleAutoExclude on the current
     * presenter.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public NotificationSuccessDetailPresenter mViewModel;

        public OnClickListenerImpl setViewModel(NotificationSuccessDetailPresenter value) {
            this.mViewModel = value;
            // Returns null for a null presenter, so no listener gets attached that would have no
            // presenter to call.
            return (this.mViewModel == null ? null : this);
        }

        @Override
        public void onClick(View arg0) {
            this.mViewModel.onToggleAutoExclude(arg0);
        }

    }

    /**
     * Click handler for the submit button, which forwards to onSendClick and follows the same null
     * rule as the other listener.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        public NotificationSuccessDetailPresenter mViewModel;

        public OnClickListenerImpl1 setViewModel(NotificationSuccessDetailPresenter value) {
            this.mViewModel = value;
            return (this.mViewModel == null ? null : this);
        }

        @Override
        public void onClick(View arg0) {
            this.mViewModel.onSendClick(arg0);
        }

    }
}
