package unnamed;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/**
 * An AsyncTask that hands its result to a target (a callback, or nothing) on the main thread:
 * deliver(target, result) runs once doInBackground has finished.
 */
public abstract class AsyncCallbackTask<Params, Progress, Result, Target> extends AsyncTask<Params, Progress, Result> {
    public final Target target;

    public AsyncCallbackTask(Target target) {
        this.target = target;
    }

    public abstract void deliver(Target target, Result result);

    @Override
    public void onPostExecute(Result result) {
        deliver(target, result);
    }

    @SafeVarargs
    public final AsyncTask<Params, Progress, Result> executeOn(Executor executor, Params... params) {
        return executeOnExecutor(executor, params);
    }
}
