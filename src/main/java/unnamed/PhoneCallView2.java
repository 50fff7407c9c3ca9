package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.notification.PhoneReqEntity;

import java.util.List;

/**
 * Implementers also supply BaseView2's members. This interface does not extend BaseView.
 */
public interface PhoneCallView2 extends BaseView2 {
    void resetView();

    void openPage(Class<?> cls, Bundle bundle);

    void showPhoneCall(PhoneCall phoneCall, int addNum);

    Activity getActivity();
    void showToast(String content);

    /**
     * Both counters arrive in one call, so the view can update them together.
     */
    void setCounters(int enabledCounter, int disabledCounter);
    void handleResult(Bundle data, int id);
    void updateItem(int id, boolean inApply);
    void hidePhoneCall();
    void updatePhoneCall(PhoneCall phoneCall);
    void setPauseMark(boolean value);
    void showPhoneRequests(List<PhoneReqEntity> categories, String type, int id, boolean change);
}
