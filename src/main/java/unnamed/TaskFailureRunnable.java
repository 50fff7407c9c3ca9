/*
 * A Runnable that, while holding the owner's lock, passes what Preconditions.l makes of task.q()
 * to the owner's failure listener, doing nothing when no listener is set.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class TaskFailureRunnable implements Runnable {
    public final Task task;
    public final TaskOwner owner;

    public TaskFailureRunnable(TaskOwner owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        // The null check and the call both happen under the owner's lock, so the listener is read
        // twice within the same locked section.
        synchronized (TaskOwner.getLock(this.owner)) {
            if (TaskOwner.getListener(this.owner) != null) {
                TaskOwner.getListener(this.owner).onFailure(Preconditions.l(this.task.q()));
            }
        }
    }
}
