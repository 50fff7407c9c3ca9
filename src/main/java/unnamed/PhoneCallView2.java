/*
 * Declares the callbacks a phone-call screen offers: opening activities and finishing with a
 * result, toasts, enabled and disabled counters, delete, buy and call dialogs, a clear
 * confirmation with its scheduled message, a pause mark and a list of phone requests.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.notification.PhoneReqEntity;

import java.util.List;

public interface PhoneCallView2 extends BaseView2 {

    void openActivity(Class<?> cls, Bundle bundle);

    void showDeleteDialog(PhoneCall phoneCall, int position);

    Activity getActivity();
    void showToast(String content);

    void setCounters(int enabledCounter, int disabledCounter);
    void finishWithResult(Bundle data, int resultCode);
    void showBuyDialog(int count, boolean finish);
    void showPhoneCallDialog(PhoneCall phoneCall);

    void confirmClear();
    void setPauseMark(boolean value);
    void scheduleClearMessage();
    void showPhoneRequests(List<PhoneReqEntity> categories, String type, int id, boolean change);
}
