package unnamed;

public interface SubscribeAction<T> {
    /**
     * Receives the emitter for one subscription and may throw any Exception.
     */
    void subscribe(@RxNonNull SubscribeEmitter<T> emitter) throws Exception;
}
