/*
 * ListIterator built on mz7 that forwards hasPrevious and both index queries to a, cast to
 * ListIterator, passes each element from previous() through a(...) before returning it, and throws
 * UnsupportedOperationException from add and set.
 */
package unnamed;

import java.util.ListIterator;

public abstract class TransformingListIterator extends mz7 implements ListIterator {
    public TransformingListIterator(ListIterator listIterator) {
        super(listIterator);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) a).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) a).nextIndex();
    }

    @Override
    public final Object previous() {
        return a(((ListIterator) a).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) a).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
