package unnamed;

import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.dao.Address;
import com.alvilix.lib.model.delivery.AddressEntity;
import com.alvilix.lib.model.delivery.AddressListEntity;

/**
 * What the address list asks of AddressPresenter: the stored and server addresses, their order by
 * distance, and the requests about one address.
 */
public interface AddressContract {
    Address getLocalAddress(long addressId);

    void saveAddress(AddressEntity entity);

    void saveAddressLocal(AddressEntity entity);

    Address getRemoteAddress(long addressId);

    void sortAddresses(String keywords, int targetToBuyl, ResultCallback<AddressListEntity> callback);

    void loadAddressList(String keywords, int targetToBuyl, ResultCallback<AddressListEntity> callback);

    UserEntity getUser();

    void addAddress(AddressEntity address, ResultCallback3<String> callback);

    long getCallCount(long personageId);

    long getSelectedAddressId();

    void requestUrgeDelivery(long addressId, ResultCallback3<String> callback);
}
