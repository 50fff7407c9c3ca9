/*
 * Listener implementation with an empty body that adds no behaviour of its own.
 */
package unnamed;

public final class NoOpListener implements Listener {}
