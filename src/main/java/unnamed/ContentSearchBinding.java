/*
 * Data binding for the search screen layout. It ties a SearchViewModel to the fuzzy-search icon
 * and forwards the same model to the included content_search_v4 binding. Changes from the view
 * model and the included binding arrive through onFieldChange and set bits in dirtyFlags.
 * executeBindings later copies and clears those bits under the object lock and applies only the
 * updates they call for. Lifecycle owners and full invalidation are passed on to the included
 * binding as well.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ContentSearchBinding extends ActivitySearchV4Binding
{
  /**
   * Declares one include on the root view, slot 0, that binds content_search_v4 into view slot 2.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
    
  /**
   * Maps the toolbar id to view slot 3 so mapBindings can find it.
   */
  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;
    
  @NonNull
  public final CoordinatorLayout rootLayout;
  
  /**
   * Created once by executeBindings and reused across rebinds, which only swap its view model.
   */
  public ClickListener clickListener;
  
  /**
   * Bit 1: the included binding changed. Bit 2: the view model was replaced. Bit 4: view model
   * property fuzzySearchShow changed. Bit 8: full rebind. Starting at -1 sets every bit.
   */
  public long dirtyFlags = -1L;
  
  public ContentSearchBinding(@Nullable DataBindingComponent paramBindingComponent, @NonNull View paramView)
  {
    // mapBindings collects 4 views: slot 0 is the root layout, 1 the fuzzy-search icon, 2 the
    // included binding and 3 the toolbar.
    this(paramBindingComponent, paramView, ViewDataBinding.mapBindings(paramBindingComponent, paramView, 4, INCLUDES, VIEWS_WITH_IDS));
  }
  
  public ContentSearchBinding(DataBindingComponent paramBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The 2 passed to the base is the number of observed fields: 0 for the included binding and 1
    // for the view model.
    super(paramBindingComponent, paramView, 2, (BaseBinding)paramArrayOfObject[2], (ImageView)paramArrayOfObject[1], (Toolbar)paramArrayOfObject[3]);
    setContainedBinding(this.contentSearch);
    this.fuzzySearchIcon.setTag(null);
    this.rootLayout = ((CoordinatorLayout)paramArrayOfObject[0]);
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    // Sets the full-rebind bit so the first pass applies everything.
    invalidateAll();
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    // viewModel is the variable id that setViewModel also notifies. Any other id is rejected with
    // false.
    if (BR.viewModel == paramInt)
    {
      setViewModel((SearchViewModel)paramObject);
      return true;
    }
    return false;
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    // Pending if any bit of this binding is set, otherwise the answer comes from the included
    // binding.
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    if (this.contentSearch.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Overwrites instead of ORing, since bit 8 alone is in both masks of executeBindings and so
      // covers every update there.
      this.dirtyFlags = 8L;
    }
    this.contentSearch.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Field ids match those given to updateRegistration; setViewModel registers the model as 1.
    switch (paramInt1)
    {
    default: 
      return false;
    case 0: 
      return onChangeLoading((BaseBinding)paramObject, paramInt2);
    case 1: 
      return onChangeAccount((SearchViewModel)paramObject, paramInt2);
    }
  }
  
  @Override
  public void executeBindings()
  {
    long l;
    synchronized (this)
    {
      // Copying and clearing under the lock means a change during the pass sets fresh bits for the
      // next one.
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    SearchViewModel localSearchViewModel = this.mViewModel;
    // 0xE is bits 2, 4 and 8, so visibility is recomputed on replace, on property fuzzySearchShow
    // or on full rebind. 0xA is bits 2 and 8, so the listener and the child model change only on
    // replace or full rebind.
    long l1 = 0xE & l;
    // With no view model, i stays 0, which equals View.VISIBLE, so the icon is shown.
    int i = 0;
    ClickListener localClickListener = null;
    if (l1 != 0L)
    {
      if (localSearchViewModel != null) {
        i = localSearchViewModel.getFuzzyVisibility();
      }
      if (((l & 0xA) != 0L) && (localSearchViewModel != null))
      {
        ClickListener localCachedListener = this.clickListener;
        if (localCachedListener == null)
        {
          localCachedListener = new ClickListener();
          this.clickListener = localCachedListener;
        }
        localClickListener = localCachedListener.withViewModel(localSearchViewModel);
      }
    }
    // Example: a fuzzySearchShow change gives l = 4, and 4 & 0xA = 0, so this block is skipped and
    // only the visibility below is applied.
    if ((l & 0xA) != 0L)
    {
      this.contentSearch.setViewModel(localSearchViewModel);
      // A null listener, which comes from a null model, clears the icon's click handler.
      this.fuzzySearchIcon.setOnClickListener(localClickListener);
    }
    if (l1 != 0L) {
      this.fuzzySearchIcon.setVisibility(i);
    }
    // The included binding runs its own pending bindings in the same pass.
    ViewDataBinding.executeBindingsOn(this.contentSearch);
  }
  
  @Override
  public void setViewModel(@Nullable SearchViewModel paramSearchViewModel)
  {
    // Registers the new model as observed field 1 so its property changes reach onChangeAccount.
    updateRegistration(1, paramSearchViewModel);
    this.mViewModel = paramSearchViewModel;
    synchronized (this)
    {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner paramLifecycleSource)
  {
    super.setLifecycleOwner(paramLifecycleSource);
    this.contentSearch.setLifecycleOwner(paramLifecycleSource);
  }
  
  public final boolean onChangeLoading(BaseBinding paramBaseBinding, int paramInt)
  {
    // Only a whole-object change of the included binding sets bit 1; other property ids return
    // false.
    if (paramInt == BR._all)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onChangeAccount(SearchViewModel paramSearchViewModel, int paramInt)
  {
    if (paramInt == BR._all)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 2L;
        return true;
      }
    }
    // Property fuzzySearchShow sets only bit 4, so only the icon visibility refreshes.
    if (paramInt == BR.fuzzySearchShow)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 4L;
        return true;
      }
    }
    return false;
  }
  
  public static class ClickListener
    implements View.OnClickListener
  {
    public SearchViewModel viewModel;
    
    @Override
    public void onClick(View paramView)
    {
      this.viewModel.onClickFuzzySearch(paramView);
    }
    
    /**
     * For a null model it returns null so no listener is installed; otherwise it returns this
     * instance, now pointing at the new model.
     */
    public ClickListener withViewModel(SearchViewModel paramSearchViewModel)
    {
      this.viewModel = paramSearchViewModel;
      if (paramSearchViewModel == null) {
        return null;
      }
      return this;
    }
  }
  
  static
  {
    // The include table is sized for the 4 views that mapBindings collects.
    INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    INCLUDES.setIncludes(0, new String[] { "content_search_v4" }, new int[] { 2 }, new int[] { R.layout.content_search_v4 });
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.toolbar, 3);
  }
}
