/*
 * Fans out list-change notifications. It is itself a ListChangeListener, and each notify method
 * forwards the same arguments to every registered listener; as a Registry, it adds and removes
 * them.
 */
package unnamed;

import java.util.HashSet;
import androidx.annotation.NonNull;

public final class ListenerSet implements ListChangeListener, ListChangeListener.Registry {
    /**
     * A raw HashSet: a listener added twice is held once, membership follows equals and hashCode,
     * and the order of notification is unspecified.
     */
    public HashSet listeners = new HashSet<>();

    @Override
    public void addListener(@NonNull ListChangeListener listener) {
        this.listeners.add(listener);
    }

    /**
     * With no listeners, every notify call does nothing.
     */
    public void clearListeners() {
        this.listeners.clear();
    }

    public boolean hasListeners() {
        return !this.listeners.isEmpty();
    }

    @Override
    public void notifyChanged(int positionStart, int itemCount) {
        // Iterates the live set, so a listener that adds or removes listeners during a notify can
        // make the iterator throw ConcurrentModificationException.
        for(ListChangeListener listener : (HashSet<ListChangeListener>) this.listeners) {
            listener.notifyChanged(positionStart, itemCount);
        }
    }

    @Override
    public void notifyInserted(int positionStart, int itemCount) {
        for(ListChangeListener listener : (HashSet<ListChangeListener>) this.listeners) {
            listener.notifyInserted(positionStart, itemCount);
        }
    }

    @Override
    public void notifyMoved(int fromPosition, int toPosition, int itemCount) {
        for(ListChangeListener listener : (HashSet<ListChangeListener>) this.listeners) {
            listener.notifyMoved(fromPosition, toPosition, itemCount);
        }
    }

    @Override
    public void notifyRemoved(int positionStart, int itemCount) {
        for(ListChangeListener listener : (HashSet<ListChangeListener>) this.listeners) {
            listener.notifyRemoved(positionStart, itemCount);
        }
    }

    @Override
    public void notifyReset() {
        for(ListChangeListener listener : (HashSet<ListChangeListener>) this.listeners) {
            listener.notifyReset();
        }
    }

    @Override
    public void removeListener(@NonNull ListChangeListener listener) {
        this.listeners.remove(listener);
    }
}
