/*
 * Callback interface with invalidate, refresh, remove and update events.
 */
package unnamed;

public interface RatingCallback {
    void invalidate();

    void onRefresh();

    void onRemove();

    void onUpdate();
}
