package unnamed;

/**
 * An AsyncCallbackTask without parameters: runInBackground makes the result that deliver hands to
 * the target.
 */
public abstract class CallbackTask<Result, Target> extends AsyncCallbackTask<Void, Void, Result, Target> {

    public CallbackTask(Target target) {
        super(target);
    }

    public abstract Result runInBackground();

    @Override
    public Result doInBackground(Void... voids) {
        return runInBackground();
    }
}
