package unnamed;

import android.media.AudioManager;

import com.alvilix.app.ui.activity.setting.SettingActivity;

/**
 * The settings screen (SettingActivity) as its view model sees it.
 */
public interface SettingHost {

    SettingActivity getActivity();

    AudioManager getAudioManager();

    void scheduleRefresh();

    void showLogoutDialog();

    /**
     * The server has a newer version; forceUpdate when it must be installed.
     */
    void onUpdateAvailable(boolean forceUpdate, String updateMessage);

    void openActivity(Class cls);

    void showMessage(String message);

    void showProgress();

    void dismissProgress();
}
