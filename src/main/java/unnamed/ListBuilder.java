/*
 * A fluent wrapper over ArrayBuilder: add and addAll push elements through addElement and return
 * this, so calls chain. Both constructors start at capacity 4.
 */
package unnamed;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Iterator;

public final class ListBuilder extends ArrayBuilder {
    public ListBuilder() {
        super(4);
    }

    // The requested capacity is ignored; the default capacity is used.
    public ListBuilder(int capacity) {
        super(4);
    }

    @CanIgnoreReturnValue
    public final ListBuilder add(Object element) {
        super.addElement(element);
        return this;
    }

    @CanIgnoreReturnValue
    public final ListBuilder addAll(Iterator iterator) {
        // Drains the iterator, adding elements in iteration order and leaving the iterator
        // exhausted.
        while(iterator.hasNext()) {
            super.addElement(iterator.next());
        }

        return this;
    }
}
