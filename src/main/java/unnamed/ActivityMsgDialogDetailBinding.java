/*
 * Holds typed references to the views of the activity_msg_dialog_detail layout plus a bindable
 * MsgDetailDialogViewModel, and creates instances either by inflating that layout or by binding a
 * view that was already inflated. Each overload without a component delegates to the matching one
 * that takes DataBindingDefaults.defaultComponent(). Inflation ends in
 * ViewDataBinding.inflateInternal and binding ends in the inherited bind. setViewModel is
 * abstract, so a concrete subclass decides how a new model reaches the views; getViewModel only
 * returns the field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityMsgDialogDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView actionView;

  @Bindable
  public MsgDetailDialogViewModel viewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The four views arrive already resolved
   * from the root and are stored in final fields, so they cannot be replaced after construction.
   */
  public ActivityMsgDialogDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TextView titleView, TextView messageView,
      TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.messageView = messageView;
    this.actionView = actionView;
  }

  public abstract void setViewModel(@Nullable MsgDetailDialogViewModel viewModel);

  @Nullable
  public MsgDetailDialogViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityMsgDialogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingDefaults.defaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgDialogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached to anything;
    // callers that need parent layout params use the overload taking root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_msg_dialog_detail, null, false, component);
  }

  @NonNull
  public static ActivityMsgDialogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingDefaults.defaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgDialogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_msg_dialog_detail, root, attachToRoot, component);
  }

  public static ActivityMsgDialogDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingDefaults.defaultComponent());
  }

  @Deprecated
  public static ActivityMsgDialogDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind result is cast, so the view must come from activity_msg_dialog_detail for
    // the cast to succeed.
    return (ActivityMsgDialogDetailBinding)bind(component, view, R.layout.activity_msg_dialog_detail);
  }
}
