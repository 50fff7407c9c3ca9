package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * The sent-batch list screen as its view model sees it.
 */
public interface SuccessListView {
    Activity getActivity();

    /** A load finished; the screen checks whether the list bottom is visible. */
    void onListLoaded();

    /** The push connection reports no signal; the screen asks the push service to reconnect. */
    void checkGoImConnection();

    /** The list has rows: the screen may show its first-use guide. */
    void requestGuide();

    void openActivityWithExtras(Class<?> cls, Bundle extras);
}
