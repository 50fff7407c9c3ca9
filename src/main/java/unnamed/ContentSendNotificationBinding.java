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

/**
 * Binding for R.layout.content_send_notification. A subclass supplies setData, and each final
 * field keeps one view from that layout for the life of the binding.
 */
public abstract class ContentSendNotificationBinding extends ViewDataBinding {
  @jc3
  public final LinearLayout layoutFirst;

  @jc3
  public final LinearLayout layoutSecond;

  @jc3
  public final ImageView imageView;

  @jc3
  public final TextView titleView;

  @jc3
  public final Button actionButton;

  @jc3
  public final TextView subtitleView;

  @jc3
  public final RecyclerView recyclerView;

  @jc3
  public final ImageView closeImage;

  @jc3
  public final EditText inputEdit;

  @jc3
  public final LinearLayout layoutOptions;

  @jc3
  public final LinearLayout layoutContainer;

  @jc3
  public final LinearLayout layoutFooter;

  @jc3
  public final TextView hintView;

  @jc3
  public final RecyclerView listRecycler;

  @jc3
  public final EditAutoSearchView searchView;

  @jc3
  public final TextView textFirst;

  @jc3
  public final TextView textSecond;

  @jc3
  public final TextView textThird;

  @jc3
  public final TextView textFourth;

  @jc3
  public final SendTypeView sendTypeView;

  @nu
  public SendConfigViewModel data;

  /**
   * Arguments are matched to fields by position, so the caller must pass the views in this exact
   * order.
   */
  public ContentSendNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutFirst, LinearLayout layoutSecond, ImageView imageView, TextView titleView,
      Button actionButton, TextView subtitleView, RecyclerView recyclerView, ImageView closeImage,
      EditText inputEdit, LinearLayout layoutOptions, LinearLayout layoutContainer,
      LinearLayout layoutFooter, TextView hintView, RecyclerView listRecycler,
      EditAutoSearchView searchView, TextView textFirst, TextView textSecond,
      TextView textThird, TextView textFourth, SendTypeView sendTypeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.imageView = imageView;
    this.titleView = titleView;
    this.actionButton = actionButton;
    this.subtitleView = subtitleView;
    this.recyclerView = recyclerView;
    this.closeImage = closeImage;
    this.inputEdit = inputEdit;
    this.layoutOptions = layoutOptions;
    this.layoutContainer = layoutContainer;
    this.layoutFooter = layoutFooter;
    this.hintView = hintView;
    this.listRecycler = listRecycler;
    this.searchView = searchView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.sendTypeView = sendTypeView;
  }

  public abstract void setData(@ql3 SendConfigViewModel data);

  @ql3
  public SendConfigViewModel getData() {
    return data;
  }

  @jc3
  public static ContentSendNotificationBinding inflate(@jc3 LayoutInflater inflater) {
    // With no parent, the layout's root is inflated detached.
    return inflate(inflater, oq0.i());
  }

  @jc3
  public static ContentSendNotificationBinding inflateWithParent(@jc3 LayoutInflater inflater,
      @ql3 ViewGroup root, boolean attachToParent) {
    return inflateWithComponent(inflater, root, attachToParent, oq0.i());
  }

  @Deprecated
  @jc3
  public static ContentSendNotificationBinding inflate(@jc3 LayoutInflater inflater,
      @ql3 Object component) {
    // No parent is passed, so layout params on the root are not resolved against a container. The
    // cast fails if this layout yields a different binding type.
    return (ContentSendNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_send_notification, null, false, component);
  }

  @Deprecated
  @jc3
  public static ContentSendNotificationBinding inflateWithComponent(@jc3 LayoutInflater inflater,
      @ql3 ViewGroup root, boolean attachToParent, @ql3 Object component) {
    // With attachToParent true the inflated root is added to root; with false, root is only used
    // for layout params.
    return (ContentSendNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_send_notification, root, attachToParent, component);
  }

  public static ContentSendNotificationBinding bind(@jc3 View view) {
    return bind(view, oq0.i());
  }

  @Deprecated
  public static ContentSendNotificationBinding bind(@jc3 View view, @ql3 Object component) {
    // The cast assumes the view was inflated from content_send_notification.
    return (ContentSendNotificationBinding)ViewDataBinding.bind(component, view, R.layout.content_send_notification);
  }
}
