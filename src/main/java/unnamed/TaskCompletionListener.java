/*
 * Callback for a Task: one method receives the completed task, and another is called when the task
 * is canceled.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;

public interface TaskCompletionListener<TResult> {
    void onComplete(@NonNull Task task);

    void onCanceled();
}
