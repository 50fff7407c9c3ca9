/*
 * Backs a data-bound tips dialog hosted by ErrorTipsDailogActivity. The caller fills in the texts
 * and flags through the setters, the layout reads them through the @Bindable getters, and the
 * click handlers, tied to view IDs by MethodIndexes, forward to the activity's optional dialog
 * callback and close the dialog. The confirm path can also open the system settings page and then
 * have the main screen request permissions again. The cancelable flag controls both back-button
 * closing and canFinish.
 */
package unnamed;

import android.view.View;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.app.ui.activity.main.MainActivity;
import com.alvilix.app.ui.activity.setting.ErrorTipsDailogActivity;

import javax.inject.Inject;
import androidx.databinding.Bindable;

public class ErrorTipsViewModel extends BasePresenter {

    /**
     * Title and message have no fallback, so they show empty until set; the ignore and permission
     * labels fall back to string resources in their getters while blank.
     */
    public String message = "", title = "", ignoreText = "", permissionText = "";

    public boolean showProgress = false;
    public boolean ignoreVisible;
    /**
     * All three default to true: back closes the dialog, confirm opens the settings page, and
     * confirm then asks the main screen for permissions again.
     */
    public boolean returnToMain = true, cancelable = true, openSettings = true;

    public ErrorTipsDailogActivity activity;

    @Inject
    public ErrorTipsViewModel(ErrorTipsDailogActivity activity) {
        this.activity = activity;
    }

    @Bindable
    public String getIgnoreText() {
        // A blank label is replaced with the action_ignore resource and stored in the field, so
        // the lookup runs only until a non-blank value is present; setting a blank value brings
        // the fallback back.
        if (PhoneTextUtils.isBlank(ignoreText)) {
            ignoreText = CSpeakerApplication.getInstance().getString(R.string.action_ignore);
        }
        return ignoreText;
    }

    @Override
    public void onResume() {
    }

    @Bindable
    public String getPermissionText() {
        // Uses the same lazy fallback as the ignore label, with action_permission.
        if (PhoneTextUtils.isBlank(permissionText)) {
            permissionText = CSpeakerApplication.getInstance().getString(R.string.action_permission);
        }
        return permissionText;
    }

    @Bindable
    public boolean isShowProgress() {
        return showProgress;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getMessage() {
        return message;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    @MethodIndexes({R.id.txv_ignore})
    public void onCancelClick(View view) {
        // The callback is optional; the dialog is finished whether or not one is set.
        if (activity.getDialogCallback() != null) activity.getDialogCallback().onCancel();
        activity.finishDialog();
    }

    @MethodIndexes({R.id.txv_permission})
    public void onConfirmClick(View view) {
        //跳入系统管理授权页面
        if (activity.getDialogCallback() != null) {
            activity.getDialogCallback().onConfirm();
        }
        activity.finishDialog();

        if (openSettings) {
            PermissionPageUtils.openSettingsPage(activity.getContext());
        }

        // The main screen asks for the permissions again once the user is back from the settings.
        MainActivity mainActivity = MainActivity.instance;
        // MainActivity.instance is checked for null, so nothing is requested when no main screen
        // instance is set or when returnToMain is false.
        if (mainActivity != null && returnToMain) {
            mainActivity.requestPermissions();
        }
    }

    @MethodIndexes({R.id.cancel_btn2})
    public void onBackClick(View view) {
        // A non-cancelable dialog ignores this button; canFinish reports the same flag.
        if (cancelable) {
            activity.finishDialog();
        }
    }

    public void setIgnoreText(String ignoreText) {
        this.ignoreText = ignoreText;
        notifyPropertyChanged(BR.cancel);
    }


    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setPermissionText(String permissionText) {
        this.permissionText = permissionText;
        notifyPropertyChanged(BR.confirm);
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        notifyPropertyChanged(BR.isIgnoreVisible);
    }

    public void setReturnToMain(boolean returnToMain) {
        this.returnToMain = returnToMain;
    }

    public void setOpenSettings(boolean openSettings) {
        this.openSettings = openSettings;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.tips);
    }


    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(BR.title);
    }

    /**
     * The dialog may close by itself (finish) only when it is cancelable.
     */
    public boolean canFinish() {
        return cancelable;
    }

    /**
     * Whether the ignore button shows.
     */
    public void setIgnoreVisible(boolean ignoreVisible) {
        this.ignoreVisible = ignoreVisible;
        // Calls notifyChange rather than naming one property ID, so all bound properties are
        // signalled, isIgnoreVisible among them.
        notifyChange();
    }

    @Bindable
    public boolean isIgnoreVisible() {
        return ignoreVisible;
    }
}
