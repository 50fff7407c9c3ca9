/*
 * Runs a boolean task off the main thread; on completion, true calls onSuccess and false calls
 * onFailure.
 */
package unnamed;

import android.os.AsyncTask;

public class BackgroundTaskAsync extends AsyncTask<Void, Void, Boolean> {
    public TaskCallback callback;
    public BooleanTask task;


    public BackgroundTaskAsync(TaskCallback callback, BooleanTask failTask) {
        this.callback = callback;
        this.task = failTask;
    }


    @Override
    public Boolean doInBackground(Void... voids) {
        return task.execute();
    }

    @Override
    public void onPostExecute(Boolean isAppInfoAvailable) {
        super.onPostExecute(isAppInfoAvailable);
        if (isAppInfoAvailable) {
            callback.onSuccess();
            // cancel(true) follows either callback, after the background work has already
            // finished.
            cancel(true);
        } else {
            callback.onFailure();
            cancel(true);
        }
    }
}
