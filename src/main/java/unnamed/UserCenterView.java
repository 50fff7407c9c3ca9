package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * The user center (Mine tab) as its view model sees it.
 */
public interface UserCenterView {

    Context getContext();

    String getString(int resId);

    String formatString(int resId, Object... args);

    void openActivity(Class<?> cls);

    void openActivityWithBundle(Class<?> cls, Bundle bundle);

    void openActivityForResult(Class<?> cls, int requestCode);

    void startIntent(Intent intent);

    void showToastRes(int resId);

    void showProgress(String message);

    void showHeadImage(String url);

    void setBalanceVisible(boolean visible);

    void refreshViews();

    /**
     * Told when the template download that the sync button starts begins and ends.
     */
    DataCallback<Boolean> getSyncListener();
}
