package unnamed;

/**
 * A long press on a list row: when it starts and when the finger is lifted.
 */
public interface ItemLongClickListener<T> {
    void onItemLongClick(T item);

    void onItemLongClickEnd(T item);
}
