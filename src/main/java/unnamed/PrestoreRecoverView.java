package unnamed;

import android.content.Context;

/**
 * The prestore-recover screen as its presenter sees it.
 */
public interface PrestoreRecoverView {
    Context getContext();

    void refresh();

    void showToast(String msg);
}
