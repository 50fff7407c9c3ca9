/*
 * Handles the detail fetch for one address that is about to be edited, using the presenter's view
 * for progress and messages. A b_fixed value of 1 asks for confirmation first through
 * ConfirmCallback, which later opens the editor itself; any other value opens the editor at once.
 * A null detail or a request error only shows the failure message.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.lib.model.delivery.AddressEntity;

public class AddressTemplateCallback extends BaseReqCallback<JSONObject> {
    public final AddressListFragmentPresenter presenter;
    public final AddressEntity entity;

    public AddressTemplateCallback(AddressListFragmentPresenter presenter, AddressEntity entity) {
        this.presenter = presenter;
        this.entity = entity;
    }

    @Override
    public void onReqStart() {
        presenter.view.showProgress();
    }

    @Override
    public void onReqSuccess(JSONObject object) {
        presenter.view.dismissProgress();
        if (null != object) {
            // getIntValue returns 0 when b_fixed is absent, so such a detail opens the editor
            // without asking.
            if (object.getIntValue("b_fixed") == 1) {
                // Passing this lets ConfirmCallback reach the same presenter and entity when the
                // dialog is closed.
                DialogHelper.showConfirm(presenter.view.getActivity(), "模板修改会替换预存定时模板，修改吗？", true, new ConfirmCallback(this));
            } else {
                // 打开编辑地址页面
                presenter.openEditAddress(entity);
            }
        } else {
            presenter.view.showMessage("查询模板状态失败,请稍后再试");
        }
    }

    @Override
    public void onReqError(ApiError2 e) {
        presenter.view.dismissProgress();
        presenter.view.showMessage("查询模板状态失败,请稍后再试");
    }
}
