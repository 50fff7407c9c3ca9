/*
 * Presents a list of stored messages. It owns a MessageAdapter and an injected vertical layout
 * manager, exposes both as bindable properties, and acts as the model's DataCallback. After
 * register sets the callback and starts a load, onStart, onSuccess and onError move the bindable
 * state between loading, data shown, empty and failure. Each change calls notifyChange.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.lib.model.dao.Message;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import androidx.databinding.Bindable;

public class MessageListPresenter extends BasePresenter2<MessageModel> implements DataCallback<List<Message>> {
    /**
     * Created in the constructor and kept for the presenter's life; setItemListener forwards to
     * it.
     */
    public MessageAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;

    @Inject
    public MessageListPresenter(@Named("VERTICAL") RecyclerView.LayoutManager layoutManager, MessageModel model) {
        super(model);
        this.layoutManager = layoutManager;
        this.adapter = new MessageAdapter();
    }

    public void onViewClick(View view) {

    }

    @Bindable
    public MessageAdapter getAdapter() {
        return adapter;
    }

    @Bindable
    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void register() {
        // onSuccess, onFailure and onStart only arrive after this registers the presenter as the
        // model's callback; the stored messages are then shown.
        model.setCallback(this);
        loadMessages();
    }

    public void loadMessages() {
        // Hands the model the adapter's current items list.
        model.loadMessages(adapter.items);
    }

    @Override
    public void onSuccess(List<Message> items) {
        // A null or empty list sets the empty state and leaves the adapter untouched, so earlier
        // rows stay in the adapter.
        if (items == null || items.size() <= 0) {
            setState(3);
        } else {
            setState(2);
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 0 loading, 1 failure, 2 data shown, 3 nothing to show.
     */
    public int state;
    public String emptyText;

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

    public void setItemListener(MessageAdapter.OnMessageActionListener listener) {
        adapter.setListener(listener);
    }

    @Override
    public void onError(ApiError2 error) {
        setState(1);
    }

    @Override
    public void onStart() {
        setState(0);
    }
}
