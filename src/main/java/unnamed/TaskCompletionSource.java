/*
 * Producer side of a Task that owns one TaskImpl and hands it out through getTask or taskOf. The
 * set methods complete it with a result or exception, and the try variants return the task's
 * boolean answer. The token constructor registers a CancelListener that holds this source.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;

public class TaskCompletionSource<TResult> {
   public final TaskImpl<TResult> task = new TaskImpl();

   public TaskCompletionSource() {
   }

   public TaskCompletionSource(@NonNull CancelToken cancellationToken) {
      cancellationToken.onCancelRequested(new CancelListener(this));
   }

   public static TaskImpl taskOf(TaskCompletionSource source) {
      return source.task;
   }

   @NonNull
   public Task<TResult> getTask() {
      return this.task;
   }

   public void setException(@NonNull Exception exception) {
      this.task.setException(exception);
   }

   public void setResult(@Nullable TResult result) {
      this.task.setResult(result);
   }

   public boolean trySetException(@NonNull Exception exception) {
      return this.task.trySetException(exception);
   }

   public boolean trySetResult(@Nullable TResult result) {
      return this.task.trySetResult(result);
   }
}
