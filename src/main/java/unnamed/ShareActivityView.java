/*
 * Joins the BaseView2 and ShareWebView contracts and adds access to the hosting Activity.
 */
package unnamed;

import android.app.Activity;

public interface ShareActivityView
        extends BaseView2, ShareWebView
{
    Activity getActivity();
}
