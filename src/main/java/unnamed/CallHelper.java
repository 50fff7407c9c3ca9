/*
 * Places phone calls from an Activity after checking the CALL_PHONE runtime permission. Both
 * public entry points share one permission branch: when the permission is missing they show an
 * explanation dialog or ask the system. When it is held, one asks the user to confirm in a dialog
 * and the other dials at once. Every dial ends in callPhoneDirect, which falls back to the
 * explanation dialog if the system refuses the call.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.setting.ErrorTipsDailogActivity;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

//拨打电话
public class CallHelper {

    /**
     * Request code for the CALL_PHONE prompt. The answer reaches the activity's
     * onRequestPermissionsResult with this value, and no method here handles it, so this class
     * never retries the call.
     */
    public static final int REQUEST_CODE = 1;

    /**
     * Holder class, so INSTANCE is built on first use, and JVM class initialisation runs that only
     * once even when getInstance is called concurrently.
     */
    public static class Holder {
        public static final CallHelper INSTANCE = new CallHelper();
    }

    public static CallHelper getInstance() {
        return CallHelper.Holder.INSTANCE;
    }

    public void callPhoneWithPermission(Activity activity, String phone) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // True after an earlier denial where the user did not choose to stop being asked; the
            // explanation dialog then replaces the system prompt.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CALL_PHONE)) {
                showPermissionRationale(activity);
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE);
            }
        } else {
            showCallConfirm(activity, phone);
        }
    }

    /**
     * Same permission branch as callPhoneWithPermission, but dials with no confirmation dialog
     * once the permission is held.
     */
    public void callPhoneDirectWithPermission(Activity activity, String phone) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CALL_PHONE)) {
                showPermissionRationale(activity);
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE);
            }
        } else {
            callPhoneDirect(activity, phone);
        }
    }

    public static void callPhoneAsOwner(CallHelper callHelper, Activity activity, String phone) {
        callHelper.callPhoneDirect(activity, phone);
    }

    public final void showCallConfirm(final Activity activity, final String phone) {
        new DialogHelper.DialogHelperBuilder(activity)
                .setTitle(activity.getString(R.string.action_phone_call))
                .setMessage(activity.getString(R.string.phone_call_local_confirm_format, phone))
                .setNegativeButton(activity.getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int n) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(activity.getString(R.string.action_phone_call), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int n) {
                        dialog.dismiss();
                        // The call goes through callPhoneDirect with no fresh permission check,
                        // relying on its SecurityException fallback.
                        CallHelper.callPhoneAsOwner(CallHelper.this, activity, phone);
                    }
                })
                .create()
                .show();
    }

    /**
     * ACTION_CALL dials without the dialer's confirmation and needs CALL_PHONE. If the permission
     * was revoked after the check, startActivity throws SecurityException and the explanation
     * dialog appears instead.
     */
    public final void callPhoneDirect(Activity activity, String phone) {
        try {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse(activity.getString(R.string.phone_call_format, phone)));
            activity.startActivity(intent);
        } catch (SecurityException e) {
            showPermissionRationale(activity);
        }
    }

    /**
     * Only cancelling this dialog has an effect, finishing the activity it was shown over; confirm
     * and dismiss do nothing.
     */
    public final void showPermissionRationale(final Activity activity) {
        PermissionHelper.showErrorTips(activity, "授权电话", "方便电话功能，请允许“云喇叭”授权电话",
                new ErrorTipsDailogActivity.DialogCallback() {
                    @Override
                    public void onCancel() {
                        activity.finish();
                    }

                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onDismiss() {

                    }
                });
    }
}
