/*
 * Concrete data binding for a layout whose root LinearLayout includes content_sendsetting; it
 * passes its SendConfigViewModel into the included binding. Pending work is kept as bits in
 * mDirtyFlags: 0x1 for an included-binding change, 0x2 for a view model change and 0x4 for
 * invalidate-all. Every write to the flags is made under the binding's lock. executeBindings takes
 * and clears the flags, pushes the view model into the included layout when 0x2 or 0x4 is set,
 * then runs the included bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

public class SendSettingBinding extends SendSettingBindingBase {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  @Nullable
  public static final SparseIntArray SPARSE_INCLUDES;
  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  static {
    // Two bound views: index 0 is the root, and it contains the content_sendsetting include bound
    // into slot 1.
    INCLUDES = new ViewDataBinding.IncludedLayouts(2);
    INCLUDES.setIncludes(0, new String[]{"content_sendsetting"},
        new int[]{1}, new int[]{R.layout.content_sendsetting});
    SPARSE_INCLUDES = null;
  }

  public SendSettingBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // mapBindings returns a two-element array, root LinearLayout at 0 and the included binding at
    // 1, which the other constructor unpacks.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, INCLUDES,
        SPARSE_INCLUDES));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    boolean variableSet = true;
    // Only the viewModel variable is accepted; any other id returns false, and a value of the
    // wrong type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((SendConfigViewModel) value);
    } else {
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
    // Checked outside the lock, because the included binding guards its own flags.
    if (includedLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits with 0x4; because executeBindings masks with 0x6, the next pass
      // pushes the view model.
      mDirtyFlags = 0x4L;
    }
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field ids follow the registration slots, with 1 registered for the view model in
      // setViewModel.
      case 0:
        return onSendSettingChanged((ContentSendsettingBinding) object, fieldId);
      case 1:
        return onViewModelChanged((SendConfigViewModel) object, fieldId);
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means changes arriving during this pass set fresh bits for the
      // next one.
      mDirtyFlags = 0;
    }
    SendConfigViewModel viewModel = this.viewModel;

    // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so the model is
    // pushed; with only 0x1 set the result is 0 and it is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
            includedLayout.setViewModel(viewModel);
    }
    // The included binding is executed on every pass, whatever the flags.
    ViewDataBinding.executeBindingsOn(includedLayout);
  }
  @Override
  public void setViewModel(@Nullable SendConfigViewModel ViewModel) {
    // Starts observing the new model in slot 1 and stops observing the previous one.
    updateRegistration(1, ViewModel);
      this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  public final boolean onSendSettingChanged(ContentSendsettingBinding SendSetting, int fieldId) {
    // Only BR._all marks this binding dirty; any other field id returns false and is ignored.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onViewModelChanged(SendConfigViewModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included layout gets the same lifecycle owner so its observers follow this one's
    // lifecycle.
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  public SendSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (ContentSendsettingBinding) bindings[1]
        );
    // Links the included binding to this one before the views are initialised.
    setContainedBinding(includedLayout);
      this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The root tag lets this binding be found again from its root view.
    setRootTag(root);
    // The first full bind is scheduled from construction.
    invalidateAll();
  }
}
