package unnamed;

import android.app.Activity;

import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.notification.PhoneReqEntity;
import com.alvilix.lib.views.auto.EditAutoSearchView;

import java.util.List;

/**
 * The typed-number send screen as its view model sees it.
 */
public interface NotificationSendView {
    Activity getActivity();

    EditAutoSearchView getPhoneInputView();

    boolean hasBoughtVoice();

    void scheduleInputRefresh();

    void updateSingleSend(boolean singleSend);

    void onVoiceCommand(String tag);

    void showPhoneCheck(String phone, boolean freshbackPhone, int type);

    void showDuplicatePhone(String phone, String oldPhone, int type);

    void showOldPhone(String phone, String oldPhone, int index);

    void showClearConfirm();

    void showDeleteConfirm(PhoneCall phoneCall);

    void showEditPhone(PhoneCall phone);

    void showSingleSendConfirm();

    void showSendConfirm(List<PhoneCall> phones, boolean multiSend);

    void showSendResult(List<PhoneReqEntity> phoneReqs, String phonesString, int size, boolean multiSend);

    void showPartialSuccess(int size, int successCount);

    void showBuyTips(long pay, boolean finishAfter);

    void playTone(int type, int durationMs);

    void vibrate(long millis);

    void showInfo();

    void onListFull();

    int getInputSource();

    void hideKeyboard();

    void navigateForResult(Class cls, int requestCode);

    void openActivity(Class cls);

    void showToastRes(int resId);

    void showMessage(String message);

    void showLoading();

    void hideLoading();

    void showProgress(boolean cancelable, String message);

    void invalidateOptionsMenu();

    void setPauseMark(boolean mark);
}
