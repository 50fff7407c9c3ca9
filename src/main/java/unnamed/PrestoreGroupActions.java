package unnamed;

import com.alvilix.lib.model.notification.PrestoreGroupEntity;

/**
 * What a row of a prestore group list reports to its screen.
 */
public final class PrestoreGroupActions {

    private PrestoreGroupActions() {
    }

    /**
     * A click on a server-side prestore group row.
     */
    public interface PrestoreItemCallback {
        void onItemClick(PrestoreGroupEntity group);
    }
}
