package unnamed;

import com.alvilix.lib.model.dao.PhoneCall;

/**
 * The actions on one sent call of a batch's detail list (PhoneCallListAdapter2 rows): its number,
 * marking it picked up, its location, its pickup photos, and a change of its resend selection.
 */
public interface PhoneCallActionListener {
    void onPhoneClick(PhoneCall phoneCall);

    void onTakeClick(PhoneCall phoneCall);

    void onLocationClick(PhoneCall phoneCall);

    void onImagesClick(PhoneCall phoneCall);

    void onResendLimit(PhoneCall phoneCall);
}
