package unnamed;

import com.alvilix.lib.model.dao.Message;

import java.util.List;

/**
 * The message center's store: the push messages kept on the phone.
 */
public class MessageModel {
    public final PhoneCallDataStore dataStore;
    public DataCallback<List<Message>> callback;

    public MessageModel(PhoneCallDataStore dataStore) {
        this.dataStore = dataStore;
    }

    public void setCallback(DataCallback<List<Message>> callback) {
        this.callback = callback;
    }

    /**
     * The messages already shown are stored as seen, then the list is read again.
     */
    public void loadMessages(List<Message> shown) {
        if (shown != null && !shown.isEmpty()) {
            dataStore.saveMessages(shown);
        }
        dataStore.loadMessages(callback);
    }
}
