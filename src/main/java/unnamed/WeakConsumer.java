package unnamed;

import java.lang.ref.WeakReference;

import io.reactivex.functions.Consumer;

/**
 * A {@link Consumer} that holds its owner weakly, so a pending stream does not keep it alive.
 */
public abstract class WeakConsumer<R, T> implements Consumer<T> {

    public final WeakReference<R> owner;

    public WeakConsumer(R owner) {
        this.owner = new WeakReference<>(owner);
    }
}
