/*
 * Data-binding base for the list_cell_msg_chat_right layout. It exposes the avatar image, name
 * text and content text views, plus a bindable ChatViewModel2 that a subclass sets through
 * setModel. Every static factory ends in one of the deprecated overloads, which inflate or bind
 * that layout and cast the result. The shorter overloads supply
 * DataBindingDefaults.getDefaultComponent().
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

public abstract class ListCellMsgChatRightBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView nameText;

    @Bindable
    public ChatViewModel2 mModel;

    /**
     * The parameter order is avatar, name, content, which differs from the order the fields are
     * declared in, so callers must pass the views in this order.
     */
    public ListCellMsgChatRightBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatarImage, TextView nameText, TextView contentText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.contentText = contentText;
    }

    public abstract void setModel(@Nullable ChatViewModel2 model);

    @Nullable
    public ChatViewModel2 getModel() {
        return this.mModel;
    }

    @NonNull
    public static ListCellMsgChatRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ListCellMsgChatRightBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, as the overload with a null root would.
        return inflate(inflater, DataBindingDefaults.getDefaultComponent());
    }

    public static ListCellMsgChatRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListCellMsgChatRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListCellMsgChatRightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_msg_chat_right, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ListCellMsgChatRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListCellMsgChatRightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_msg_chat_right, null, false, component);
    }

    /**
     * Binds against the list_cell_msg_chat_right layout id, so the view should come from that
     * layout.
     */
    @Deprecated
    public static ListCellMsgChatRightBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListCellMsgChatRightBinding) ViewDataBinding.bind(component, view, R.layout.list_cell_msg_chat_right);
    }
}
