/*
 * Keeps a pull-to-refresh list screen in step with an ActivityDependency view model and its
 * BasePresenter. Observer callbacks from the two registered objects reach onFieldChange, which
 * sets bits in mDirtyFlags and returns whether the change matters; setViewModel and invalidateAll
 * also set bits and ask for a rebind. executeBindings then takes the bits and reads from the view
 * model only the values they cover. It applies those values to the recycler, the swipe layout and
 * the content layout, passes the presenter to the three included layouts, and runs their bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

/**
 * Binds a list screen with pull-to-refresh and three included state layouts: empty, error and
 * loading. Bits in mDirtyFlags: 1 is a presenter change or view model field stateVM, 2 is the
 * view model replaced or its field _all, 4 is field state, 8 is field colorArray, 16 is field
 * refreshing, 32 is field goimWarningShow, and 64 is a full invalidate.
 */
public class StateRecyclerBinding extends ViewDataBindingBase3 {
   /**
    * Seven binding slots; slot 0, the root, includes the empty, error and loading layouts into
    * slots 4, 5 and 6.
    */
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   @Nullable
   public final StateEmptyLayoutBinding mEmptyLayout;
   @Nullable
   public final StateErrorLayoutBinding mErrorLayout;
   /**
    * Starts with every bit set until the constructor's invalidateAll replaces it with 64.
    */
   public long mDirtyFlags = -1L;
   @NonNull
   public final RelativeLayout mRoot;
   @Nullable
   public final StateLoadingLayoutBinding mLoadingLayout;

   static {
      sIncludes.setIncludes(0, new String[] { "state_empty_layout", "state_error_layout", "state_loading_layout" }, new int[] { 4, 5, 6 },
              new int[] { R.layout.state_empty_layout, R.layout.state_error_layout, R.layout.state_loading_layout });
      sViewsWithIds = null;
   }

