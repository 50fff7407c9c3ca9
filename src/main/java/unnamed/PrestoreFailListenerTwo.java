/*
 * ActivityCallbacks hook with the same two actions as PrestoreFailListenerOne. onStart opens the
 * prestore list screen from the callback's view model, and onStop calls saveOrCreateGroup again
 * with the stored group id and name.
 */
package unnamed;

import com.alvilix.app.ui.activity.notification.NotificationPrestoreListActivity;

public class PrestoreFailListenerTwo implements ActivityCallbacks {
    public final YdPrestoreGroupCallback callback;

    public PrestoreFailListenerTwo(YdPrestoreGroupCallback callback) {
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
