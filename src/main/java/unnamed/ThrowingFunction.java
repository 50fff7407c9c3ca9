/*
 * Restates RxJava's Function apply as taking a non-null argument and free to throw any Exception.
 */
package unnamed;

import io.reactivex.annotations.NonNull;

public interface ThrowingFunction<T, R> extends io.reactivex.functions.Function<T, R> {

    R apply(@NonNull T t) throws Exception;
}
