/*
 * Shows custom-layout toasts from a Context. Each method returns at once when the context is null,
 * inflates a layout whose root must be a TextView, sets the message, and picks gravity, offset and
 * duration. showToast and showToastWithDuration build their view with createToastView, and
 * showToastOnUiThread posts showToast to an activity's UI thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alvilix.app.R;

public abstract class ToastUtils {

    /**
     * Long duration
     */
    public static final int LONG_DURATION = 1;

    public static void showToast(Context context, String msg) {
        if(null == context) return;
        View toastRoot = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
        ((TextView) toastRoot).setText(msg);
        Toast toast = new Toast(context);
        // The offset of 140 is in raw pixels, so its on-screen distance changes with screen
        // density, unlike the dp-converted offsets below.
        toast.setGravity(Gravity.BOTTOM, 0, 140);
        toast.setView(createToastView(msg, context));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showLowToast(Context context, String msg) {
        if(null == context) return;
        View toastRoot = LayoutInflater.from(context).inflate(R.layout.toast_l_layout, null);
        ((TextView) toastRoot).setText(msg);
        Toast toast = new Toast(context);
        // Converts 60 dp to pixels for the bottom offset; at density 2.0 that is 120 px.
        toast.setGravity(Gravity.BOTTOM, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, context.getResources().getDisplayMetrics()));
        toast.setView(toastRoot);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showHighToast(Context context, String msg) {
        if(null == context) return;
        View toastRoot = LayoutInflater.from(context).inflate(R.layout.toast_xl_layout, null);
        ((TextView) toastRoot).setText(msg);
        Toast toast = new Toast(context);
        // Top offset of 210 dp; at density 3.0 it becomes 630 px.
        toast.setGravity(Gravity.TOP, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 210, context.getResources().getDisplayMetrics()));
        toast.setView(toastRoot);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * The duration goes straight to Toast.setDuration. LONG_DURATION equals Toast.LENGTH_LONG (1),
     * and Toast.LENGTH_SHORT is 0.
     */
    public static void showToastWithDuration(Context context, String msg, int duration) {
        if(null == context) return;
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.BOTTOM, 0, 140);
        toast.setView(createToastView(msg, context));
        toast.setDuration(duration);
        toast.show();
    }

    // 创建自定义toast
    public static View createToastView(String message, Context context) {
        // Inflated without a parent. The cast throws ClassCastException if the root of
        // toast_layout is not a TextView.
        View toastRoot = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
        ((TextView) toastRoot).setText(message);
        return toastRoot;
    }

    /**
     * Shows the toast on the UI thread of the activity.
     * @param activity UI Activity
     * @param message display content
     */
    public static void showToastOnUiThread(final Activity activity, final String message) {
        // show toast on UI Thread
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The activity must be non-null, because runOnUiThread is called on it before
                // showToast's null check can run.
                showToast(activity, message);
            }
        });
    }
}
