package unnamed;

import android.os.Handler;

import com.alvilix.lib.model.dao.PhoneCall;

import java.util.List;

/**
 * The delivery-state detail screen as its view model sees it.
 */
public interface NotificationDetailView {
    Handler getHandler();

    void dismissLoadingOnUiThread();

    void refreshOnUiThread();

    void showBatchResult(int count, int total);

    void showCallListDialog(List<PhoneCall> phoneCalls, String title, int free, boolean vip);

    void callPhone(String phone);

    void showVipRequiredDialog(int freeCount, boolean vip);

    void onCallSelected(PhoneCall phoneCall);
}
