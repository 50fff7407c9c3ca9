package unnamed;

import android.app.Activity;

import com.alvilix.lib.model.dao.PhoneCall;

import java.util.List;

/**
 * The resend-from-history screen as its presenter sees it.
 */
public interface ResendImportView {
    Activity getActivity();

    void onPhoneSelected(PhoneCall phoneCall);

    void confirmDelete(PhoneCall phoneCall);

    void confirmResend(PhoneCall phoneCall);

    void confirmClean();

    /** Refreshes the list shortly (several calls make one refresh). */
    void scheduleUiRefresh();

    void startSendList(List<PhoneCall> selectedList, String alias, int duration, boolean keep);

    void finishActivity();

    void vibrate(long millis);

    void playTone(int type, int duration);

    void showCountDialog(int countHandled, int countExisted);

    void showDialogMessage(int messageRes);
}
