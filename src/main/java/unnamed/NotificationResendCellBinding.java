/*
 * Data-binding class for the list_cell_notification_resend layout. It holds two image buttons, a
 * linear layout, an edit field and a title, plus a bindable PhoneCallEditHandler. The static
 * inflate and bind overloads all end in ViewDataBinding helpers for that same layout resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class NotificationResendCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton primaryButton;

  @NonNull
  public final ImageButton secondaryButton;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView titleText;

  /**
   * The value last given to setResendItem. Reading it through getResendItem does not refresh the
   * views.
   */
  @Bindable
  public PhoneCallEditHandler mResendItem;

  /**
   * The view arguments are stored in the order given. Generated code must pass them to match the
   * layout's views.
   */
  public NotificationResendCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton primaryButton, ImageButton secondaryButton,
      LinearLayout rootLayout, EditText editText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.rootLayout = rootLayout;
    this.editText = editText;
    this.titleText = titleText;
  }

  /**
   * This is abstract. The generated subclass stores the handler and marks its bindings dirty so
   * the views update on the next pass.
   */
  public abstract void setResendItem(@Nullable PhoneCallEditHandler resendItem);

  @Nullable
  public PhoneCallEditHandler getResendItem() {
    return mResendItem;
  }

  @NonNull
  public static NotificationResendCellBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the component overload with the default binding component, using no parent
    // and no attaching.
    return inflate(inflater, DataBindingDefaults.getDefaultComponent());
  }

  @NonNull
  public static NotificationResendCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated form, which fills in the default binding component for the caller.
    return inflate(inflater, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationResendCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. Otherwise root, when given,
    // only supplies layout params.
    return (NotificationResendCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_notification_resend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NotificationResendCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller must add the returned root view to a hierarchy later.
    return (NotificationResendCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_notification_resend, null, false, component);
  }

  public static NotificationResendCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingDefaults.getDefaultComponent());
  }

  @Deprecated
  public static NotificationResendCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type. The view should therefore be the root of a
    // list_cell_notification_resend layout.
    return (NotificationResendCellBinding) ViewDataBinding.bind(component, view, R.layout.list_cell_notification_resend);
  }
}
