/*
 * Presenter that routes address operations to a remote repository and a local store, adding the
 * device location where it is needed. The location comes from the BasePresenter3 base class
 * through getLocation and, when that is null, requestLocation. Results reach the caller through
 * callback objects, sometimes after chained requests: the sort-then-fetch sequence in
 * loadAddressList, and the refresh-then-check sequence in requestUrgeDelivery. User data comes
 * from userManager, and the selected address id is read from FeatureFlags.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.dao.Address;
import com.alvilix.lib.model.delivery.AddressEntity;
import com.alvilix.lib.model.delivery.AddressListEntity;
import com.alvilix.lib.model.location.LocationEntity;

import javax.inject.Inject;
import androidx.annotation.NonNull;

/**
 * Address and Distance Presenter Class
 *
 */

public class AddressPresenter extends BasePresenter3 implements AddressContract {
    public final Logger2 userManager;
    public final AddressRepository remoteSource;
    public final PhoneCallDataStore localSource;
    public final ApiService3 settings;

    @Inject
    public AddressPresenter(@NonNull AddressRepository remoteSource,
                            PhoneCallDataStore localSource,
                            Logger2 userManager, ApiService3 settings,
                            BaseContext locationProvider) {
        super(locationProvider);
        this.remoteSource = remoteSource;
        this.localSource = localSource;
        this.userManager = userManager;
        this.settings = settings;
        // The constructor hands all three data sources to the base presenter once, before any
        // request can run.
        registerModels(remoteSource, localSource, settings);
    }

    @Override
    public Address getLocalAddress(long addressId) {
        return localSource.getAddressById(addressId);
    }

    /**
     * Save Address
     *
     * @param entity - AddressEntity
     */
    @Override
    public void saveAddress(AddressEntity entity) {
        localSource.saveAddress(entity);
    }

    /**
     * Save Address Local
     *
     * @param entity - AddressEntity
     */
    @Override
    public void saveAddressLocal(AddressEntity entity) {
        // A subTime of zero or below counts as unset and becomes the current epoch milliseconds; a
        // positive value is kept as given.
        if (entity.getSubTime() <= 0) {
            entity.setSubTime(System.currentTimeMillis());
        }
        localSource.addAddress(entity);
    }

    @Override
    public Address getRemoteAddress(long addressId) {
        return remoteSource.getAddressById(addressId);
    }

    /**
     * Distance Sort Request Address List
     *
     * @param keywords     - Search Keywords
     * @param callback     - Callback
     */
    @Override
    public void sortAddresses(String keywords, int targetToBuyl, ResultCallback<AddressListEntity> callback) {
        // getLocation can be null here; calculateDistance checks for that, but this method passes
        // it on unchecked.
        LocationEntity location = getLocation();
        remoteSource.sortAddressesAsync(keywords, location
                , callback, targetToBuyl, false);
    }

    /**
     * Requests the sorted address list, then loads the address list for the same location.
     *
     * @param keywords     - Search Keywords
     * @param callback     - Callback
     */
    @Override
    public void loadAddressList(String keywords, int targetToBuyl, ResultCallback<AddressListEntity> callback) {

        // The caller's callback is told onCancel first, before either request starts.
        if (callback != null) {
            callback.onCancel();
        }
        LocationEntity location = getLocation();
        // onSuccess and onCancel of the sort request do nothing, so the list fetch never runs
        // after them.
        remoteSource.sortAddressesAsync(keywords, location, new AddressListCallback<AddressListEntity>() {
            @Override
            public void onSuccess(AddressListEntity entity) {

            }

            @Override
            public void onResult(AddressListEntity entity) {
                if (callback != null) {
                    callback.onResult(entity);
                }
                // The list fetch reuses the same keywords and location snapshot, and runs after
                // both onResult and onFailure of the sort.
                remoteSource.fetchAddressList(keywords, location, callback, false);
            }

            @Override
            public void onFailure(ApiError2 e) {
                // On failure the error is not passed on; the caller only hears from
                // fetchAddressList.
                remoteSource.fetchAddressList(keywords, location, callback, false);
            }

            @Override
            public void onCancel() {

            }
        }, targetToBuyl, false);
    }

