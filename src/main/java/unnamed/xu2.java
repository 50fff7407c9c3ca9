package unnamed;

/**
 * Receives the outcome of a source: a value, completion without a value, or an error.
 *
 * @param <T> the value type
 */
public interface xu2<T> {

    void onSubscribe(@ic3 hy0 d);

    void onSuccess(@ic3 T t);

    void onError(@ic3 Throwable e);

    void onComplete();
}
