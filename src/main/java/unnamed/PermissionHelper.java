package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.alvilix.app.ui.activity.setting.ErrorTipsDailogActivity;

/**
 * Asks for a permission the user refused: the tips dialog (ErrorTipsDailogActivity) with a title,
 * a message and the button to the settings, and the app's own settings page.
 */
public class PermissionHelper {

    /**
     * Shows the tips dialog; its buttons go to the callback (the settings button is onConfirm).
     */
    public static void showErrorTips(Activity activity, String title, String message,
                                     ErrorTipsDailogActivity.DialogCallback callback) {
        Intent intent = new Intent(activity, ErrorTipsDailogActivity.class);
        intent.putExtra("DIALOG_ISCLOSEMAIN", false);
        intent.putExtra("DIALOG_AUTHORIGHT_TITLE", title);
        intent.putExtra("DIALOG_AUTHORIGHT_MSG", message);
        ErrorTipsDailogActivity.setCallback(callback);
        activity.startActivity(intent);
    }

    /** Opens the app's details page in the system settings, where its permissions are granted. */
    public static void openPermissionSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
