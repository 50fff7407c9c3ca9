/*
 * Joins Notifier and BaseView2 into one type without adding members.
 */
package unnamed;

public interface SendBridge extends Notifier, BaseView2 {
}
