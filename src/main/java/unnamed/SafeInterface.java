/*
 * Adds no members of its own and only extends Notifier.
 */
package unnamed;

public interface SafeInterface extends Notifier {
}
