/*
 * Declares the UI operations that code driving a screen can call: progress display, toasts and
 * messages, refresh state, title and options menu. The two default loading methods route to
 * showProgress() and dismissProgress(), so an implementer supplies only those two.
 */
package unnamed;

import android.content.Context;

public interface BaseView2
{

    void showProgress();

    void showProgress(boolean cancelable);

    void showProgress(boolean cancelable, String message);

    void dismissProgress();
    default void showLoading() {
        showProgress();
    }
    default void hideLoading() {
        dismissProgress();
    }

    void showToast(String message);

    void showToastRes(int messageRes);

    void showToastFormat(int messageRes, Object... args);

    Context getContext();

    void showMessage(boolean isSuccess, String message);

    void showFormatted(int messageRes, Object... args);

    void setRefreshing(boolean isRefresh);

    void setTitleRes(int titleRes);

    void setTitle(String title);

    void invalidateOptionsMenu();

}
