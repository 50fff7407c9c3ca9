package unnamed;

import com.alvilix.lib.model.dao.PhoneCall;

/**
 * Clicks on a row of the resend list: call the number, select the row, delete the row.
 */
public interface PhoneCallClickListener {
    void onCallClicked(PhoneCall phoneCall);

    void onItemSelected(PhoneCall phoneCall);

    void onDeleteClicked(PhoneCall phoneCall);
}
