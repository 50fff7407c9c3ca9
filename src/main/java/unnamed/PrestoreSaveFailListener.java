/*
 * Dialog listener for a prestore reply that came back unusable: onStart opens the prestore list
 * screen, and onStop runs savePrestoreGroup again with the id, name and new-group flag kept by the
 * failing PrestoreGroupCallback.
 */
package unnamed;

import com.alvilix.app.ui.activity.notification.NotificationPrestoreListActivity;

public class PrestoreSaveFailListener implements ActivityCallbacks {

    public final PrestoreGroupCallback callback;

    public PrestoreSaveFailListener(PrestoreGroupCallback callback){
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
