package unnamed;

import androidx.annotation.NonNull;

import com.alvilix.lib.model.account.ValidCodeRespEntity;
import com.alvilix.lib.model.delivery.AddressEntity;

/**
 * What the address edit screen asks of its presenter on the server: submit (add), delete and
 * update a delivery place, and send a validation code.
 */
public interface AddressEditContract {
    void submitAddress(AddressEntity address, @NonNull ResultCallback3<String> callback);

    void updateAddressWithLocation(AddressEntity address, @NonNull ResultCallback3<String> callback);

    void createAddressWithLocation(AddressEntity address, @NonNull ResultCallback3<String> callback);

    void sendValidCode(CharSequence phone, @NonNull ResultCallback3<ValidCodeRespEntity> callback);
}
