package unnamed;

import com.alvilix.lib.model.notification.PhoneCallEntity;
import com.alvilix.lib.model.notification.PhoneCallQueryEntity;

import java.util.List;

/**
 * The prestore send screen's data side (PhoneCallPresenter3): the calls of a prestore group, saving
 * them, and removing a deleted group with its calls.
 */
public interface PhoneCallContract3 extends PhoneCallContract2 {
    void queryPhoneCalls(long id, DataCallback<PhoneCallQueryEntity> callback);

    void savePhoneCall(PhoneCallEntity phoneCall, boolean generate);

    void saveCallList(List<PhoneCallEntity> infos, DataCallback<Boolean> callback);

    void markCallRead(long addressId, DataCallback<Boolean> callback);
}
