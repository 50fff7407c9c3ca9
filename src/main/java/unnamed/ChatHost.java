package unnamed;

import android.content.Context;
import android.widget.EditText;

/**
 * The chat screen as ChatViewModel drives it.
 */
public interface ChatHost {
    Context getContext();

    EditText getInputEdit();

    void showToast(String message);

    /**
     * Sends the reply as an SMS from the phone.
     */
    void sendSms(String phone, String message);

    void scrollToBottom();
}
