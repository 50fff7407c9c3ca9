package unnamed;

import com.alvilix.lib.model.dao.ChatMessage;

/**
 * What the chat list tells its view model.
 */
public interface ChatViewListener {
    /**
     * The screen is shown: load the conversation.
     */
    void onCreated();

    /**
     * A row changed (its send state).
     */
    void onItemChanged(int index, ChatMessage item);
}
