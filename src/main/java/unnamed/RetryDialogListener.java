/*
 * Handles the two retry-dialog callbacks: onStart closes the activity, and onStop resubmits the
 * same records and OSS path held by the captured SubmitCallback.
 */
package unnamed;

public class RetryDialogListener implements ActivityCallbacks {

    public final SubmitCallback submitCallback;

    public RetryDialogListener(SubmitCallback submitCallback) {
        this.submitCallback = submitCallback;
    }

    @Override
    public void onStart() {
        this.submitCallback.presenter.activity.finish();
    }

    @Override
    public void onStop() {
        this.submitCallback.presenter.submitRecords(this.submitCallback.list, this.submitCallback.ossPath);
    }
}
