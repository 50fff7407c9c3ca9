/*
 * Declares the data-binding class for the activity_notification_ydscan layout. It holds final
 * references to that layout's button, detect view, two images, content layout, RecyclerView and
 * preview, plus a bindable ScanSendViewModel. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Storing and
 * observing the view model is left to a concrete subclass through the abstract setViewModel, while
 * getViewModel only returns the field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrofen.expscanerlib.ui.DetectView;
import com.pelrofen.expscanerlib.ui.Preview;
import com.alvilix.app.R;

public abstract class NotificationYdscanBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final DetectView detectView;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Preview previewView;

  @Bindable
  public ScanSendViewModel mViewModel;

  /**
   * The views arrive already located in the inflated layout and are stored unchanged.
   * _localFieldCount tells the superclass how many observed fields the subclass registers.
   */
  public NotificationYdscanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, DetectView detectView, ImageView topImage, ImageView bottomImage,
      LinearLayout contentLayout, RecyclerView recyclerView, Preview previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.detectView = detectView;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.previewView = previewView;
  }

  public abstract void setViewModel(@Nullable ScanSendViewModel viewModel);

  @Nullable
  public ScanSendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationYdscanBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which passes a null parent and attachToRoot false, so
    // the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationYdscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationYdscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent; with false the parent
    // only supplies layout parameters.
    return ViewDataBinding.<NotificationYdscanBinding>inflateInternal(inflater, R.layout.activity_notification_ydscan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NotificationYdscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationYdscanBinding>inflateInternal(inflater, R.layout.activity_notification_ydscan, null, false, component);
  }

  public static NotificationYdscanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationYdscanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_notification_ydscan layout; bind finds or
    // creates its binding by that layout id, and the result is cast to this type.
    return (NotificationYdscanBinding)bind(component, view, R.layout.activity_notification_ydscan);
  }
}
