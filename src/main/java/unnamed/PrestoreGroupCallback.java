/*
 * Handles the server's answer to uploading the pending calls as a prestore group;
 * SendPhoneCallViewModel.savePrestoreGroup creates it with the group's local id, name and
 * new-group flag. A progress message shows while the request runs. On an error or a rejected
 * reply, a confirm dialog opens whose listener can open the prestore list or retry the same save
 * with the values kept here. On success the local records are linked to the server's group and the
 * prestore list screen opens.
 */
package unnamed;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.notification.NotificationPrestoreListActivity;
import com.alvilix.lib.model.notification.PrestoreGroupRspEntity;

public class PrestoreGroupCallback extends ApiSubscriber<PrestoreGroupRspEntity> {

    public final SendPhoneCallViewModel viewModel;
    public final long localGroupId;
    public final String groupName;
    public final boolean isNewGroup;

    public PrestoreGroupCallback(SendPhoneCallViewModel viewModel, long localGroupId, String groupName, boolean isNewGroup){
        this.viewModel = viewModel;
        this.localGroupId = localGroupId;
        this.groupName = groupName;
        this.isNewGroup = isNewGroup;
    }
    @Override
    public void onReqStart() {
        viewModel.peekView(viewModel).showProgress(false, "上传分组中");
    }

    @Override
    public void onReqError(ApiError2 re) {
        viewModel.peekView(viewModel).hideLoading();
        DialogHelper.showConfirm(viewModel.peekView(viewModel).getActivity(), R.string.prestore_failed_warning, true, new PrestoreUploadFailListener(this));
    }

    @Override
    public void onReqSuccess(PrestoreGroupRspEntity data) {
        viewModel.peekView(viewModel).hideLoading();
        // A null reply, a reply not marked ok, or a server group id of 0 or below all count as
        // failure; an ok reply with group id 0 still shows the failure dialog.
        if (data == null || !data.isOk() || data.getGroupId() <= 0) {
            DialogHelper.showConfirm(viewModel.peekView(viewModel).getActivity(), R.string.prestore_failed_warning,
                    true, new PrestoreSaveFailListener(this));
        }
        else {
            // updateCallRecord receives the local id, the id the server returned and the name, so
            // records kept under the local group can be tied to the server's group before the
            // pending list is emptied.
            viewModel.presenter.updateCallRecord(localGroupId, data.getGroupId(), groupName);
            viewModel.getCallHistory().clear();

            viewModel.peekView(viewModel).showToastRes(R.string.prestore_post_success);
            viewModel.peekView(viewModel).openActivity(NotificationPrestoreListActivity.class);
        }
    }
}
