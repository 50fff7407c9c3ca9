/*
 * Callback for the delete confirmation of one preset group. When onStop is called, a group with no
 * remote id (0 or less) is deleted locally at once. Otherwise a request is sent for the remote id,
 * and DeleteGroupCallback handles its reply.
 */
package unnamed;

import com.alvilix.lib.model.dao.PhonePrestoreGroup;

public class DeleteGroupListener implements ActivityCallbacks {

    public final PrestoreListPresenter presenter;
    public final PhonePrestoreGroup group;

    public DeleteGroupListener(PrestoreListPresenter presenter,
                               PhonePrestoreGroup group) {
        this.presenter = presenter;
        this.group = group;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {
        //删除
        if (group.getGroupId() <= 0) {
            presenter.model.deleteGroup(group.getId());
        } else {
            presenter.model.getGroupById(group.getGroupId(),
                    new DeleteGroupCallback(this));
        }
    }
}
