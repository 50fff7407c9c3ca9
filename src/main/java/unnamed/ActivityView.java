/*
 * Extends BaseView2 and Notifier with message display and Activity access.
 */
package unnamed;

import android.app.Activity;

public interface ActivityView extends BaseView2, Notifier {


    void showMessage(String message);

    Activity getActivity();
}
