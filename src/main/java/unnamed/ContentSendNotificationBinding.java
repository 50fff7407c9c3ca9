/*
 * Holds typed references to the views of the content_send_notification layout and a bindable
 * SendPhoneCallViewModel, with static factories that either inflate that layout or bind an already
 * inflated view tree. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.content_send_notification. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setData; this
 * class only stores the view references and exposes the data field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.notification.SendTypeView;
import com.alvilix.lib.views.auto.EditAutoSearchView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class ContentSendNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView backPress;

  @NonNull
  public final Button backbutton;

  @NonNull
  public final TextView focusHint;

  @NonNull
  public final RecyclerView horizontal;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText logoView;

  @NonNull
  public final LinearLayout maskViewOptions;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout maskViewPreview;

  @NonNull
  public final TextView tipTextView;

  @NonNull
  public final RecyclerView mainHorizontal;

  @NonNull
  public final EditAutoSearchView searchView;

  @NonNull
  public final TextView focusPrompt;

  @NonNull
  public final TextView focusPromptImportDes;

  @NonNull
  public final TextView focusPromptOpenGuide;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final SendTypeView sendTypeView;

  /**
   * Current model for the layout's binding expressions, read back through getData; as a plain
   * field it starts as null, so callers must handle the unset case.
   */
  @Bindable
  public SendPhoneCallViewModel data;

  /**
   * Receives views already located by the data binding framework and stores each one in its
   * matching final field; it is reached through a concrete subclass, not called by application
   * code.
   */
  public ContentSendNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutFirst, LinearLayout layoutSecond, ImageView arrowImage, TextView backPress,
      Button backbutton, TextView focusHint, RecyclerView horizontal, ImageView imageView,
      EditText logoView, LinearLayout maskViewOptions, LinearLayout layoutContainer,
      LinearLayout maskViewPreview, TextView tipTextView, RecyclerView mainHorizontal,
      EditAutoSearchView searchView, TextView focusPrompt, TextView focusPromptImportDes,
      TextView focusPromptOpenGuide, TextView textTips, SendTypeView sendTypeView) {
    // _localFieldCount tells the base class how many observable local fields this binding tracks
    // for change notification.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.arrowImage = arrowImage;
    this.backPress = backPress;
    this.backbutton = backbutton;
    this.focusHint = focusHint;
    this.horizontal = horizontal;
    this.imageView = imageView;
    this.logoView = logoView;
    this.maskViewOptions = maskViewOptions;
    this.layoutContainer = layoutContainer;
    this.maskViewPreview = maskViewPreview;
    this.tipTextView = tipTextView;
    this.mainHorizontal = mainHorizontal;
    this.searchView = searchView;
    this.focusPrompt = focusPrompt;
    this.focusPromptImportDes = focusPromptImportDes;
    this.focusPromptOpenGuide = focusPromptOpenGuide;
    this.textTips = textTips;
    this.sendTypeView = sendTypeView;
  }

  /**
   * Implemented by the concrete binding class; the annotation allows null.
   */
  public abstract void setData(@Nullable SendPhoneCallViewModel data);

  @Nullable
  public SendPhoneCallViewModel getData() {
    return data;
  }

  @NonNull
  public static ContentSendNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentSendNotificationBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With attachToParent true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflateWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentSendNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast assumes the binding created for this layout extends this class; any other mapping
    // would throw ClassCastException here.
    return (ContentSendNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_send_notification, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ContentSendNotificationBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return (ContentSendNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_send_notification, root, attachToParent, component);
  }

  public static ContentSendNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentSendNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating a new one, so the view passed in must be
    // the root of content_send_notification.
    return (ContentSendNotificationBinding)ViewDataBinding.bind(component, view, R.layout.content_send_notification);
  }
}
