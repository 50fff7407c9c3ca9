/*
 * Callback interface with one method that takes a j79.
 */
package unnamed;

public interface EventCallback {
    void onEvent(j79 eventBuilder);
}
