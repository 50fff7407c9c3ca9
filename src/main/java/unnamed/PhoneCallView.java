/*
 * Declares a phone call list screen on top of FrameListener, Notifier, BaseView2 and MscListener:
 * listing, appending, updating, selecting and deleting PhoneCall entries, paging, empty and
 * loading states, speech input, dialogs and notices keyed by phone, flow code and serial number,
 * and access to its Activity and search view.
 */
package unnamed;

import android.app.Activity;

import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.notification.PhoneReqEntity;
import com.alvilix.lib.views.auto.EditAutoSearchView;

import java.util.List;

public interface PhoneCallView extends FrameListener, Notifier, BaseView2, MscListener {

    Activity getActivity();

    EditAutoSearchView getSearchView();

    void toggleSpeech();

    void clearCalls();

    void appendCalls(List<PhoneCall> call_list);

    void showCalls(List<PhoneCall> call_list);

    void showRequests(List<PhoneReqEntity> req_list, String info, int serial_no, boolean takeNumberSend);

    void handleSpeechText(String speechText);

    void updateCall(PhoneCall call);

    void dismissDialog();

    void updateSelection(long id, boolean selected);

    void deleteCall(PhoneCall ph_call);

    void showNotice(String phone, String flowCode, int serial_no);

    void showDialog(String phone, String flowCode, int serial_no);

    void hideLoading();

    void setTitle(CharSequence charsequence);

    void showPage(int page_no, int num_count);

    void showEmpty();

    void onRefresh();

    void hideKeyboard();

    void showMessage(String message);

    int getInputSource();
}
