package unnamed;

import com.alvilix.lib.model.dao.PhoneCall;

/**
 * A listed call's remove action (CallItemViewModel).
 */
public interface CallRemoveListener {
    void onCallRemove(PhoneCall call);
}
