package unnamed;

import com.alvilix.lib.model.dao.ChatMessage;
import com.alvilix.lib.model.msg.ChatContactEntity;

import java.util.List;

/**
 * Chat messages of one contact: stored locally, sent through the server.
 */
public interface IChatMessagePresenter {
    void loadChatMessages(long threadId, DataCallback<List<ChatMessage>> callback);

    ChatMessage buildChatMessage(ChatContactEntity contact, String message, boolean isOutgoing);

    void sendMessage(ChatContactEntity contact, String content, ResultCallback<String> callback);

    void markMessageRead(long messageId);

    void markMessageFailed(long messageId);

    void deleteChatMessage(long messageId);

    void clearChatHistory(long contactId);
}
