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

    /**
     * getWindow and getSystemService mirror the Activity methods of the same names.
     */
    Activity getActivity();
    Window getWindow();
    Object getSystemService(String name);
}
