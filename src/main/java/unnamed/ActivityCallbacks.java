/*
 * Two lifecycle hooks, onStart and onStop, that implementers receive without arguments.
 */
package unnamed;

public interface ActivityCallbacks {
    void onStart();
    void onStop();
}
