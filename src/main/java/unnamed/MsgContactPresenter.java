package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.BR;
import com.alvilix.app.receiver.DatabaseReceiver;
import com.alvilix.app.ui.activity.msg.MsgChatActivity;
import com.alvilix.app.ui.activity.msg.MsgContactListActivity;
import com.alvilix.lib.model.dao.ChatContact;
import com.alvilix.lib.model.msg.ChatContactEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The chat contacts screen: lists the contacts, opens a contact's chat on a tap, asks to delete
 * it on a long press, and clears them all. Page state: 0 loading, 1 load error, 2 list, 3 empty.
 */
public class MsgContactPresenter extends BasePresenter
        implements DataCallback<List<ChatContact>>, DatabaseReceiver.ListChangeListener {
    public final MsgContactListActivity activity;
    public final MsgContactListModel model;
    public final RecyclerView.LayoutManager layoutManager;
    public final ContactAdapter adapter = new ContactAdapter();
    public int state;
    public String emptyText;
    public boolean registered;

    @Inject
    public MsgContactPresenter(MsgContactListActivity activity, MsgContactListModel model,
                               @Named("VERTICAL") RecyclerView.LayoutManager layoutManager) {
        super(model);
        this.activity = activity;
        this.model = model;
        this.layoutManager = layoutManager;
    }

    @Bindable
    public ContactAdapter getContacts() {
        return adapter;
    }

    @Bindable
    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Bindable
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        notifyChange();
    }

    @Bindable
    public String getEmptyText() {
        return emptyText;
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
        notifyChange();
    }

    /**
     * Results reach the list only after this.
     */
    public void register() {
        registered = true;
    }

    public void refreshContacts() {
        model.loadContacts(this);
    }

    public void deleteContact(ChatContact contact) {
        model.deleteContact(contact, refreshAfter);
    }

    public void clearContacts() {
        model.clearContacts(adapter.items, refreshAfter);
    }

    public final DataCallback<Boolean> refreshAfter = new DataCallback<Boolean>() {
        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(Boolean data) {
            refreshContacts();
        }

        @Override
        public void onError(ApiError2 error) {
            refreshContacts();
        }
    };

    @Override
    public void onStart() {
        if (adapter.getItemCount() == 0) {
            setState(0);
        }
    }

    @Override
    public void onSuccess(List<ChatContact> contacts) {
        if (!registered) {
            return;
        }
        adapter.setItems(contacts);
        setState(contacts == null || contacts.isEmpty() ? 3 : 2);
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onError(ApiError2 error) {
        setState(adapter.getItemCount() > 0 ? 2 : 1);
    }

    @Override
    public void onRefresh() {
        refreshContacts();
    }

    @Override
    public void onAdd() {
        refreshContacts();
    }

    @Override
    public void onClear() {
        refreshContacts();
    }

    public void openChat(ChatContact contact) {
        Intent intent = new Intent(activity, MsgChatActivity.class);
        intent.putExtra("CHAT_CONTACT_KEY", new ChatContactEntity(contact));
        activity.startActivity(intent);
    }

    public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.Holder> {
        public final List<ChatContact> items = new ArrayList<>();

        public void setItems(List<ChatContact> list) {
            items.clear();
            if (list != null) {
                items.addAll(list);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ListCellMsgChatContactBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final ChatContact contact = items.get(position);
            holder.binding.setVariable(BR.viewModel, contact);
            holder.binding.executePendingBindings();
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openChat(contact);
                }
            });
            holder.binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    activity.showDeleteDialog(contact);
                    return true;
                }
            });
        }

        public class Holder extends RecyclerView.ViewHolder {
            public final ListCellMsgChatContactBinding binding;

            public Holder(ListCellMsgChatContactBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
