/*
 * Merges the frame listener, notifier and base callback roles into one interface type.
 */
package unnamed;

public interface CompositeSource extends FrameListener, Notifier, BaseCallback {

}
