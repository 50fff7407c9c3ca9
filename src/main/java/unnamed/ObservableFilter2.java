/*
 * Passes every upstream item to the downstream observer unchanged and also hands it to the stored
 * Consumer, so no item is dropped. F5 subscribes the upstream a with a FilterObserver. In onNext
 * the Consumer runs after the item is forwarded; when values are pulled through poll, it runs on
 * each one before it is returned.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.Nullable;

public final class ObservableFilter2<T> extends AbstractUpstreamObservable<T, T> {
    public final Consumer<? super T> predicate;
    public ObservableFilter2(ObservableSource<T> source, Consumer<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }
    @Override
    public void F5(Observer<? super T> observer) {
        a.subscribe(new FilterObserver<T>(observer, predicate));
    }

    public static final class FilterObserver<T> extends ht<T, T> {
        public final Consumer<? super T> predicate;
        public FilterObserver(Observer<? super T> actual, Consumer<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }
        @Override
        public void onNext(T t) {
            // The item is forwarded first, so a Consumer that throws still lets this item through;
            // its throwable then goes to c.
            a.onNext(t);
            // Only call back when no fusion mode is active
            if (e != 0) {
                return;
            }

            try {
                predicate.accept(t);
            } catch (Throwable e) {
                c(e);
                return;
            }
        }
        @Override
        public int requestFusion(int mode) {
            return d(mode);
        }
        @Override
        @Nullable
        public T poll() throws Exception {
            T v = c.poll();
            if (v != null) {
                // A throw from the Consumer here propagates out of poll.
                predicate.accept(v);
            }
            return v;
        }
    }
}
