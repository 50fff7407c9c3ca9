/*
 * Receives the flow code that queryFlowCode finds for a number sendWithRepeatCheck has flagged as
 * repeated. When the code arrives, the repeat dialog shows both repeat flags and the code and
 * leaves the decision to SendConfirmListener. On an error no dialog is shown: the number is saved
 * at once with the same tone and vibration the confirm path uses, so a failed lookup never blocks
 * entry.
 */
package unnamed;

public class SendNumberCallback implements DataCallback<String> {

    public final SendPhoneCallViewModel viewModel;
    public final boolean phoneRepeat, flowCodeRepeat;
    public final String phone;
    public final int entryType;

    public SendNumberCallback(SendPhoneCallViewModel viewModel, boolean phoneRepeat, boolean flowCodeRepeat, String phone, int entryType) {
        this.viewModel = viewModel;
        this.phoneRepeat = phoneRepeat;
        this.flowCodeRepeat = flowCodeRepeat;
        this.phone = phone;
        this.entryType = entryType;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(String flowCode) {
        PhoneSendHelper.showRepeatPhoneDialog(viewModel.peekView(viewModel).getActivity(),
                phoneRepeat,
                flowCodeRepeat,
                flowCode,
                new SendConfirmListener(this));
    }

    @Override
    public void onError(ApiError2 error) {
        viewModel.peekView(viewModel).playTone(21, 500);
        viewModel.peekView(viewModel).vibrate(40);
        viewModel.saveSingleInput(phone, entryType);
    }
}
