/*
 * Turns a ValueSource into an Iterable that never blocks. Each call to iterator() subscribes a
 * fresh LatestSubscriber, seeded with the initial value, and its iterator reads only the most
 * recent signal, so values emitted between reads are skipped and a value can be returned again if
 * nothing new arrives. The subscriber thread and the iterating thread share only the volatile
 * latest field, which holds a NotificationLite value, error or completion.
 */
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.NotificationLite;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ValueIterable<T> implements Iterable<T> {
    public final T initialValue;
    public final ValueSource<T> source;

    public ValueIterable(ValueSource<T> valueSource, T t) {
        this.source = valueSource;
        this.initialValue = t;
    }

    @Override
    public Iterator<T> iterator() {
        // Each iterator gets its own subscription and its own latest slot.
        LatestSubscriber<T> latestSubscriber = new LatestSubscriber<>(this.initialValue);
        this.source.subscribe(latestSubscriber);
        return latestSubscriber.newIterator();
    }

    public static final class LatestSubscriber<T> extends BaseObserver<T> {
        public volatile Object latest;

        public LatestSubscriber(T t) {
            // Seeding means the first next() returns the initial value even before the source
            // emits anything.
            this.latest = NotificationLite.next(t);
        }

        @Override
        public void onNext(T t) {
            this.latest = NotificationLite.next(t);
        }

        @Override
        public void onError(Throwable th) {
            this.latest = NotificationLite.error(th);
        }

        @Override
        public void onComplete() {
            this.latest = NotificationLite.complete();
        }

        public LatestIterator newIterator() {
            return new LatestIterator();
        }

        public final class LatestIterator implements Iterator<T> {
            public Object buf;

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Read only iterator");
            }

            @Override
            public boolean hasNext() {
                // hasNext snapshots latest into buf so that next() returns exactly what was
                // checked; it also returns true for an error, so the following next() throws it.
                Object obj = LatestSubscriber.this.latest;
                this.buf = obj;
                return !NotificationLite.isComplete(obj);
            }

            @Override
            public T next() {
                try {
                    // A call to next() without hasNext reads latest directly.
                    if (this.buf == null) {
                        this.buf = LatestSubscriber.this.latest;
                    }
                    if (NotificationLite.isComplete(this.buf)) {
                        throw new NoSuchElementException();
                    }
                    if (NotificationLite.isError(this.buf)) {
                        // wrapOrThrow throws an Error as it is and hands back a RuntimeException,
                        // wrapping any checked exception first.
                        throw ExceptionHelper.wrapOrThrow(NotificationLite.getError(this.buf));
                    }
                    return NotificationLite.getValue(this.buf);
                } finally {
                    // Clearing buf makes a later next() read a fresh value. Example: hasNext sees
                    // 5, the source then emits 6; next() returns 5, and a second next() without
                    // hasNext returns 6.
                    this.buf = null;
                }
            }
        }
    }
}
