package unnamed;

import androidx.annotation.NonNull;

import com.alvilix.lib.model.account.ValidCodeRespEntity;
import com.alvilix.lib.model.delivery.AddressEntity;

/**
 * The server requests of the address edit screen's model: add, delete and update a delivery
 * place (the last two with the current location), and send a validation code.
 */
public interface CompanyPresenterContract {
    void saveAddress(AddressEntity addressEntity, @NonNull ResultCallback3<String> resultCallback3);

    void updateAddressWithLocation(AddressEntity addressEntity, @NonNull ResultCallback3<String> resultCallback3);

    void createAddressWithLocation(AddressEntity addressEntity, @NonNull ResultCallback3<String> resultCallback3);

    void sendValidCode(CharSequence charSequence, @NonNull ResultCallback3<ValidCodeRespEntity> resultCallback3);
}
