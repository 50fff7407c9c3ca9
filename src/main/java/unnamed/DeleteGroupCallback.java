/*
 * Handles the server reply while a preset group is being deleted. It shows and hides loading on
 * the presenter's view and reports failure with a message. Only an OK reply calls the model's
 * deleteGroup with the group's local id.
 */
package unnamed;

import com.alvilix.lib.model.notification.PrestoreGroupRspEntity;

public class DeleteGroupCallback extends BaseReqCallback<PrestoreGroupRspEntity> {

    public final DeleteGroupListener listener;

    public DeleteGroupCallback(DeleteGroupListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReqStart() {
        listener.presenter.view.showLoading();
    }

    @Override
    public void onReqError(ApiError2 error) {
        super.onReqError(error);
        listener.presenter.view.hideLoading();
        listener.presenter.view.showMessage("删除失败，请稍后重试");
    }

    @Override
    public void onReqSuccess(PrestoreGroupRspEntity data) {
        listener.presenter.view.hideLoading();
        // A null body counts as a failure, the same as a reply that is not OK.
        if (null == data || !data.isOk()) {
            listener.presenter.view.showMessage("删除失败，请稍后重试");
        } else {
            listener.presenter.model.deleteGroup(listener.group.getId());
        }

    }
}
