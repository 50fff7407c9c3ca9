package unnamed;

import com.alvilix.lib.model.dao.ChatContact;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat contacts kept on the phone.
 */
public class MsgContactListModel {
    public final PhoneCallDataStore dataStore;

    public MsgContactListModel(PhoneCallDataStore dataStore) {
        this.dataStore = dataStore;
    }

    public void loadContacts(DataCallback<List<ChatContact>> callback) {
        dataStore.loadChatContacts(callback);
    }

    public void deleteContact(ChatContact contact, DataCallback<Boolean> callback) {
        dataStore.removeChatContact(contact.getId(), callback);
    }

    /**
     * Deletes the contacts one by one; the callback hears once, after the last.
     */
    public void clearContacts(List<ChatContact> contacts, final DataCallback<Boolean> callback) {
        final List<ChatContact> rest = new ArrayList<>(contacts);
        if (rest.isEmpty()) {
            callback.onSuccess(Boolean.TRUE);
            return;
        }
        ChatContact first = rest.remove(0);
        dataStore.removeChatContact(first.getId(), new DataCallback<Boolean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Boolean data) {
                clearContacts(rest, callback);
            }

            @Override
            public void onError(ApiError2 error) {
                callback.onError(error);
            }
        });
    }
}
