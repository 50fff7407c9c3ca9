package unnamed;

import com.alvilix.lib.model.dao.PhoneCall;

/**
 * A listed call's add action (CallItemViewModel).
 */
public interface CallAddListener {
    void onCallAdd(PhoneCall call);
}
