package unnamed;

import android.app.Activity;

import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.notification.RecordEntity;

import java.util.List;

/**
 * The send-record search screen as its view model sees it.
 */
public interface SearchCallbacks {
    Activity getActivity();

    void onVibrate(long duration);

    void onPlayTone(int toneType, int durationMs);

    void onCallPhone(String phoneNumber);

    /** Marks the record picked up after asking. */
    void onTakeAway(RecordEntity record, int position);

    /** As onTakeAway, when the recipient also has call records to show first. */
    void onTakeAwayWithCalls(RecordEntity record, int position, List<PhoneCall> calls, String phoneNumber,
                             String date, String time);

    void requestRefresh();
}
