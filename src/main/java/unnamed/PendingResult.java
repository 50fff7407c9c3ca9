package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

/**
 * R must implement Result, so every outcome handled here exposes a Status.
 */
public abstract class PendingResult<R extends Result> {
   @NonNull2
   public abstract R await();

   @NonNull2
   public abstract R e(long time, @NonNull2 TimeUnit unit);

   public abstract void cancel();

   public abstract boolean isCanceled();

   public abstract void h(@NonNull2 ResultConsumer<? super R> callback);

   public abstract void i(@NonNull2 ResultConsumer<? super R> callback, long time, @NonNull2 TimeUnit unit);

   /**
    * Throws UnsupportedOperationException unless a subclass overrides it.
    */
   @NonNull2
   public <S extends Result> PendingResultBase<S> then(@NonNull2 ResultTransform<? super R,? extends S> resultTransform) {
      throw new UnsupportedOperationException();
   }

   /**
    * Throws UnsupportedOperationException unless a subclass overrides it.
    */
   @cc2
   public void c(@NonNull2 a_2 callback) {
      throw new UnsupportedOperationException();
   }

   @cc2
   public interface a_2 {
      @cc2
      void a(@NonNull2 Status status);
   }
}
