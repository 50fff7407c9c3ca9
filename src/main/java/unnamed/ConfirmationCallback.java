/*
 * Answers the repeated-number dialog: confirming plays a tone, vibrates and adds the number held
 * by the SaveCallback, while cancelling only marks the screen's input as changed.
 */
package unnamed;

public class ConfirmationCallback implements PhoneSendHelper.ConfirmCallback {
    public final SaveCallback saveCallback;
       public  ConfirmationCallback(SaveCallback saveCallback){
           this.saveCallback=saveCallback;
    }
    @Override
    public void onConfirm() {
        PrestoreAddViewModel.getView(saveCallback.viewModel).playTone(21, 500);
        PrestoreAddViewModel.getView(saveCallback.viewModel).vibrate(40L);
        saveCallback.viewModel.addPhoneCall(saveCallback.phone,saveCallback.entryType);
    }

    @Override
    public void onCancel() {
        saveCallback.viewModel.markChanged();
    }
}
