/*
 * Data binding for a chat screen with a title, a message list, an input box, a send button and
 * three included page-state layouts (loading, empty, error). Changes observed on the ChatViewModel
 * arrive through onFieldChange and set bits in mDirtyFlags. A later rebind runs executeBindings,
 * which snapshots and clears those bits, reads only the values whose bits are set and pushes them
 * to the views. setViewModel swaps the observed model and marks everything that depends on it
 * dirty. invalidateAll, setLifecycleOwner and executeBindings are each forwarded to the three
 * included bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import com.alvilix.app.BR;

public class StateListBinding extends ContentLayoutBinding {

    /**
     * Describes the three layouts included under the root; it is filled in by the static
     * initializer at the end of the class.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @Nullable
    public final StateLoadingLayoutBinding mboundView4;

    @Nullable
    public final StateEmptyLayoutBinding mboundView5;

    /**
     * Error layout from slot 7. showPageState receives it before the empty layout, so argument
     * order, not field order, decides which root plays which role.
     */
    @Nullable
    public final StateErrorLayoutBinding mboundView6;

    @NonNull
    public final LinearLayout mboundView0;

    @NonNull
    public final TextView titleView;
    /**
     * Click listener cached across rebinds, so a new view model re-targets the same instance
     * instead of allocating another.
     */
    public StateListBinding.ClickHandler mOldHandlerFInjectDoSendMessageViewModel;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x100.
     */
    public long mDirtyFlags = -1L;

    public StateListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 8 views (root, title, list, input, button and three includes) into
        // an array. The other constructor reads it by these indexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public StateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 makes the base binding track two observed objects: local field 0 is the view model
        // seen as BasePresenter2, and field 1 is the view model itself.
        super(bindingComponent, root, 2, (Button) bindings[4], (RecyclerView) bindings[2], (EditText) bindings[3]);
        mOldHandlerFInjectDoSendMessageViewModel = null;
        mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate each view.
        sendButton.setTag(null);
        chatList.setTag(null);
        messageInput.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView4 = (StateLoadingLayoutBinding) bindings[5];
        setContainedBinding(mboundView4);
        mboundView5 = (StateEmptyLayoutBinding) bindings[6];
        setContainedBinding(mboundView5);
        mboundView6 = (StateErrorLayoutBinding) bindings[7];
        setContainedBinding(mboundView6);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then each included binding. Pending work in
        // any of them means the screen is out of date.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask tested in executeBindings, so this forces every value to
            // be recomputed and every view to be set.
            mDirtyFlags = 256;
        }
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateRegistration calls: 0 in executeBindings and 1 in
        // setViewModel. Any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeUserData((BasePresenter2) object, fieldId);
            case 1:
                return onChangeViewModel((ChatViewModel) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeUserData(BasePresenter2 UserData, int fieldId) {
        // Bit 0x1 refreshes the UserData handed to the included layouts.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModel(ChatViewModel ViewModel, int fieldId) {
        // Each property maps to one bit: chatPhone 0x4, state 0x8, adapter 0x10, layoutManager
        // 0x20, sendHint 0x40 and sendEditEnable 0x80. stateVM shares 0x1 with the UserData
        // change, so it rebinds the included layouts. Any other property returns false and
        // requests no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.chatPhone) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.state) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.adapter) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.layoutManager) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.stateVM) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.sendHint) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.sendEditEnable) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being set then adds its bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatAdapter AdapterViewModel = null;
        RecyclerView.LayoutManager LayoutManagerViewModel = null;
        boolean IsShowingViewModelInt0 = false;
        BasePresenter2 UserData = null;
        int StateViewModelInt0 = 0;
        boolean LoadingViewModel = false;
        ChatViewModel ViewModel = this.viewModel;
        ClickHandler SendMessageViewModelInJectDoSendMessageViewMod = null;
        String ComposeTextViewModel = null;
        String viewModelTitleName = null;

        // Each mask below combines 0x100 (invalidate all), 0x2 (new view model) and the property's
        // own bit. For example, 0x10a = 0x100 | 0x8 (state) | 0x2.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x112L) != 0) {

                    if (ViewModel != null) {
                        AdapterViewModel = ViewModel.getAdapter();
                    }
            }
            if ((dirtyFlags & 0x122L) != 0) {

                    if (ViewModel != null) {
                        LayoutManagerViewModel = ViewModel.getLayoutManager();
                    }
            }
            if ((dirtyFlags & 0x103L) != 0) {

                    if (ViewModel != null) {
                        UserData = ViewModel;
                    }
                    // Registers the view model again as local field 0 under its BasePresenter2
                    // type, so its own changes reach onChangeUserData. When there is no model,
                    // null is passed.
                    updateRegistration(0, UserData);
            }
            if ((dirtyFlags & 0x10aL) != 0) {

                    if (ViewModel != null) {
                        StateViewModelInt0 = ViewModel.getLoadState();
                    }

                // the list is only visible while the state is 2
                IsShowingViewModelInt0 = (StateViewModelInt0) == (2);
                if((dirtyFlags & 0x10aL) != 0) {
                    if(IsShowingViewModelInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Turns the check into a View visibility. State 2 gives 0 (VISIBLE); any other
                // state, say 3, gives 8 (GONE). A null view model leaves state 0, which hides the
                // list.
                StateViewModelInt0 = ((IsShowingViewModelInt0) ? (0) : (8));
            }

            if ((dirtyFlags & 0x102L) != 0) {

                    if (ViewModel != null) {
                        // Reuses the cached handler and points it at the current model. With a
                        // null view model this block is skipped, so the send button's listener is
                        // later set to null.
                        SendMessageViewModelInJectDoSendMessageViewMod = mOldHandlerFInjectDoSendMessageViewModel;
                        if (mOldHandlerFInjectDoSendMessageViewModel == null) {
                            SendMessageViewModelInJectDoSendMessageViewMod = new ClickHandler();
                            mOldHandlerFInjectDoSendMessageViewModel = SendMessageViewModelInJectDoSendMessageViewMod;
                        }
                        SendMessageViewModelInJectDoSendMessageViewMod = SendMessageViewModelInJectDoSendMessageViewMod.bindViewModel(ViewModel);
                    }
            }
            if ((dirtyFlags & 0x106L) != 0) {

                    if (ViewModel != null) {
                        // The title is re-read on a chatPhone change (bit 0x4) as well as on a new
                        // view model.
                        viewModelTitleName = ViewModel.getTitleText();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (ViewModel != null) {
                        ComposeTextViewModel = ViewModel.getSendHint();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (ViewModel != null) {
                        // isLoading is true while the input holds text to send.
                        LoadingViewModel = ViewModel.isLoading();
                    }
            }
        }
        // Second pass: applies the values gathered above, each under the same mask that computed
        // it, so views whose inputs did not change are left untouched.
        if ((dirtyFlags & 0x182L) != 0) {

            // The send button's enabled state follows isLoading() directly. With no view model it
            // is false.
            this.sendButton.setEnabled(LoadingViewModel);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            this.sendButton.setOnClickListener(SendMessageViewModelInJectDoSendMessageViewMod);
            ViewBindingAdapters.bindInputHandler(this.messageInput, ViewModel, null);

        }
        if ((dirtyFlags & 0x10aL) != 0) {

            this.chatList.setVisibility(StateViewModelInt0);
            // Reads the load state again, because StateViewModelInt0 now holds a visibility value.
            // The roots are passed in the order loading, error, empty.
            ViewBindingAdapters.showPageState(ViewModel != null ? ViewModel.getLoadState() : 0,
                    mboundView4.getRoot(), mboundView6.getRoot(), mboundView5.getRoot());
        }
        if ((dirtyFlags & 0x112L) != 0) {

            this.chatList.setAdapter(AdapterViewModel);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            this.chatList.setLayoutManager(LayoutManagerViewModel);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.messageInput.setHint(ComposeTextViewModel);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // All three included layouts receive the same presenter object.
            this.mboundView4.setViewModel(UserData);
            this.mboundView5.setViewModel(UserData);
            this.mboundView6.setViewModel(UserData);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            TextBindingAdapter.setText(this.titleView, viewModelTitleName);
        }
        // The included bindings run their own pending work only after this binding has pushed
        // their variables.
        ViewDataBinding.executeBindingsOn(mboundView4);
        ViewDataBinding.executeBindingsOn(mboundView5);
        ViewDataBinding.executeBindingsOn(mboundView6);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller the
        // variable is not part of this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {

            this.setViewModel((ChatViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChatViewModel ViewModel) {
        // Moves observation to the new model before storing it, so later property changes arrive
        // as local field 1.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 is part of every mask, so every value is re-read from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so they observe against the same lifecycle.
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    public static class ClickHandler implements View.OnClickListener {
        public ChatViewModel viewModel;
        public ClickHandler bindViewModel(ChatViewModel ViewModel) {
            this.viewModel = ViewModel;
            // Returns itself for a non-null model and null otherwise, which lets the caller clear
            // the listener.
            return ((ViewModel) == (null)) ? (null) : (this);
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the bound model's onSendClicked.
            this.viewModel.onSendClicked(arg0);
        }
    }
    static {
        // Eight binding slots, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Under the root (index 0), slots 5, 6 and 7 hold the loading, empty and error layouts.
        // These are the slots the constructor casts to their binding classes.
        sIncludes.setIncludes(0, new String[]{"state_loading_layout", "state_empty_layout", "state_error_layout"}, new int[]{5, 6, 7}, new int[]{com.alvilix.app.R.layout.state_loading_layout, com.alvilix.app.R.layout.state_empty_layout, com.alvilix.app.R.layout.state_error_layout});
        sViewsWithIds = null;
    }
}