   public StateRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills the seven slots: 0 is the root, 1 the swipe layout, 2 the recycler, 3
      // the content layout, and 4 to 6 the included bindings.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   public StateRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Two local fields are observed: slot 0 for the presenter and slot 1 for the view model,
      // matching onFieldChange.
      super(bindingComponent, root, 2, (RecyclerView)bindings[2], (LinearLayout)bindings[3], (SwipeRefreshLayout)bindings[1]);
      this.recyclerView.setTag((Object)null);
      this.contentLayout.setTag((Object)null);
      this.mRoot = (RelativeLayout)bindings[0];
      this.mRoot.setTag((Object)null);
      this.mEmptyLayout = (StateEmptyLayoutBinding)bindings[4];
      this.setContainedBinding(this.mEmptyLayout);
      this.mErrorLayout = (StateErrorLayoutBinding)bindings[5];
      this.setContainedBinding(this.mErrorLayout);
      this.mLoadingLayout = (StateLoadingLayoutBinding)bindings[6];
      this.setContainedBinding(this.mLoadingLayout);
      this.swipeRefreshLayout.setTag((Object)null);
      this.setRootTag(root);
      // Marks everything dirty so that the first executeBindings pass fills every view.
      this.invalidateAll();
   }

   public final boolean onChangePresenter(BasePresenter presenter, int fieldId) {
      // Only a whole-object change counts; any other presenter field id returns false and leaves
      // the flags as they are.
      if (fieldId == BR._all) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   public final boolean onChangeViewModel(ActivityDependency viewModel, int fieldId) {
      if (fieldId == BR._all) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         return true;
      } else if (fieldId == BR.state) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }

         return true;
      } else if (fieldId == BR.colorArray) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
         }

         return true;
      } else if (fieldId == BR.refreshing) {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
         }

         return true;
      } else if (fieldId == BR.goimWarningShow) {
         synchronized(this) {
            this.mDirtyFlags |= 32L;
         }

         return true;
      } else if (fieldId == BR.stateVM) {
         synchronized(this) {
            // Field stateVM shares bit 1 with presenter changes. It causes the presenter to be read
            // again and passed to the included layouts.
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // The own dirty bits are checked first; otherwise pending work in any of the three
         // included layouts still makes this true.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.mEmptyLayout.hasPendingBindings()) {
         return true;
      }

      if (this.mErrorLayout.hasPendingBindings()) {
         return true;
      }

      if (this.mLoadingLayout.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // This is an assignment, not an OR: bit 64 alone already selects every branch, since each
         // mask in executeBindings contains 0x40.
         this.mDirtyFlags = 64L;
      }

      this.mEmptyLayout.invalidateAll();
      this.mErrorLayout.invalidateAll();
      this.mLoadingLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local id 0 is the presenter registered in executeBindings and 1 the view model registered
      // in setViewModel; other ids are not observed here.
      switch(localFieldId) {
      case 0:
         return this.onChangePresenter((BasePresenter)object, fieldId);
      case 1:
         return this.onChangeViewModel((ActivityDependency)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Taking and clearing the bits under the lock means a change that arrives while binding
         // sets fresh bits for the next pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ActivityDependency viewModel = this.mViewModel;
      int[] colorSchemes = null;
      RecyclerView.LayoutManager layoutManager;
      boolean refreshing;
      BasePresenter presenter;
      int contentVisibility;
      ActivityDependency.GroupAdapter adapter;
      int refreshVisibility;
      // With none of the seven bits set, every value keeps a default and none of the setters below
      // runs; the included layouts still execute their own pending bindings.
      if ((0x7fL & dirtyFlags) != 0L) {
         // Adapter and layout manager are read only on a full invalidate or a new view model (mask
         // 0x42 = 64 | 2).
         if ((dirtyFlags & 0x42L) != 0L && viewModel != null) {
            adapter = viewModel.getAdapter();
            layoutManager = viewModel.getLayoutManager();
         } else {
            adapter = null;
            layoutManager = null;
         }

         if ((dirtyFlags & 0x43L) != 0L) {
            if (viewModel != null) {
               presenter = viewModel.getPresenter();
            } else {
               presenter = null;
            }

            // Registering the presenter in slot 0 moves the observer to the current presenter, so
            // its later changes arrive in onChangePresenter.
            this.updateRegistration(0, presenter);
         } else {
            presenter = null;
         }

         // Mask 0x62 covers a full invalidate, a replaced view model and goimWarningShow; content
         // is VISIBLE (0) when shown and GONE (8) otherwise, so a null view model hides it.
         long contentDirty = dirtyFlags & 0x62L;
         refreshVisibility = 8;
         if (contentDirty != 0L) {
            boolean contentShown;
            if (viewModel != null) {
               contentShown = viewModel.isContentShown();
            } else {
               contentShown = false;
            }

            if (contentDirty != 0L) {
               dirtyFlags |= contentShown ? 256L : 128L;
            }

            if (!contentShown) {
               contentVisibility = 8;
            } else {
               contentVisibility = 0;
            }
         } else {
            contentVisibility = 0;
         }

         long stateDirty = dirtyFlags & 0x46L;
         if (stateDirty != 0L) {
            // Only state 2 shows the swipe layout; for example state 1, or a null view model read
            // as 0, keeps refreshVisibility at 8 (GONE).
            boolean listState = (viewModel != null ? viewModel.getState() : 0) == 2;
            if (stateDirty != 0L) {
               dirtyFlags |= listState ? 1024L : 512L;
            }

            if (listState) {
               refreshVisibility = 0;
            }
         } else {
            // This 0 is never applied, because the setter below uses the same 0x46 mask.
            refreshVisibility = 0;
         }

         if ((dirtyFlags & 0x4aL) != 0L && viewModel != null) {
            colorSchemes = viewModel.getColorSchemes();
         }

         // Without a view model the spinner is turned off.
         if ((dirtyFlags & 0x52L) != 0L && viewModel != null) {
            refreshing = viewModel.isRefreshing();
         } else {
            refreshing = false;
         }
      } else {
         adapter = null;
         layoutManager = null;
         presenter = null;
         colorSchemes = null;
         refreshVisibility = 0;
         refreshing = false;
         contentVisibility = 0;
      }

      if ((dirtyFlags & 0x42L) != 0L) {
         this.recyclerView.setAdapter(adapter);
         this.recyclerView.setLayoutManager(layoutManager);
         // The view model itself serves as the swipe layout's refresh listener.
         this.swipeRefreshLayout.setOnRefreshListener(viewModel);
      }

      if ((dirtyFlags & 0x62L) != 0L) {
         this.contentLayout.setVisibility(contentVisibility);
      }

      if ((dirtyFlags & 0x43L) != 0L) {
         // All three included layouts get the same presenter, which is sent again on bit 1 so that
         // a stateVM change reaches them.
         this.mEmptyLayout.setViewModel(presenter);
         this.mErrorLayout.setViewModel(presenter);
         this.mLoadingLayout.setViewModel(presenter);
      }

      if ((0x46L & dirtyFlags) != 0L) {
         this.swipeRefreshLayout.setVisibility(refreshVisibility);
         // State is read again here, as 0 when there is no view model, and passed to showPageState
         // together with the three include roots.
         ViewBindingAdapters.showPageState(viewModel != null ? viewModel.getState() : 0,
                 mLoadingLayout.getRoot(), mErrorLayout.getRoot(), mEmptyLayout.getRoot());
      }

      if ((0x4aL & dirtyFlags) != 0L) {
         this.swipeRefreshLayout.setColorSchemeResources(colorSchemes);
      }

      if ((dirtyFlags & 0x52L) != 0L) {
         this.swipeRefreshLayout.setRefreshing(refreshing);
      }

      // These run after the presenter is passed above, so the included layouts apply it in this
      // same pass.
      ViewDataBinding.executeBindingsOn(this.mEmptyLayout);
      ViewDataBinding.executeBindingsOn(this.mErrorLayout);
      ViewDataBinding.executeBindingsOn(this.mLoadingLayout);
   }

   @Override
   public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.mEmptyLayout.setLifecycleOwner(lifecycleOwner);
      this.mErrorLayout.setLifecycleOwner(lifecycleOwner);
      this.mLoadingLayout.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public void setViewModel(@Nullable ActivityDependency viewModel) {
      // Registering slot 1 first moves the observer from the old view model to the new one before
      // the new one is stored.
      this.updateRegistration(1, viewModel);
      this.mViewModel = viewModel;
      synchronized(this) {
         // Bit 2 is in every mask used by executeBindings, so replacing the view model refreshes
         // all views.
         this.mDirtyFlags |= 2L;
      }

      // viewModel is the same variable id that setVariable accepts.
      this.notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      if (BR.viewModel == variableId) {
         this.setViewModel((ActivityDependency)variable);
         return true;
      } else {
         // Any other id is not a variable of this layout, and false tells the caller it was not
         // handled.
         return false;
      }
   }
}
