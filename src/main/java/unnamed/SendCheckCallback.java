/*
 * Receives the server's group-code reply for a duplicate phone entry. A successful reply opens the
 * duplicate dialog, whose confirm inserts the number through SendCheckDialogCallback. An error
 * skips the dialog and inserts the number at once through finishSend.
 */
package unnamed;

public class SendCheckCallback implements DataCallback<String> {

    public final PrestoreSendPresenter presenter;
    public final boolean blocked;
    public final boolean flowCodeDuplicate;
    public final String phone;
    /**
     * Holds the entry type given by sendWithFlowCheck and later passed to finishSend.
     */
    public final int index;

    public SendCheckCallback(PrestoreSendPresenter presenter, boolean blocked, boolean flowCodeDuplicate,
                             String phone, int index) {
        this.presenter = presenter;
        this.blocked = blocked;
        this.flowCodeDuplicate = flowCodeDuplicate;
        this.phone = phone;
        this.index = index;
    }

    @Override
    public void onStart() {

    }


    @Override
    public void onSuccess(String data) {
        PhoneSendHelper.showDuplicateDialog(PrestoreSendPresenter.getViewOf(presenter).getActivity(), blocked,
                flowCodeDuplicate, data, new SendCheckDialogCallback(this));
    }


    @Override
    public void onError(ApiError2 error) {
        PrestoreSendPresenter.getViewOf(presenter).onFrameTime(40);
        PrestoreSendPresenter.getViewOf(presenter).onFrameSize(21, 80);
        presenter.finishSend(phone, index);
    }
}
