package unnamed;

public final class PriorityRunnable implements Runnable {
    public final Runnable task;
    private final int priority;

    // The task runs at the given thread priority.
    public PriorityRunnable(Runnable task, int priority) {
        super();
        this.task = task;
        this.priority = priority;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        // Sets the running thread to the requested priority, and restores the previous one after
        // the task returns.
        int previous = android.os.Process.getThreadPriority(android.os.Process.myTid());
        android.os.Process.setThreadPriority(this.priority);
        try {
            this.task.run();
        } finally {
            android.os.Process.setThreadPriority(previous);
        }
    }
}
