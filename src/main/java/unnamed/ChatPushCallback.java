package unnamed;

import com.alvilix.lib.model.gopush.ChatPushEntity;

/**
 * Told of each chat push once it is stored.
 */
public interface ChatPushCallback {
    void onSaved(ChatPushEntity push);
}
