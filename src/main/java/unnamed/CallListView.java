/*
 * Declares what a call-list screen must handle: adding, removing, checking and showing calls,
 * loading and empty states, messages and call counts, plus the Notifier, BaseView2, FrameListener
 * and RefreshListener callbacks.
 */
package unnamed;

import android.content.Context;

import com.alvilix.lib.model.dao.PhoneCall;

import java.util.List;

public interface CallListView extends Notifier, BaseView2, FrameListener, RefreshListener {
    void addCall(PhoneCall call);

    void hideLoading();

    void removeCall(PhoneCall call);

    void setItemChecked(int position, boolean checked);

    void showCalls(List<PhoneCall> calls, String phoneNumber, int callEnabled, boolean isRefresh);

    void showEmpty();

    void showMessage(String message);

    void updateCallCount(int phoneNumber, int offset);

    Context getContext();
}
