package unnamed;

import android.app.Activity;
import android.view.Window;

public interface BaseView3 extends BaseView2, Notifier {
    void showMessage(String text);
    void showLoading();
    void hideLoading();
    void initView();
    void finishPage();
    void hideKeyboard();

    void hideProgress();

    /**
     * The account is limited (or disabled, with a null message): the screen explains it.
     */
    void showUserLimitedDialog(String message);

    void clearCode();

    void focusPasswordInput();

    void showPhoneKeyboard();

    void refreshCountdownLater();

    void hideVerifyPanel();

    /**
     * getWindow and getSystemService mirror the Activity methods of the same names.
     */
    Activity getActivity();
    Window getWindow();
    Object getSystemService(String name);
}
