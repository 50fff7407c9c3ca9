/*
 * Turns any ObservableSource into an RxJava Observable by handing each subscriber straight to the
 * wrapped source, with no operators in between.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.ObservableSource;

public final class ObservableWrapper<T> extends Observable<T> {
    public final ObservableSource<T> source;

    public ObservableWrapper(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
