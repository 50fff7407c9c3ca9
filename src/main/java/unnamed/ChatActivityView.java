package unnamed;

import android.app.Activity;

/**
 * The chat screen: a ChatHost that can also call the contact.
 */
public interface ChatActivityView extends ChatHost {
    Activity getActivity();

    void callPhone(String phone);
}
