package unnamed;

import android.content.Context;
import android.content.Intent;

import com.alvilix.lib.cspeakerlog.LogWatcherService;

/**
 * Starts and stops the logcat collection service (LogWatcherService) for the application.
 */
public class LogCollector {

    private static final LogCollector INSTANCE = new LogCollector();

    private Context context;

    public static LogCollector getInstance() {
        return INSTANCE;
    }

    public void start(Context context) {
        this.context = context.getApplicationContext();
        this.context.startService(new Intent(this.context, LogWatcherService.class));
    }

    /**
     * Does nothing when start was never called.
     */
    public void stop() {
        if (context != null) {
            context.stopService(new Intent(context, LogWatcherService.class));
            context = null;
        }
    }
}
