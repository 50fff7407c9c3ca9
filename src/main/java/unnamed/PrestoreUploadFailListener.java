/*
 * Dialog listener for a prestore request that ended in an error: onStart opens the prestore list
 * screen, and onStop retries savePrestoreGroup with the id, name and new-group flag kept by
 * PrestoreGroupCallback.
 */
package unnamed;

import com.alvilix.app.ui.activity.notification.NotificationPrestoreListActivity;

public class PrestoreUploadFailListener implements ActivityCallbacks {

    public final PrestoreGroupCallback callback;

    public PrestoreUploadFailListener(PrestoreGroupCallback callback){
        this.callback = callback;
    }

    @Override
    public void onStart() {
        callback.viewModel.peekView(callback.viewModel)
                .openActivity(NotificationPrestoreListActivity.class);
    }

    @Override
    public void onStop() {
        callback.viewModel.savePrestoreGroup(callback.localGroupId, callback.groupName, callback.isNewGroup);
    }
}