    /**
     * Reports 0 when no location can be had, or when the address is null or has a zero coordinate.
     * Otherwise it reports localSource.distanceMeters. A zero on either axis counts as missing, so
     * an address at longitude 0 also yields 0.
     */
    public void calculateDistance(final AddressEntity address, final RecordListCallback<Long> callback) {

        LocationEntity location = getLocation();

        if (location == null) {
            // With no cached location, the callback fires later from the location request;
            // otherwise it fires synchronously on this call.
            requestLocation(new BasePresenter3.LocationCallback() {
                @Override
                public void onLocation(LocationEntity entity) {
                    if (entity == null) {
                        callback.onResult(0L);
                    } else {
                        if (address == null || address.getLongitude() == 0 || address.getLatitude() == 0) {
                            callback.onResult(0L);
                        } else {
                            // Argument order is the address longitude and latitude, then the
                            // device longitude and latitude.
                            callback.onResult(localSource.distanceMeters(address.getLongitude(), address.getLatitude(), entity.getLng(), entity.getLat()));
                        }
                    }
                }
            });

        } else {
            if (address == null || address.getLongitude() == 0 || address.getLatitude() == 0) {
                callback.onResult(0L);
                return;
            }
            callback.onResult(localSource.distanceMeters(address.getLongitude(), address.getLatitude(), location.getLng(), location.getLat()));
        }
    }

    /**
     * Get Address info
     *
     * @param addressId - addressId
     * @param callback  - ResultCallback3
     */
    public void fetchAddressDetail(long addressId, ResultCallback3<JSONObject> callback) {
        // The remote call takes the id as a decimal string, so 42 is sent as "42".
        remoteSource.fetchAddressDetail(String.valueOf(addressId), callback);
    }

    /**
     * @param addressId - addressId
     * @param isDefault - isDefault
     * @param callback  - ResultCallback3
     */
    public void setDefaultAddress(long addressId, boolean isDefault, ResultCallback3<String> callback) {
        // isDefault is sent to the remote source as the address weight.
        remoteSource.setAddressWeight(addressId, isDefault, callback);
    }

    @Override
    public UserEntity getUser() {
        return userManager.getUser();
    }

    @Override
    public void addAddress(AddressEntity address, ResultCallback3<String> callback) {
        remoteSource.addAddress(address, callback);
    }

    /**
     * Deletes the address on the server and, once deleted there, the stored copy.
     */
    public void removeAddress(AddressEntity address, ResultCallback3<String> callback) {
        remoteSource.removeAddress(address, callback);
    }

    @Override
    public long getCallCount(long personageId) {
        return localSource.getCallCountById(personageId);
    }

    /**
     * Get User Selected Address
     */
    @Override
    public long getSelectedAddressId() {
        // Reads the persisted selection; -1 is returned when none has been saved.
        return FeatureFlags.getLong("SP_SELECTED_ADDRESS_ID", -1L);
    }

    public void setAddressValid(long addressId, boolean isDisable) {
        // The isDisable value is stored as the local call flag for this id.
        localSource.setCallFlag(addressId, isDisable);
    }

    /**
     * Reloads the address list, then requests delivery for the address if it is not valid yet.
     *
     * @param addressId - addressId
     * @param callback  - ResultCallback3
     */
    @Override
    public void requestUrgeDelivery(long addressId, ResultCallback3<String> callback) {
        // Refreshes the address list without location, true being the last flag. Delivery is urged
        // only when onSuccess finds the local address with a valid value that is null or at most
        // 0: null or 0 urges, 1 fails with code 8001. onResult also fails with 8001, onFailure
        // forwards the error, and onCancel leaves the callback unanswered.
        remoteSource.fetchAddressListNoLocation(new AddressListCallback<AddressListEntity>() {
            @Override
            public void onSuccess(AddressListEntity entity) {
                Address address = localSource.getAddressById(addressId);
                if (address != null && (address.getValid() == null || address.getValid() <= 0)) {
                    remoteSource.urgeDelivery(addressId, callback);
                } else {
                    callback.onFailure(new ApiError2(8001, ""));
                }
            }

            @Override
            public void onResult(AddressListEntity entity) {
                callback.onFailure(new ApiError2(8001, ""));
            }

            @Override
            public void onFailure(ApiError2 e) {
                callback.onFailure(e);
            }

            @Override
            public void onCancel() {

            }
        }, true);
    }

}
