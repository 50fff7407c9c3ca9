/*
 * Data binding that maps seven slots and updates them from a MyGroupPresenter: the root layout, a
 * list, a LinearLayout, a title and three included state layouts. Setters and field-change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits under the lock, reads only the presenter values those bits cover and applies
 * only the matching view setters. The same presenter is also observed as a BasePresenter2 under
 * local field id 0 and passed to the three includes. Those includes are invalidated, checked and
 * executed together with this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the group screen to a MyGroupPresenter under variable id viewModel. The error, empty and
 * loading layouts are included and receive the presenter's view model.
 */
public class GroupStateBinding extends MyGroupLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout mRoot;
    @Nullable
    public final StateErrorLayoutBinding mErrorLayout;
    @Nullable
    public final MyGroupEmptyBinding mEmptyLayout;
    @Nullable
    public final StateLoadingLayoutBinding mLoadingLayout;
    @NonNull
    public final TextView mTitleView;
    // listeners
    public GroupClickListener mGroupClickListener;
    /**
     * 0x1 means the view model or presenter field stateVM changed; 0x2 means the presenter was
     * replaced or all its fields changed. 0x4 to 0x40 are presenter fields state, adapter,
     * layoutManager, creator and groupExist, and 0x80 is a full rebind. Higher bits record which
     * branch each condition took.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 0, the root, includes three layouts stored at binding indexes 4, 5 and 6. The 7 is
        // the total slot count, the same number the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"state_error_layout", "content_my_group_empty_layout", "state_loading_layout"}, new int[]{4, 5, 6}, new int[]{R.layout.state_error_layout, R.layout.content_my_group_empty_layout, R.layout.state_loading_layout});
        sViewsWithIds = null;
    }

    public GroupStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-entry array from the tagged views and the includes, and the second
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public GroupStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields: id 0 for the presenter seen as
        // BasePresenter2, and id 1 for it seen as MyGroupPresenter.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[1]
            );
        // Binding tags are cleared once the views are mapped, so they no longer hold the tag
        // strings.
        this.createButton.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mErrorLayout = (StateErrorLayoutBinding) bindings[4];
        // Registers each include as a child of this binding so that it is rebound along with this
        // binding.
        setContainedBinding(this.mErrorLayout);
        this.mEmptyLayout = (MyGroupEmptyBinding) bindings[5];
        setContainedBinding(this.mEmptyLayout);
        this.mLoadingLayout = (StateLoadingLayoutBinding) bindings[6];
        setContainedBinding(this.mLoadingLayout);
        this.mTitleView = (TextView) bindings[3];
        this.mTitleView.setTag(null);
        this.groupList.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first executeBindings applies every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: earlier bits can be dropped because 0x80 is
                // part of every mask tested in executeBindings.
                mDirtyFlags = 0x80L;
        }
        // The includes keep their own dirty state, so they must be invalidated separately.
        mErrorLayout.invalidateAll();
        mEmptyLayout.invalidateAll();
        mLoadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits under the lock, then each include in turn; any pending include
            // makes the whole binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mErrorLayout.hasPendingBindings()) {
            return true;
        }
        if (mEmptyLayout.hasPendingBindings()) {
            return true;
        }
        if (mLoadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, so the caller learns the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setGroup((MyGroupPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable MyGroupPresenter Group) {
        // Local field 1 now observes the new presenter; updateRegistration drops the observer on
        // the previous one, and null just clears it.
        updateRegistration(1, Group);
        this.mGroup = Group;
        synchronized(this) {
            // 0x2 is part of every mask in executeBindings, so a new presenter refreshes every
            // presenter-derived view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mErrorLayout.setLifecycleOwner(lifecycleOwner);
        mEmptyLayout.setLifecycleOwner(lifecycleOwner);
        mLoadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return makes the base class schedule a rebind; ids other than 0 and 1 never occur
        // because only those two are registered.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingField((BasePresenter2) object, fieldId);
            case 1 :
                return onChangeGroupField((MyGroupPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each presenter property to its own dirty bit, so a change to adapter (0x8) later resets
     * only the list adapter. Note that stateVM shares bit 0x1 with a whole-object change of field
     * 0. An unknown id returns false and schedules nothing.
     */
    public final boolean onChangeGroupField(MyGroupPresenter GroupField, int fieldId) {
        // field id _all stands for all properties
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.adapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.layoutManager) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.stateVM) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.creator) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.groupExist) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingField(BasePresenter2 LoadingField, int fieldId) {
        // Only a whole-object change (field _all) of the view model is handled; any other field id
        // is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyGroupPresenter group = mGroup;
        BasePresenter2 groupLoadingField = null;
        GroupClickListener groupOnGroupButtonClickAndroidViewViewOnClickListener = null;
        int groupRecyclerViewVisibility = 0;
        MemberAdapter groupAdapter = null;
        RecyclerView.LayoutManager groupLayoutManager = null;
        boolean groupHasGroup = false;
        String groupTitleText = null;
        boolean groupShowEmpty = false;
        boolean groupNoGroup = false;
        boolean showCreateButton = true;
        int createButtonVisibility = 0;

        // 0xff covers every presenter-level bit; bits above 0xff are only added to the local copy
        // during this pass.
        if ((dirtyFlags & 0xffL) != 0) {
            // Re-registers the presenter as local field 0 whenever it or stateVM may have changed.
            // With a null presenter the registration is cleared, and the includes receive null as
            // their view model.
            if ((dirtyFlags & 0x83L) != 0) {
                    if (group != null) {
                        groupLoadingField = group;
                    }
                    updateRegistration(0, groupLoadingField);
            }
            // A non-null presenter is bound into one reused GroupClickListener; with a null
            // presenter the listener stays null and the button loses its click handler.
            if ((dirtyFlags & 0x82L) != 0 && group != null) {
                    if (mGroupClickListener == null) {
                        mGroupClickListener = new GroupClickListener();
                    }
                    groupOnGroupButtonClickAndroidViewViewOnClickListener = mGroupClickListener.setGroup(group);
            }
            if ((dirtyFlags & 0x86L) != 0) {
                    // Only page state 2 shows the list. Any other state hides it, including a null
                    // presenter, which counts as 0. Example: state 2 gives VISIBLE and branch bit
                    // 0x200, while state 1 gives GONE and 0x100.
                    boolean groupStateListed = (group != null ? group.getPageState() : 0) == 2;
                if((dirtyFlags & 0x86L) != 0) {
                    if(groupStateListed) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    groupRecyclerViewVisibility = groupStateListed ? View.VISIBLE : View.GONE;
            }
            // With a null presenter the adapter and layout manager stay null, and the setters
            // below pass null to the list.
            if ((dirtyFlags & 0x8aL) != 0 && group != null) {
                    groupAdapter = group.getAdapter();
            }
            if ((dirtyFlags & 0x92L) != 0 && group != null) {
                    groupLayoutManager = group.getLayoutManager();
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (group != null) {
                        groupHasGroup = group.hasGroup();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(groupHasGroup) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // A null presenter counts as having no group, so the title falls back to
                    // group_createnew.
                    groupTitleText = mTitleView.getResources().getString(groupHasGroup ? R.string.group_add_courier : R.string.group_createnew);
            }
            // groupShowEmpty holds isGroupOwner, and it decides the create-button visibility
            // below.
            if ((dirtyFlags & 0xe2L) != 0) {
                    if (group != null) {
                        groupShowEmpty = group.isGroupOwner();
                    }
                if((dirtyFlags & 0xe2L) != 0) {
                    if(groupShowEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }
        // Bit 0x4000 is set only when isGroupOwner was false, so hasGroup is read again only in
        // that case.
        if ((dirtyFlags & 0x4000L) != 0) {
                if (group != null) {
                    groupHasGroup = group.hasGroup();
                }
            if((dirtyFlags & 0xc2L) != 0) {
                if(!groupHasGroup) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                groupNoGroup = !groupHasGroup;
        }
        // Worked cases: an owner gets VISIBLE whatever hasGroup is; a non-owner without a group
        // gets VISIBLE; a non-owner with a group gets GONE.
        if ((dirtyFlags & 0xe2L) != 0) {
                // shown to the group owner, or while no group exists yet
                if (!groupShowEmpty) {
                    showCreateButton = groupNoGroup;
                }
            if((dirtyFlags & 0xe2L) != 0) {
                if(showCreateButton) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                createButtonVisibility = showCreateButton ? View.VISIBLE : View.GONE;
        }
        // Each setter runs only when its mask has a dirty bit, so view state that did not change
        // is not reset.
        if ((dirtyFlags & 0xe2L) != 0) {
            this.createButton.setVisibility(createButtonVisibility);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.createButton.setOnClickListener(groupOnGroupButtonClickAndroidViewViewOnClickListener);
        }
        // All three includes share the presenter, or null, as their view model.
        if ((dirtyFlags & 0x83L) != 0) {
            this.mErrorLayout.setViewModel(groupLoadingField);
            this.mEmptyLayout.setViewModel(groupLoadingField);
            this.mLoadingLayout.setViewModel(groupLoadingField);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextBindingAdapter.setText(this.mTitleView, groupTitleText);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            this.groupList.setVisibility(groupRecyclerViewVisibility);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            this.groupList.setAdapter(groupAdapter);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            this.groupList.setLayoutManager(groupLayoutManager);
        }
        // The includes run their pending bindings now, after receiving the view model above, so
        // they are updated in the same pass.
        executeBindingsOn(mErrorLayout);
        executeBindingsOn(mEmptyLayout);
        executeBindingsOn(mLoadingLayout);
    }
    // Listener Stub Implementations
    public static class GroupClickListener implements android.view.View.OnClickListener{
        /**
         * The presenter that clicks are sent to; it is replaced whenever bits 0x82 trigger a
         * rebind.
         */
        public MyGroupPresenter value;
        /**
         * Returns null for a null presenter, so the view gets no click listener at all rather than
         * one that would dereference null.
         */
        public GroupClickListener setGroup(MyGroupPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onGroupButtonClick(arg0); 
        }
    }
}
