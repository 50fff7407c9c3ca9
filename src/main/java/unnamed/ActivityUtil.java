package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

public final class ActivityUtil {

    public static final int REQUEST_RECORD_AUDIO = 1001;

    /**
     * The main screen, from which the microphone can be asked for when the context at hand is no
     * activity.
     */
    public static WeakReference<Activity> mainActivity = new WeakReference<>(null);

    public static boolean hasRecordAudioPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    public static void register(Activity activity) {
        mainActivity = new WeakReference<>(activity);
    }

    /**
     * Run before a speech recognizer is made: whether recording is allowed. Without the
     * permission and with ask set, it is asked for from the context's activity or the main screen.
     */
    public static boolean prepare(Context context, boolean ask) {
        if (hasRecordAudioPermission(context)) {
            return true;
        }
        Activity activity = context instanceof Activity ? (Activity) context : mainActivity.get();
        if (ask && activity != null && !activity.isFinishing()) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
        }
        return false;
    }
}
