/*
 * Interface joining BaseView2 and Notifier into one type, with no members of its own.
 */
package unnamed;

public interface DualListener extends BaseView2, Notifier {
}
