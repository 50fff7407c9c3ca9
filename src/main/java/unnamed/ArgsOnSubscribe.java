package unnamed;

import java.util.List;

import io.reactivex.ObservableOnSubscribe;

/**
 * An {@link ObservableOnSubscribe} that carries the values it works on, given at construction,
 * so the subscribe body reads them by position instead of capturing them.
 */
public abstract class ArgsOnSubscribe<T> implements ObservableOnSubscribe<T> {

    public final Object[] args;

    public ArgsOnSubscribe(Object... args) {
        this.args = args;
    }

    /**
     * The argument at index when it is of the given type, else null.
     */
    public <A> A getArg(int index, Class<A> type) {
        if (args == null || index < 0 || index >= args.length) {
            return null;
        }
        Object value = args[index];
        return type.isInstance(value) ? type.cast(value) : null;
    }

    /**
     * The list argument at index, else null. Its elements are taken to be of elementType.
     */
    @SuppressWarnings("unchecked")
    public <E> List<E> getListArg(int index, Class<E> elementType) {
        return getArg(index, List.class);
    }
}
