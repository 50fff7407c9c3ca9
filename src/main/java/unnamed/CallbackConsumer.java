package unnamed;

import io.reactivex.functions.Consumer;

/**
 * A {@link Consumer} holding the target its accept hands the value to.
 */
public abstract class CallbackConsumer<C, T> implements Consumer<T> {

    public final C target;

    public CallbackConsumer(C target) {
        this.target = target;
    }
}
