/*
 * ActivityCallbacks hook bound to one YdPrestoreGroupCallback. onStart opens the prestore list
 * screen through the callback's view model, and onStop calls saveOrCreateGroup again with the
 * callback's group id and name.
 */
package unnamed;

import com.alvilix.app.ui.activity.notification.NotificationPrestoreListActivity;

public class PrestoreFailListenerOne implements ActivityCallbacks {
    public final YdPrestoreGroupCallback callback;

    public PrestoreFailListenerOne(YdPrestoreGroupCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
        YdSendViewModel.activityOf(this.callback.viewModel).launchActivity(NotificationPrestoreListActivity.class);
    }

    @Override
    public void onStop() {
        this.callback.viewModel.saveOrCreateGroup(this.callback.groupId, this.callback.groupName);
    }
}
