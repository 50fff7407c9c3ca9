package unnamed;

import com.alvilix.lib.model.dao.PhoneCall;

/**
 * A listed call's pickup code was moved up or down (CallItemViewModel): the call, its new code
 * and its position.
 */
public interface CallMoveListener {
    void onFlowCodeChanged(PhoneCall call, String flowCode, int position);
}
