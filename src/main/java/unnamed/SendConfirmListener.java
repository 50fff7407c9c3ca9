/*
 * Answers the repeat-number dialog opened by SendNumberCallback: cancel empties the typed number
 * through markDirty, while confirm plays a tone, vibrates and saves the number with its entry type
 * as a single input.
 */
package unnamed;

public class SendConfirmListener implements PhoneSendHelper.ConfirmCallback {

    public final SendNumberCallback callback;

    public SendConfirmListener(SendNumberCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel() {
        callback.viewModel.markDirty();
    }

    @Override
    public void onConfirm() {
        callback.viewModel.peekView(callback.viewModel).playTone(21, 500);
        callback.viewModel.peekView(callback.viewModel).vibrate(40);
        callback.viewModel.saveSingleInput(callback.phone, callback.entryType);
    }
}
