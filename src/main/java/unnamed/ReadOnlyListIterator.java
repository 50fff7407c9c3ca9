package unnamed;

import java.util.ListIterator;

/**
 * A list iterator that does not support add or set.
 *
 */
public abstract class ReadOnlyListIterator
        extends bt7
        implements ListIterator {

    @Deprecated
    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
