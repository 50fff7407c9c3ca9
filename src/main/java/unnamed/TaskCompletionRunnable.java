/*
 * Delivers a completed Task to the listener stored in a ListenerHolder, inside a block
 * synchronized on ListenerHolder.getLock.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.tasks.Task;

public final class TaskCompletionRunnable implements Runnable {
    public final ListenerHolder holderRef;

    public final Task task;

    public TaskCompletionRunnable(ListenerHolder holderRef, Task task) {
        this.holderRef = holderRef;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (ListenerHolder.getLock(holderRef)) {
            ListenerHolder listenerHolder = holderRef;
            // The listener is fetched for the null check and again for the call, both under the
            // same lock; when it is null, nothing is called.
            if (ListenerHolder.getListener(listenerHolder) != null) {
                ListenerHolder.getListener(listenerHolder).onComplete(task);
            }
        }
    }
}
