/*
 * A member-less contract that joins Notifier and BaseView2, so one view object can be passed where
 * either is expected.
 */
package unnamed;

public interface PhoneViewContract extends Notifier, BaseView2 {
}
