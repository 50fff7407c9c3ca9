package unnamed;

/**
 * Clicks on a list row: a click opens the item's send page, a long click may act on it (true
 * when handled).
 */
public interface ItemEventListener2<T> {
    void openSendPage(int position, T item);

    boolean onItemLongClick(int position, T item);
}
