/*
 * Data binding for a group prestore row driven by a single ItemStatus view model. setViewModel and
 * invalidateAll set dirty bits and request a rebind. executeBindings then takes and clears the
 * bits under a lock, reads the view model once, derives text and visibility values and pushes them
 * to the views. The active flag decides which containers show, isChecked drives the first switch
 * and the status text, and isReady drives the second switch.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.alvilix.app.BR;

public class GroupPrestoreBinding extends MemberHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView groupNameView;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout memberContainer;
    @NonNull
    public final LinearLayout detailContainer;
    @NonNull
    public final LinearLayout switchContainer;
    @NonNull
    public final TextView accountStatusView;
    @NonNull
    public final TextView memberCountView;

    @Override
    public void setViewModel(@Nullable ItemStatus Variable) {
        this.mViewModel = Variable;
        synchronized (this) {
            // Only the 0x1 bit is needed because executeBindings treats both low bits alike.
            mDirtyFlags |= 0x1L;
        }
        // viewModel is the id this class uses for the view model; setVariable matches the same id.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it, so several setter calls in a row
        // collapse into one pass.
        super.requestRebind();
    }

    public GroupPrestoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten binding slots: 0 is the root layout, 4 and 6 are the switches held by the
        // superclass, and the rest are the views below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public GroupPrestoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Switch) bindings[6]
            , (Switch) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured from the bindings array.
        this.rootLayout.setTag(null);
        this.groupNameView = (TextView) bindings[1];
        this.groupNameView.setTag(null);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        this.memberContainer = (LinearLayout) bindings[3];
        this.memberContainer.setTag(null);
        this.detailContainer = (LinearLayout) bindings[5];
        this.detailContainer.setTag(null);
        this.switchContainer = (LinearLayout) bindings[7];
        this.switchContainer.setTag(null);
        this.accountStatusView = (TextView) bindings[8];
        this.accountStatusView.setTag(null);
        this.memberCountView = (TextView) bindings[9];
        this.memberCountView.setTag(null);
        this.firstSwitch.setTag(null);
        this.secondSwitch.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view even before a view model is set.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int localId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only the view model id is accepted; any other id returns false and leaves the
            // binding unchanged.
            if (BR.viewModel == localId) {
                setViewModel((ItemStatus) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock lets a setViewModel call made during this pass set a
        // fresh bit and schedule another rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelActive = false;
        java.lang.String viewModelName = null;
        boolean viewModelIsReady = false;
        int viewModelCount = 0;
        java.lang.String viewModelCountViewResortingGroupMemberCountFormatVie = null;

        int viewModelActiveMemberContainerAndroidVisibil = 0;
        java.lang.String viewModelIsCheckedFreeUiViewResources = null;
        boolean viewModelIsChecked = false;
        int viewModelActiveDetailContainerAndroidVisibi = 0;
        ItemStatus viewModel = this.mViewModel;
        int viewModelActiveSwitchContainerAndroidVisibi = 0;

        // Either low bit triggers the whole recompute. With a null view model the defaults apply:
        // the name is null, the count formats as 0, the switch container shows and the status text
        // is the closed one.
        if ((dirtyFlags & 0x3L) != 0) {



                // The view model is read only here, so later changes to it show only after another
                // setViewModel or invalidateAll.
                if (viewModel != null) {
                    // read viewModel.active
                    viewModelActive = viewModel.isActive();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.isReady
                    viewModelIsReady = viewModel.isReady();
                    // read viewModel.isChecked
                    viewModelIsChecked = viewModel.isChecked();
                    // read viewModel.count
                    viewModelCount = viewModel.getCount();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelActive) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsChecked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.active ? View.VISIBLE : View.GONE
                viewModelActiveMemberContainerAndroidVisibil = ((viewModelActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.count
                viewModelCountViewResortingGroupMemberCountFormatVie = memberCountView.getResources().getString(com.alvilix.app.R.string.group_member_count_format, viewModelCount);
                // read viewModel.active ? View.VISIBLE : View.GONE
                viewModelActiveDetailContainerAndroidVisibi = ((viewModelActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.active ? View.GONE : View.VISIBLE
                viewModelActiveSwitchContainerAndroidVisibi = ((viewModelActive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isChecked ? open text : close text
                viewModelIsCheckedFreeUiViewResources = ((viewModelIsChecked) ? (accountStatusView.getResources().getString(com.alvilix.app.R.string.group_prestore_account_open)) : (accountStatusView.getResources().getString(com.alvilix.app.R.string.group_prestore_account_close)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Worked case: active true and isChecked false show the divider, member and detail
            // containers, hide the switch container, show the closed status text and leave the
            // first switch off.
            TextBindingAdapter.setText(this.groupNameView, viewModelName);
            // The divider and member container share one value, both following active.
            this.divider.setVisibility(viewModelActiveMemberContainerAndroidVisibil);
            this.memberContainer.setVisibility(viewModelActiveMemberContainerAndroidVisibil);
            this.detailContainer.setVisibility(viewModelActiveDetailContainerAndroidVisibi);
            this.switchContainer.setVisibility(viewModelActiveSwitchContainerAndroidVisibi);
            TextBindingAdapter.setText(this.accountStatusView, viewModelIsCheckedFreeUiViewResources);
            TextBindingAdapter.setText(this.memberCountView, viewModelCountViewResortingGroupMemberCountFormatVie);
            CompoundButtonBindingAdapter.setChecked(this.firstSwitch, viewModelIsChecked);
            // The second switch reflects isReady, independent of isChecked.
            CompoundButtonBindingAdapter.setChecked(this.secondSwitch, viewModelIsReady);
        }
    }
}
