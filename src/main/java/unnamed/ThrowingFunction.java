package unnamed;

import io.reactivex.annotations.NonNull;

public interface ThrowingFunction<T, R> {

    /**
     * Unlike java.util.function.Function, apply may throw checked exceptions.
     */
    R apply(@NonNull T t) throws Exception;
}
