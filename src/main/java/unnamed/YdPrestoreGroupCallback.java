package unnamed;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.notification.NotificationPrestoreListActivity;
import com.alvilix.lib.model.notification.PrestoreGroupRspEntity;

/**
 * Result of uploading pending calls as a prestore group. A success with a server group id above 0
 * relinks local records from groupId to the server id, shows a toast and opens the prestore list.
 * Any other result shows a warning with a retry option.
 */
public class YdPrestoreGroupCallback extends BaseReqCallback<PrestoreGroupRspEntity> {

    public final long groupId;

    public final String groupName;
    public final YdSendViewModel viewModel;

    public YdPrestoreGroupCallback(YdSendViewModel yDSendViewModel, long id, String groupName) {
        this.viewModel = yDSendViewModel;
        this.groupId = id;
        this.groupName = groupName;
    }

    @Override
    public void onReqStart() {
        YdSendViewModel.activityOf(this.viewModel).showProgress(false, "上传分组中");
    }

    @Override
    public void onReqError(ApiError2 err) {
        YdSendViewModel.activityOf(this.viewModel).dismissProgressDialog();
        DialogHelper.showConfirm(YdSendViewModel.activityOf(this.viewModel), R.string.prestore_failed_warning, true, new PrestoreFailListenerTwo(this));
    }

    @Override
    public void onReqSuccess(PrestoreGroupRspEntity rst) {
        YdSendViewModel.activityOf(this.viewModel).dismissProgressDialog();
        // A null or failed response, or a group id of 0 or below, counts as failure.
        if (rst == null || !rst.isOk() || rst.getGroupId() <= 0) {
            DialogHelper.showConfirm(YdSendViewModel.activityOf(this.viewModel), R.string.prestore_failed_warning, true, new PrestoreFailListenerOne(this));
            return;
        }
        // Uses the local groupId passed in, which can be -1 for a new group.
        this.viewModel.presenter.updateCallRecord(this.groupId, rst.getGroupId(), this.groupName);
        YdSendViewModel.activityOf(this.viewModel).showToastRes(R.string.prestore_post_success);
        YdSendViewModel.activityOf(this.viewModel).launchActivity(NotificationPrestoreListActivity.class);
    }
}
