/*
 * ObservableOnSubscribe variant that redeclares subscribe with an RxJava non-null emitter.
 */
package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.annotations.NonNull;
import io.reactivex.ObservableOnSubscribe;

public interface SubscribeAction<T> extends ObservableOnSubscribe<T> {
    void subscribe(@NonNull ObservableEmitter<T> emitter) throws Exception;
}
