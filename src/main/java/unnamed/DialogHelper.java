package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.setting.ErrorTipsDailogActivity;

/**
 * The app's alert dialogs: a builder, message dialogs with one confirm button, and confirm
 * dialogs whose ActivityCallbacks hear onStop for confirm and onStart for cancel.
 */
public final class DialogHelper {

    public static class DialogHelperBuilder extends AlertDialog.Builder {
        public DialogHelperBuilder(Context context) {
            super(context);
        }
    }

    public static Dialog showMessage(Context context, CharSequence message) {
        return showMessage(context, message, null);
    }

    public static Dialog showMessage(Context context, int messageRes) {
        return showMessage(context, context.getString(messageRes), null);
    }

    public static Dialog showMessage(Context context, int messageRes, DialogInterface.OnClickListener listener) {
        return showMessage(context, context.getString(messageRes), listener);
    }

    /**
     * A null listener just closes the dialog.
     */
    public static Dialog showMessage(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        return new DialogHelperBuilder(context)
                .setMessage(message)
                .setPositiveButton(R.string.action_confirm, listener)
                .show();
    }

    /**
     * A message with confirm and cancel; the listener also hears when the dialog closes.
     */
    public static Dialog showConfirm(Context context, int messageRes, final DialogListener listener) {
        AlertDialog dialog = new DialogHelperBuilder(context)
                .setMessage(messageRes)
                .setPositiveButton(R.string.action_confirm, (d, which) -> listener.onConfirm())
                .setNegativeButton(R.string.action_cancel, (d, which) -> listener.onCancel())
                .create();
        dialog.setOnDismissListener(d -> listener.onClose());
        dialog.show();
        return dialog;
    }

    public static Dialog showConfirm(Context context, CharSequence message, boolean cancelable, ActivityCallbacks callbacks) {
        return showConfirm(context, null, message, cancelable, true, callbacks);
    }

    public static Dialog showConfirm(Context context, int messageRes, boolean cancelable, ActivityCallbacks callbacks) {
        return showConfirm(context, null, context.getString(messageRes), cancelable, true, callbacks);
    }

    public static Dialog showConfirm(Context context, CharSequence message, boolean cancelable, boolean cancelOnTouchOutside, ActivityCallbacks callbacks) {
        return showConfirm(context, null, message, cancelable, cancelOnTouchOutside, callbacks);
    }

    public static Dialog showConfirm(Context context, CharSequence title, CharSequence message, ActivityCallbacks callbacks) {
        return showConfirm(context, title, message, true, true, callbacks);
    }

    public static Dialog showConfirm(Context context, CharSequence title, CharSequence message, boolean cancelable, ActivityCallbacks callbacks) {
        return showConfirm(context, title, message, cancelable, true, callbacks);
    }

    public static Dialog showConfirm(Context context, int titleRes, int messageRes, boolean cancelable, boolean cancelOnTouchOutside, ActivityCallbacks callbacks) {
        return showConfirm(context, context.getString(titleRes), context.getString(messageRes), cancelable, cancelOnTouchOutside, callbacks);
    }

    public static Dialog showConfirm(Context context, CharSequence title, CharSequence message, boolean cancelable, boolean cancelOnTouchOutside, ActivityCallbacks callbacks) {
        Dialog dialog = createConfirm(context, title, message, cancelable, cancelOnTouchOutside, callbacks);
        dialog.show();
        return dialog;
    }

    /**
     * A confirm dialog (cancel goes to onStart, confirm to onStop); onDismiss hears every close.
     */
    public static Dialog showRetryDialog(Context context, CharSequence message, CharSequence title, ActivityCallbacks callbacks,
                                         DialogInterface.OnDismissListener onDismiss) {
        Dialog dialog = createConfirm(context, title, message, true, true, callbacks);
        dialog.setOnDismissListener(onDismiss);
        dialog.show();
        return dialog;
    }

    public static Dialog createConfirm(Context context, CharSequence message, boolean cancelable, boolean cancelOnTouchOutside, ActivityCallbacks callbacks) {
        return createConfirm(context, null, message, cancelable, cancelOnTouchOutside, callbacks);
    }

    /**
     * Built, not shown. A null title leaves the dialog without one; callbacks may be null.
     */
    public static Dialog createConfirm(Context context, CharSequence title, CharSequence message, boolean cancelable, boolean cancelOnTouchOutside, final ActivityCallbacks callbacks) {
        AlertDialog dialog = new DialogHelperBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setNegativeButton(R.string.action_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callbacks != null) {
                            callbacks.onStart();
                        }
                    }
                })
                .setPositiveButton(R.string.action_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callbacks != null) {
                            callbacks.onStop();
                        }
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(cancelable && cancelOnTouchOutside);
        return dialog;
    }

    /**
     * Confirm and cancel go to the callback's onConfirm and onCancel, and every close to onDismiss.
     */
    public static Dialog showDialog(Context context, CharSequence title, CharSequence message, final ErrorTipsDailogActivity.DialogCallback callback) {
        AlertDialog dialog = new DialogHelperBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(R.string.action_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onCancel();
                    }
                })
                .setPositiveButton(R.string.action_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onConfirm();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        callback.onDismiss();
                    }
                })
                .show();
        return dialog;
    }
}
