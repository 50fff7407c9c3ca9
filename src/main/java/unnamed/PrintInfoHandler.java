package unnamed;

import android.app.Activity;

import com.alvilix.app.ui.activity.print.p.XprinterManager;

/**
 * Handler of the printer info screen: it binds the Xprinter print service and Bluetooth to the
 * screen and takes up the printer saved last time.
 */
public class PrintInfoHandler {

    /** Called after each label of a batch with the totals so far. */
    public interface PrintProgressCallback {
        void onProgress(int successCount, int failCount);
    }

    public final Activity activity;

    public PrintInfoHandler(Activity activity) {
        this.activity = activity;
        XprinterManager manager = XprinterManager.getInstance();
        if (manager.listener == null) {
            manager.listener = () -> {
            };
        }
        manager.bind(activity);
        manager.loadSavedDevice();
    }
}
