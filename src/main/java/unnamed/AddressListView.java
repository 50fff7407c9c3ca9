package unnamed;

import android.app.Activity;

import com.alvilix.lib.model.delivery.AddressEntity;

/**
 * The address list screen as its view model sees it.
 */
public interface AddressListView extends Notifier, BaseView2 {
    Activity getActivity();

    void refresh();

    void showMessage(String message);

    void showMessageDialog(int messageResId);

    void showExitDialog(int messageResId);

    void showDeleteConfirm(AddressEntity entity);

    boolean isFromHome();

    void scheduleCheck();

    void scheduleRefresh();

    void scheduleResumeCheck();

    void initVibratorAndTone();

    void onFrameTime(long time);

    void onFrameSize(int tone, int fps);
}
