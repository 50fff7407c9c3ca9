/*
 * Data-binding class for the activity_invite_courier_v2 layout. It exposes the toolbar and the
 * included content layout's own binding, and holds the InviteCourierPresenter that the layout's
 * expressions read. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. When no component is given, the default one from
 * DataBindingDefaults is used. A concrete subclass supplies setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 *  activity_invite_courier_v2 布局的绑定类
 */
public abstract class ActivityInviteCourierV2Binding extends ViewDataBinding {
  @NonNull
  public final ContentInviteCourierV2Binding appBar;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public InviteCourierPresenter mViewModel;

  public ActivityInviteCourierV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentInviteCourierV2Binding appBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable InviteCourierPresenter viewModel);

  @Nullable
  public InviteCourierPresenter getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInviteCourierV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingDefaults.getDefaultComponent());
  }

  @NonNull
  public static ActivityInviteCourierV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingDefaults.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteCourierV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityInviteCourierV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_courier_v2, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInviteCourierV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityInviteCourierV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_courier_v2, null, false, component);
  }

  public static ActivityInviteCourierV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingDefaults.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteCourierV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_invite_courier_v2, because the binding is created for that
    // layout id.
    return (ActivityInviteCourierV2Binding)ViewDataBinding.bind(component, view, R.layout.activity_invite_courier_v2);
  }
}
