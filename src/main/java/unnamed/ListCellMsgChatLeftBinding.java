/*
 * View binding for the list_cell_msg_chat_left layout: it holds the avatar image, name text and
 * time text views and a bindable ChatViewModel2. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and bind ends in ViewDataBinding.bind, both with
 * R.layout.list_cell_msg_chat_left. Overloads without a component use
 * DataBindingDefaults.getDefaultComponent(). The view model is assigned through a subclass's
 * setViewModel and read back by getViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ListCellMsgChatLeftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @Bindable
  public ChatViewModel2 mViewModel;

  public ListCellMsgChatLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView nameText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  public abstract void setViewModel(@Nullable ChatViewModel2 viewModel);

  @Nullable
  public ChatViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListCellMsgChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument form, so the layout is inflated without a parent and not
    // attached.
    return inflate(inflater, DataBindingDefaults.getDefaultComponent());
  }

  @NonNull
  public static ListCellMsgChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCellMsgChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListCellMsgChatLeftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_msg_chat_left, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListCellMsgChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view gets no layout params from a
    // parent.
    return (ListCellMsgChatLeftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_msg_chat_left, null, false, component);
  }

  public static ListCellMsgChatLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingDefaults.getDefaultComponent());
  }

  @Deprecated
  public static ListCellMsgChatLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListCellMsgChatLeftBinding)ViewDataBinding.bind(component, view, R.layout.list_cell_msg_chat_left);
  }
}
