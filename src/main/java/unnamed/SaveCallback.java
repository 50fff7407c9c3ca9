/*
 * Carries one pending number and its repeat flags through the presenter's repeat-flow-code query.
 * On success the returned flow code is shown in the repeat dialog, whose answer goes to
 * ConfirmationCallback, while an error adds the number without asking.
 */
package unnamed;

public class SaveCallback implements DataCallback<String> {
    public final PrestoreAddViewModel viewModel;
    public final boolean phoneRepeated;
    public final boolean flowCodeRepeated;
    public final String phone;
    public final int entryType;
    public SaveCallback(PrestoreAddViewModel viewModel,
                        boolean phoneRepeated,
                        boolean flowCodeRepeated,
                        String phone,
                       @EntryTypeDef int entryType
                        ) {

           this.viewModel=viewModel;
        this.phoneRepeated=phoneRepeated;
        this.flowCodeRepeated=flowCodeRepeated;
        this.phone=phone;
        this.entryType=entryType;

    }
    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(String flowCode) {
        PhoneSendHelper.showRepeatPhoneDialog(PrestoreAddViewModel.getView(viewModel).getActivity(), phoneRepeated, flowCodeRepeated, flowCode,
                new ConfirmationCallback(this));
    }

    @Override
    public void onError(ApiError2 error) {
        // A failed query does not block entry: the device vibrates and plays a tone, then the
        // number is saved anyway.
        PrestoreAddViewModel.getView(viewModel).vibrate(40L);
        PrestoreAddViewModel.getView(viewModel).playTone(21, 80);
        viewModel.addPhoneCall(phone, entryType);
    }
}
