/*
 * Abstract handle to a Result that may arrive later. Subclasses supply blocking waits, with and
 * without a time limit, plus cancellation and callback registration through ResultConsumer. Here
 * then and c throw UnsupportedOperationException, so chaining or status callbacks work only in
 * subclasses that override them.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;
import androidx.annotation.NonNull;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.ResultTransform;

public abstract class PendingResult<R extends Result> {
   @NonNull
   public abstract R await();

   @NonNull
   public abstract R e(long time, @NonNull TimeUnit unit);

   public abstract void cancel();

   public abstract boolean isCanceled();

   public abstract void h(@NonNull ResultConsumer<? super R> callback);

   public abstract void i(@NonNull ResultConsumer<? super R> callback, long time, @NonNull TimeUnit unit);

   @NonNull
   public <S extends Result> PendingResultBase<S> then(@NonNull ResultTransform<? super R,? extends S> resultTransform) {
      throw new UnsupportedOperationException();
   }

   @KeepForSdk
   public void c(@NonNull a_2 callback) {
      throw new UnsupportedOperationException();
   }

   @KeepForSdk
   public interface a_2 {
      @KeepForSdk
      void a(@NonNull Status status);
   }
}
