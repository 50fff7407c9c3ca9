/*
 * Joins the Notifier and BaseView2 contracts into one view type and adds no members of its own.
 */
package unnamed;

public interface FullView
        extends Notifier, BaseView2
{
}
