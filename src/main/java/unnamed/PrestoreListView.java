package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.alvilix.lib.model.dao.PhonePrestoreGroup;

/**
 * The prestore-group list screen as its presenter sees it.
 */
public interface PrestoreListView {
    Activity getContext();

    /** Reloads the groups from the server shortly (several calls make one reload). */
    void scheduleRefresh();

    void showEditDialog(PhonePrestoreGroup group);

    /** Offers the group's send-time options. */
    void openSendDialog(PhonePrestoreGroup group);

    void showNoPhoneAndAddressDialog(PhonePrestoreGroup group);

    void showNoPhoneNumberDialog(PhonePrestoreGroup group);

    void showNoPhoneNumberOnlyDialog(PhonePrestoreGroup group);

    void openActivity(Class cls);

    void openActivityWithExtras(Class cls, Bundle extras);

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void invalidateOptionsMenu();

    void finishPage();
}
