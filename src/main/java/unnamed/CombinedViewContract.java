/*
 * Joins Notifier and BaseView2 into one type without adding methods.
 */
package unnamed;

public interface CombinedViewContract extends Notifier, BaseView2 {
}
