package unnamed;

/**
 * Log of the push (goim) connection. Lines go to logcat under TAG and, once the log watcher file
 * util is initialised, to the service log file as well.
 */
public final class GoimLog {
    public static final String TAG = "-GOIM";

    /**
     * AppSettings switches this with the push log setting; when false nothing is logged.
     */
    public static volatile boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Logcat and file.
     */
    public static void logInfo(String msg) {
        logToLogcatAndFile(msg, true);
    }

    /**
     * The main connection events: logcat and file.
     */
    public static void logPrimary(String msg) {
        logToLogcatAndFile(msg, true);
    }

    /**
     * Logcat only.
     */
    public static void logNoFile(String msg) {
        if (enabled) {
            Logger3.info(TAG, msg);
        }
    }

    /**
     * Writes to the file when it is ready; toLogcat also sends the line to logcat.
     */
    public static void logToLogcatAndFile(String msg, boolean toLogcat) {
        if (!enabled) {
            return;
        }
        if (toLogcat) {
            Logger3.info(TAG, msg);
        }
        writeFile(msg);
    }

    /**
     * Writes to the file only; toLogcat also sends the line to logcat.
     */
    public static void writeFilePrimaryIf(String msg, boolean toLogcat) {
        logToLogcatAndFile(msg, toLogcat);
    }

    public static void writeFile(String msg) {
        LogWatcherFileUtil fileUtil = LogWatcherFileUtil.getInstance();
        if (fileUtil.isInitialized()) {
            fileUtil.writeLog(TAG, msg, false);
        }
    }
}
