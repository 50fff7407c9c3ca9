/*
 * Runnable that calls BackgroundJob.execute for its job and hands any Exception to
 * ErrorHandler.handle instead of letting it escape.
 */
package unnamed;

public final class TaskRunnable implements Runnable {

    public final BackgroundJob owner;
    public TaskRunnable(BackgroundJob job) {
        owner=job;
    }

    @Override
    public final void run() {
        try {
            BackgroundJob.execute(owner);
        } catch (Exception e) {
            ErrorHandler.handle(e);
        }
    }
}
