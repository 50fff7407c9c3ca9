package unnamed;

public class TaskCompletionSource<TResult> {
   public final TaskImpl<TResult> task = new TaskImpl();

   public TaskCompletionSource() {
   }

   public TaskCompletionSource(@NonNull2 CancelToken cancellationToken) {
      // Hands this source to a CancelListener registered on the token.
      cancellationToken.onCancelRequested(new CancelListener(this));
   }

   /**
    * Same object as getTask(), but typed as the raw TaskImpl.
    */
   public static TaskImpl taskOf(TaskCompletionSource source) {
      return source.task;
   }

   @NonNull2
   public Task<TResult> getTask() {
      return this.task;
   }

   public void setException(@NonNull2 Exception exception) {
      this.task.setException(exception);
   }

   public void setResult(@Nullable2 TResult result) {
      this.task.setResult(result);
   }

   /**
    * The trySet methods pass back the task's boolean; the set methods return nothing.
    */
   public boolean trySetException(@NonNull2 Exception exception) {
      return this.task.trySetException(exception);
   }

   public boolean trySetResult(@Nullable2 TResult result) {
      return this.task.trySetResult(result);
   }
}
