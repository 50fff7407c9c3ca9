package unnamed;

import android.app.Activity;

/**
 * Listener of the one-key (carrier number) login page that GyLoginHelper opens: the page reports
 * the number's gyuid and the carrier token once the user confirmed, or asks for the login to be
 * started again.
 */
public abstract class SlideVerifyBase {

    public final Activity activity;

    public SlideVerifyBase(Activity activity) {
        this.activity = activity;
    }

    public abstract void onVerifySuccess(String data, String timestamp);

    public abstract void relaunch();

    /**
     * The page failed or was left; the message is shown on the login screen.
     */
    public void onVerifyFailed(String message) {
        if (!PhoneTextUtils.isBlank(message)) {
            ToastUtils.showToast(activity, message);
        }
    }
}
