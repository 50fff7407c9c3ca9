/*
 * Blocking subscriber built on a latch of count 1. onSubscribe requests everything, onComplete
 * opens the latch, and blockingGet waits for the latch before returning value or throwing error,
 * whichever those fields hold at that point.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.CountDownLatch;
import io.reactivex.internal.util.BlockingHelper;
import org.reactivestreams.Subscription;

public abstract class tx<T> extends CountDownLatch implements bf1<T> {
   public T value;
   public Throwable error;
   public Subscription upstream;
   public volatile boolean done;

   public tx() {
      super(1);
   }

   @Override
   public final void onComplete() {
      this.countDown();
   }

   @Override
   public final void onSubscribe(Subscription subscription) {
      // A second subscription is refused and cancelled by validate, so only the first is kept.
      if (SubscriptionHelper.validate(this.upstream, subscription)) {
         this.upstream = subscription;
         if (!this.done) {
            subscription.request(Long.MAX_VALUE);
            // done may be set during request itself, so it is checked again and the upstream is
            // cancelled.
            if (this.done) {
               this.upstream = SubscriptionHelper.CANCELLED;
               subscription.cancel();
            }
         }
      }

   }

   public final T blockingGet() {
      // A count of zero means completion already happened, so waiting is skipped.
      if (this.getCount() != 0L) {
         try {
            BlockingHelper.verifyNonBlocking();
            this.await();
         } catch (InterruptedException e) {
            Subscription subscription = this.upstream;
            this.upstream = SubscriptionHelper.CANCELLED;
            if (subscription != null) {
               subscription.cancel();
            }

            throw ExceptionHelper.wrapOrThrow(e);
         }
      }

      Throwable error = this.error;
      if (error != null) {
         throw ExceptionHelper.wrapOrThrow(error);
      } else {
         return this.value;
      }
   }
}
