package unnamed;

/**
 * Reports that count items starting at start were changed or removed.
 */
public interface RangeChangeListener {
    void onChanged(int start, int count);

    void onRemoved(int start, int count);
}
