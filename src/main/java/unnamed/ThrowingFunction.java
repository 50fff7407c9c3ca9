package unnamed;

public interface ThrowingFunction<T, R> {

    /**
     * Unlike java.util.function.Function, apply may throw checked exceptions.
     */
    R apply(@ic3 T t) throws Exception;
}
