/*
 * Presenter for a chat screen that sends storage work to chatRepository and outgoing messages to
 * chatSender. It fills in the sender side from the current user held by userManager. Loading,
 * building, marking and deleting messages are single calls on the repository. sendMessage builds a
 * ChatSendMsgEntity and passes it, with the caller's callback, to chatSender.
 */
package unnamed;

import com.alvilix.lib.model.account.UserBaseEntity;
import com.alvilix.lib.model.dao.ChatMessage;
import com.alvilix.lib.model.msg.ChatContactEntity;
import com.alvilix.lib.model.msg.ChatSendMsgEntity;

import java.util.List;

import javax.inject.Inject;

public class ChatPresenter extends BasePresenter implements IChatMessagePresenter {
    public PhoneCallDataStore chatRepository;
    public Logger2 userManager;
    public PhoneSyncPresenter chatSender;

    @Inject
    public ChatPresenter(PhoneCallDataStore chatRepository, Logger2 userManager, PhoneSyncPresenter chatSender) {
        super();
        this.chatRepository = chatRepository;
        this.userManager = userManager;
        this.chatSender = chatSender;

        // Registers the repository and the sender with the base presenter; userManager is not
        // registered.
        registerModels(chatRepository, chatSender);
    }

    public void loadChatMessages(long threadId, DataCallback<List<ChatMessage>> callback) {
        // Messages for the thread come back through the callback, not as a return value.
        this.chatRepository.loadChatMessages(threadId, callback);
    }

    public ChatMessage buildChatMessage(ChatContactEntity chatContactEntity, String message, boolean isOutgoing) {
        // getUser() must return a user here, or the getPhone() call below throws. The stored entry
        // combines the contact's id, bind id and header with the user's phone and name, and the
        // repository returns it.
        UserBaseEntity userBaseEntity = this.userManager.getUser();
        return this.chatRepository.insertContactMessage(chatContactEntity.getId(), userBaseEntity.getPhone(), userBaseEntity.getName(), chatContactEntity.getBindId(), chatContactEntity.getHeader(), message);
    }

    public void sendMessage(ChatContactEntity chatContactEntity, String content, ResultCallback<String> callback) {
        ChatSendMsgEntity chatSendMsgEntity = new ChatSendMsgEntity();
        chatSendMsgEntity.setContent(content);
        // The courier phone is the logged-in user's phone; the customer phone is the contact's
        // account, not its id.
        chatSendMsgEntity.setCourierPhone(this.userManager.getUser().getPhone());
        chatSendMsgEntity.setCustomerPhone(chatContactEntity.getAccount());
        this.chatSender.sendChatMessage(chatSendMsgEntity, callback);
    }

    /**
     * Read and failed states are stored as the note strings "0" and "-4" through updateCallNote,
     * so code that reads them must compare these exact strings.
     */
    public void markMessageRead(long messageId) {
        this.chatRepository.updateCallNote(messageId, "0");
    }

    public void markMessageFailed(long messageId) {
        this.chatRepository.updateCallNote(messageId, "-4");
    }

    public void deleteChatMessage(long messageId) {
        this.chatRepository.removeCallAndRecord(messageId);
    }

    /**
     * Clears the contact's unread mark; the messages stay.
     */
    public void clearChatHistory(long contactId) {
        this.chatRepository.markChatRead(contactId);
    }
}
