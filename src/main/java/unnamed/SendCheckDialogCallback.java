/*
 * Handles the duplicate prompt. Confirming inserts the stored phone and type through finishSend,
 * and cancelling only marks the presenter dirty.
 */
package unnamed;

public class SendCheckDialogCallback implements PhoneSendHelper.ConfirmCallback {

    public final SendCheckCallback callback;

    public SendCheckDialogCallback(SendCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel() {
        callback.presenter.markDirty();
    }

    @Override
    public void onConfirm() {
        PrestoreSendPresenter.getViewOf(callback.presenter).onFrameSize(21, 500);
        PrestoreSendPresenter.getViewOf(callback.presenter).onFrameTime(40);
        callback.presenter.finishSend(callback.phone, callback.index);
    }
}
