/*
 * Wraps an iterator over map entries. Any entry whose value is a LazyFieldValue is handed out
 * wrapped in a LazyFieldMapEntry, while other entries pass through unchanged.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class LazyFieldEntryIterator implements Iterator {
    public final Iterator delegate;

    public LazyFieldEntryIterator(Iterator it) {
        this.delegate = it;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // The cast requires the delegate to yield Map.Entry objects, otherwise a
        // ClassCastException is thrown here.
        Map.Entry entry = (Map.Entry) this.delegate.next();
        return entry.getValue() instanceof LazyFieldValue ? new LazyFieldMapEntry(entry, null) : entry;
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.delegate.remove();
    }
}
