/*
 * Backs a data-bound chat screen: it keeps the current contact, a ChatAdapter of messages and a
 * numeric load state, and it asks the presenter for the contact's messages. The presenter answers
 * through one shared observer, which fills the adapter and decides whether sending goes out as
 * SMS. setContact, onRefresh and onAdd all trigger loadMessages, while onCreated first clears the
 * stored history and then loads. The send button either hands the text to the host as an SMS, kept
 * in pendingText until flushPendingMessage shows it, or appends a local message at once and sends
 * it through the presenter, patching its status when the request ends.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.app.receiver.DatabaseReceiver;
import com.alvilix.lib.model.dao.ChatMessage;
import com.alvilix.lib.model.msg.ChatContactEntity;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import androidx.databinding.Bindable;

public class ChatViewModel extends BasePresenter2<ChatPresenter> implements IndexedConsumer<ChatMessage>, IndexChangeListener, ChatViewListener, DatabaseReceiver.ListChangeListener {
    public ChatHost host;
    public ChatAdapter adapter;
    public ChatContactEntity contact;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * True while the input box holds non-blank text, as set through setLoading from onTextChanged.
     */
    public boolean loading;

    /**
     * True when the newest incoming message in the last loaded list has way type INCOMING_MSG. It
     * switches sending to SMS through the host and changes the send hint.
     */
    public boolean lastIncoming;
    /**
     * Text handed to the host as an SMS that is not yet shown in the list. flushPendingMessage
     * appends it and empties this field.
     */
    public String pendingText;

    @Inject
    public ChatViewModel(ChatHost host, ChatPresenter presenter, @Named("VERTICAL") RecyclerView.LayoutManager layoutManager) {
        super(presenter);
        this.host = host;

        adapter = new ChatAdapter(this);
        this.layoutManager = layoutManager;

    }

    @Override
    public void onCreated() {
        // Both steps return early without a contact, so on a model whose contact is not yet set,
        // nothing happens here.
        clearChatHistory();
        loadMessages();
    }

    @Override
    public void onViewBound(View rootView) {
        super.onViewBound(rootView);
    }

    @Override
    public void onDetach() {

    }

    @Override
    public void onItemChanged(int index, ChatMessage item) {
        adapter.notifyItemChanged(index);
    }

    /**
     * A tapped received message counts as read.
     */
    @Override
    public void accept(int index, ChatMessage item) {
        // Ignores negative indexes, null items, items with a null id, and items for which
        // ChatViewModel2.isLeft is false. Only items that pass all of these reach the presenter.
        if (index < 0 || item == null || item.getId() == null || !new ChatViewModel2(item).isLeft()) {
            return;
        }
        presenter.markMessageRead(item.getId());
    }

    /**
     * 0 loading, 1 failure, 2 messages shown, 3 no messages.
     */
    public int loadState;

    @Bindable
    public int getLoadState() {
        return loadState;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyChange();
    }

    @Bindable
    public ChatAdapter getAdapter() {
        return adapter;
    }

    @Bindable
    public String getAccountLabel() {
        // Falls back to a fixed placeholder text when there is no contact or its account is blank.
        if (contact == null || PhoneTextUtils.isBlank(contact.getAccount())) {
            return "暂无号码";
        }
        return contact.getAccount();
    }

    @Bindable
    public String getTitleText() {
        // With no contact or a blank user name, the title comes from the string resource instead.
        if (contact == null || PhoneTextUtils.isBlank(contact.getUserName())) {
            return host.getContext().getString(R.string.title_activity_msg_chat);
        }
        return contact.getUserName();

    }

    @Bindable
    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    @Bindable
    public String getSendHint() {
        // The normal hint is shown while lastIncoming is false. The other resource is used once
        // SMS mode is on.
        if (!lastIncoming) {
            return host.getContext().getString(R.string.chat_send_hint);
        }
        return host.getContext().getString(R.string.chat_send_unbale_hint);
    }

    @MethodIndexes(R.id.btn_send_sms)
    public void onSendClicked(View view) {
        // With no network it only shows a toast and does not return, so the send still goes ahead.
        if (!NetworkUtils.isConnected(host.getContext())) {
            PhoneSendHelper.showNetErrorToast(host.getContext());
        }
        if (PhoneTextUtils.isBlank(host.getInputEdit().getText())) {
            return;
        }
        String content = host.getInputEdit().getText().toString();
        // SMS branch: the contact's account serves as the number and must be non-blank. The text
        // is saved in pendingText and the input is cleared before the host sends, so
        // flushPendingMessage can show the text afterwards.
        if (lastIncoming) {
            if (PhoneTextUtils.isBlank(contact.getAccount())) {
                host.showToast("获取联系人电话失败，无法发送短信");
                return;
            }
            this.pendingText = content;
            host.getInputEdit().setText("");
            host.sendSms(contact.getAccount(), content);

        } else {
            // Presenter branch: the message is built and appended at the end of the list before
            // the request, so it shows at once. The callback below then edits that same object.
            ChatMessage chatMsg = presenter.buildChatMessage(contact, content, lastIncoming);
            host.getInputEdit().setText("");
            adapter.addItem(adapter.getItemCount(), chatMsg);
            host.scrollToBottom();
            presenter.sendMessage(contact, content, new BaseReqCallback<String>() {
                @Override
                public void onReqError(ApiError2 error) {
                    super.onReqError(error);
                    // On failure the status becomes "-4" and the presenter marks the message
                    // failed by its id. notifyDataSetChanged redraws every row, because the item's
                    // index is not tracked.
                    chatMsg.setStatu("-4");
                    ChatViewModel.this.presenter.markMessageFailed(chatMsg.getId());
                    adapterOf(ChatViewModel.this).notifyDataSetChanged();
                    PhoneSendHelper.showError(hostOf(ChatViewModel.this).getContext(), error);
                }

                @Override
                public void onReqSuccess(String data) {
                    // On success only the status changes to "0"; no presenter call is made.
                    chatMsg.setStatu("0");
                    adapterOf(ChatViewModel.this).notifyDataSetChanged();
                }
            });
        }
    }


    /**
     * A message was stored for this chat (a push or a send): the list is read again.
     */
    @Override
    public void onRefresh() {
        loadMessages();
    }

    /**
     * Like onRefresh, any added message causes a full reload rather than a single insert.
     */
    @Override
    public void onAdd() {
        loadMessages();
    }

    @Override
    public void onClear() {
        // Empties the adapter with a null list and shows the no-messages state without asking the
        // presenter.
        adapter.setItems(null);
        setLoadState(3);
    }

    public final void loadMessages() {
        // No load happens without a contact, or when the contact id is zero or below.
        if (contact == null || contact.getId() <= 0) {
            return;
        }
        presenter.loadChatMessages(contact.getId(), messageListener);

    }

    /**
     * One shared observer instance receives every load started by loadMessages.
     */
    public DataCallback<List<ChatMessage>> messageListener = new ChatMessagesObserver();

    public class ChatMessagesObserver implements DataCallback<List<ChatMessage>> {
        @Override
        public void onStart() {
            setLoadState(0);
        }

        @Override
        public void onSuccess(List<ChatMessage> result) {
            // A null or empty result gives state 3. Otherwise the state becomes 2, the list
            // replaces the adapter's items, and the view scrolls to the bottom.
            if (result == null || result.size() <= 0) {
                setLoadState(3);
            } else {
                setLoadState(2);

                adapterOf(ChatViewModel.this).setItems(result);
                hostOf(ChatViewModel.this).scrollToBottom();

                // Find the most recent incoming message.
                ChatMessage last = null;
                // Scans backwards, skipping null entries, for the newest message whose way type is
                // any of the three incoming kinds. Only INCOMING_MSG turns SMS mode on: if the
                // newest incoming message is INCOMING_WEIXIN, lastIncoming becomes false even when
                // an older INCOMING_MSG exists. getWayType must be non-null for every message
                // scanned.
                for (int i = result.size() - 1; i >= 0; i--) {
                    if (result.get(i) == null) continue;
                    if (result.get(i).getWayType().equals("INCOMING_MSG")
                            || result.get(i).getWayType().equals("INCOMING_WEIXIN")
                            || result.get(i).getWayType().equals("INCOMING")) {
                        last = result.get(i);
                        break;
                    }
                }
                if (last != null && "INCOMING_MSG".equals(last.getWayType())) {
                    setLastIncoming(ChatViewModel.this, true);
                } else {
                    setLastIncoming(ChatViewModel.this, false);
                }
                // The hint depends on lastIncoming, so it is refreshed after lastIncoming is set.
                notifyPropertyChanged(BR.sendHint);
            }
        }

        @Override
        public void onError(ApiError2 error) {
            // Any load error shows state 1, and the adapter keeps its previous items.
            setLoadState(1);
        }
    }

    /**
     * Stores the contact and loads its messages at once. applyContact only stores the contact.
     */
    public void setContact(ChatContactEntity contact) {
        applyContact(contact);
        loadMessages();
    }


    public void applyContact(ChatContactEntity contact) {
        this.contact = contact;
        notifyPropertyChanged(BR.chatTitle);
    }


    public void clearChatHistory() {
        if (contact == null) return;
        presenter.clearChatHistory(contact.getId());
    }

    /**
     * These static accessors let the inner callbacks reach the outer model's adapter, host and
     * lastIncoming. setLastIncoming returns the value it stores.
     */
    public static ChatAdapter adapterOf(ChatViewModel model) {
        return model.adapter;
    }

    public static ChatHost hostOf(ChatViewModel model) {
        return model.host;
    }

    public static boolean setLastIncoming(ChatViewModel model, boolean val) {
        model.lastIncoming = val;
        return val;
    }

    /**
     * Refreshes both the send hint and the send-enable binding after the flag changes.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.sendHint);
        notifyPropertyChanged(BR.sendEditEnable);
    }

    /**
     * Builds a message from the pending text using the current lastIncoming, then clears
     * pendingText so a second call adds nothing. It then appends the message and scrolls down.
     * Blank or null pending text makes it a no-op.
     */
    public void flushPendingMessage() {
        if (!PhoneTextUtils.isBlank(pendingText)) {
            ChatMessage chatMsg = presenter.buildChatMessage(contact, pendingText, lastIncoming);
            pendingText = "";
            adapter.addItem(adapter.getItemCount(), chatMsg);
            host.scrollToBottom();
        }
    }

    @Override
    public void onTextChanged(View view, String editable) {
        if (PhoneTextUtils.isBlank(editable)) {
            setLoading(false);
        } else {
            setLoading(true);
        }
    }



}
