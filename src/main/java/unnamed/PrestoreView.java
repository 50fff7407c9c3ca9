package unnamed;

import android.app.Activity;

import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.views.auto.EditAutoSearchView;

/**
 * The add-to-prestore-group screen as its view model sees it.
 */
public interface PrestoreView {
    Activity getActivity();

    EditAutoSearchView getPhoneInput();

    boolean hasBoughtVoice();

    void prepareSpeech();

    void openMic();

    void closeMic();

    void onSpeechPartial(String text);

    void onSpeechText(String speechText);

    /** Asks before adding a number whose pickup code repeats. */
    void onRepeatCheck(String phone, String message, int entryType);

    /** Asks before adding a number whose index breaks the sequence. */
    void onIndexCheck(String phone, String message, int entryType);

    void onDeleteClick(PhoneCall item);

    void onEditCall(PhoneCall call);

    void scheduleRefresh();

    void scheduleListUpdate();

    void finishActivity();

    void vibrate(long millis);

    void playTone(int tone, int durationMs);

    int getInputSource();

    void stopInput();

    void hideKeyboard();

    void navigateForResult(Class cls, int requestCode);

    void showToastRes(int resId);

    void showMessage(String message);

    void showLoading();

    void hideLoading();

    void invalidateOptionsMenu();

    void setPauseMark(boolean mark);
}
