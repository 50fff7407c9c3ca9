package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alvilix.app.R;

/**
 * The views and variables of the content_msg_chat_list layout, set once by the binding that extends this class.
 */
public abstract class ContentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button sendButton;
    @NonNull
    public final RecyclerView chatList;
    @NonNull
    public final EditText messageInput;
    @Bindable
    public ChatViewModel viewModel;

    public ContentLayoutBinding(Object bindingComponent, View root, int localFieldCount, Button sendButton, RecyclerView chatList, EditText messageInput) {
        super(bindingComponent, root, localFieldCount);
        this.sendButton = sendButton;
        this.chatList = chatList;
        this.messageInput = messageInput;
    }

    public abstract void setViewModel(@Nullable ChatViewModel viewModel);

    @Nullable
    public ChatViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.content_msg_chat_list, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ContentLayoutBinding bind(@NonNull View view) {
        return (ContentLayoutBinding) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.content_msg_chat_list);
    }
}
