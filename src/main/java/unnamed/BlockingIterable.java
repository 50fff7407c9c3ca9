package unnamed;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * An Iterable that iterates over the values of a source in a BLOCKING fashion.
 * <p>
 * If the source signals an onError, the {@code hasNext()} and {@code next()} methods
 * will rethrow the Throwable.
 *
 */
public final class BlockingIterable<T> implements Iterable<T> {

	public final SourcePublisher<? extends T> source;

	public BlockingIterable(SourcePublisher<? extends T> source) {
		this.source = source;
	}

	@Override
	public Iterator<T> iterator() {
		BlockingSubscriber<T> bs = new BlockingSubscriber<T>();
		// Each iterator() call makes a new subscription. materialize wraps values, errors and
		// completion as Signal items, so errors arrive through onNext.
		SourceFlowable.fromPublisher(source).materialize().subscribe(bs);
		return bs;
	}

	public static final class BlockingSubscriber<T> extends DisposableSubscriber<Signal<T>>
	implements Iterator<T> {

		public final Semaphore available = new Semaphore(0);
		public final AtomicReference<Signal<T>> latest = new AtomicReference<Signal<T>>();

		public Signal<T> item;

		@Override
		public void onNext(Signal<T> t) {
			// Only the newest unread signal is kept, and a newer one overwrites it. A permit is
			// released only when the slot goes from empty to full, so at most one permit is
			// outstanding.
			boolean wasEmpty = latest.getAndSet(t) == null;
			if (wasEmpty) {
				available.release();
			}
		}

		@Override
		public void onError(Throwable t) {
			RxJavaPlugins.onError(t);
		}

		@Override
		public void onComplete() {
		}

		@Override
		public boolean hasNext() {
			if (item != null && item.isOnError()) {
				throw ExceptionHelper.wrapOrThrow(item.getError());
			}
			// if we don't have an item yet
			if (item == null || item.isOnNext()) {
				// if we don't have a value yet
				if (item == null) {
					try {
						// block until the next value arrive
						BlockingChecks.verifyNonBlocking();
						available.acquire();
					} catch (InterruptedException ex) {
						dispose();
						// set the item to be rethrown later in case there is more than one hasNext() call
						item = Signal.createOnError(ex);
						// propagate immediately
						throw ExceptionHelper.wrapOrThrow(ex);
					}
					// take the latest item
					Signal<T> n = latest.getAndSet(null);
					// set it as the current item
					item = n;
					// if it is an error
					if (n.isOnError()) {
						// propagate as-is
						throw ExceptionHelper.wrapOrThrow(n.getError());
					}
				}
			}

			// A completion signal stays stored, so repeated calls keep returning false without
			// blocking.
			return item.isOnNext();
		}

		@Override
		public T next() {
			// if we have an item and it is a value
			if (hasNext() && item.isOnNext()) {
				T v = item.getValue();
				// Clearing item makes the next hasNext wait for a fresh signal.
				item = null;
				return v;
			}

			throw new NoSuchElementException();
		}

		@Override
		public void remove() {
			throw new UnsupportedOperationException("Read-only iterator.");
		}
	}
}
