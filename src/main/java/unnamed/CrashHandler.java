/*
 * Uncaught-exception handler that writes a crash report to the app's files directory. It then
 * passes the exception to the handler installed before it, so the usual crash behaviour still
 * follows.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

public final class CrashHandler implements java.lang.Thread.UncaughtExceptionHandler {

    public Thread.UncaughtExceptionHandler defaultHandler;
    public Context context;
    public static boolean isCrashing = false;

    public CrashHandler(Context context) {
        this.context = context;
        CrashLogHelper.prepare(context);
        // The previous handler is captured before this one replaces it, so the chain can continue.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        isCrashing = true;
        try {
            Context context = this.context;
            if (e != null) {
                String id = UUID.randomUUID().toString();
                String crash = new CrashLogHelper().buildCrashReport(context,e,id,0);
                String filesDir = context.getFilesDir() + "/crashLog/";
                Logger4.info("crash---> " + crash);
                CrashLogHelper.saveCrashLog(filesDir, id, crash);
            }
            if (this.defaultHandler != null) {
                this.defaultHandler.uncaughtException(t, e);
            }
        } catch (Throwable throwable) {
            // If building or saving the report throws, the previous handler still receives the
            // original exception.
            if (this.defaultHandler != null) {
                this.defaultHandler.uncaughtException(t, e);
            }

        }
    }
}
