/*
 * Contract for a popup showing a list menu: show, dismiss, check visibility, get its ListView.
 */
package unnamed;

import android.widget.ListView;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface ListMenuPopup {
    boolean isShowing();

    void dismiss();

    void show();

    ListView getListView();
}
