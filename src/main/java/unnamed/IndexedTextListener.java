package unnamed;

/**
 * Callbacks receive the position and the text inserted or removed there.
 */
public interface IndexedTextListener {
    void onTextInserted(int index, String text);
    void onTextRemoved(int index, String text);
}
