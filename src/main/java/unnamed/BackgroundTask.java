package unnamed;

import android.os.AsyncTask;

/**
 * An AsyncTask that start() runs on the shared thread pool, so several tasks run side by side.
 */
public abstract class BackgroundTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    @SafeVarargs
    public final void start(Params... params) {
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
