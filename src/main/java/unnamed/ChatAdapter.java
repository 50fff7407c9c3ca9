package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.lib.model.dao.ChatMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of a chat, received ones on the left and sent ones on the right. A tap on a row is
 * passed to the view model.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.Holder> {
    public static final int TYPE_LEFT = 0;
    public static final int TYPE_RIGHT = 1;

    public final ChatViewModel viewModel;
    public final List<ChatMessage> items = new ArrayList<>();

    public ChatAdapter(ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setItems(List<ChatMessage> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addItem(int index, ChatMessage item) {
        items.add(index, item);
        notifyItemInserted(index);
    }

    public ChatMessage getItem(int index) {
        return items.get(index);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return new ChatViewModel2(items.get(position)).isLeft() ? TYPE_LEFT : TYPE_RIGHT;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_LEFT) {
            return new Holder(ListCellMsgChatLeftBinding.inflate(inflater, parent, false));
        }
        return new Holder(ListCellMsgChatRightBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        final ChatMessage item = items.get(position);
        ChatViewModel2 row = new ChatViewModel2(item);
        if (holder.binding instanceof ListCellMsgChatLeftBinding) {
            ((ListCellMsgChatLeftBinding) holder.binding).setViewModel(row);
        } else {
            ((ListCellMsgChatRightBinding) holder.binding).setModel(row);
        }
        holder.binding.executePendingBindings();
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.accept(holder.getAdapterPosition(), item);
            }
        });
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
