package unnamed;

public final class PriorityRunnable implements Runnable {
    public final Runnable task;

    // The priority argument is not applied; the task always runs at the default priority.
    public PriorityRunnable(Runnable task, int priority) {
        super();
        this.task = task;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        // Sets the running thread to default priority, and it stays that way after the task
        // returns.
        android.os.Process.setThreadPriority(0);
        this.task.run();
    }
}
