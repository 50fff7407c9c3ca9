/*
 * Presenter that passes address, verification-code, company and user requests to injected data
 * sources, mostly without changing them. Two address methods first copy the current location's
 * latitude and longitude into the entity. Asynchronous results come back through the callbacks the
 * caller passes in, while the getters answer synchronously from the data sources. The constructor
 * sets the five fields and no method reassigns them.
 */
package unnamed;

import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.account.ValidCodeRespEntity;
import com.alvilix.lib.model.company.CompanyEntity;
import com.alvilix.lib.model.company.CompanyListEntity;
import com.alvilix.lib.model.company.CompanyTypeEntity;
import com.alvilix.lib.model.dao.Address;
import com.alvilix.lib.model.delivery.AddressEntity;
import com.alvilix.lib.model.location.LocationEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import androidx.annotation.NonNull;

public class CompanyPresenter2 extends BasePresenter3 implements CompanyPresenterContract {
    public AddressRepository addressRepo;
    public CompanyRepository companyListRepo;
    public PhoneCallDataStore companyRepo;
    public ValidCodeApi validCodeRepo;
    /**
     * Source of the current user that getUser returns.
     */
    public Logger2 user;

    @Inject
    public CompanyPresenter2(AddressRepository addressService, ValidCodeApi validCodeApi, Logger2 logger, PhoneCallDataStore phoneCallDataStore, CompanyRepository companyListRepo, BaseContext baseContext) {
        super(baseContext);
        this.addressRepo = addressService;
        this.validCodeRepo = validCodeApi;
        this.user = logger;
        this.companyRepo = phoneCallDataStore;
        this.companyListRepo = companyListRepo;
        // All four data sources are assigned before registerModels runs, so none of the fields
        // is null when it is called.
        registerModels(this.addressRepo, this.validCodeRepo, this.companyRepo, this.companyListRepo);
    }

    @Override
    public void saveAddress(AddressEntity addressEntity, @NonNull ResultCallback3<String> resultCallback3) {
        this.addressRepo.addAddress(addressEntity, resultCallback3);
    }

    @Override
    public void updateAddressWithLocation(AddressEntity addressEntity, @NonNull ResultCallback3<String> resultCallback3) {
        // getLocation is inherited. When it returns null the entity keeps whatever coordinates it
        // already had, and the repository call still goes ahead.
        LocationEntity location = getLocation();
        if (location != null) {
            addressEntity.setLatitude(location.getLat());
            addressEntity.setLongitude(location.getLng());
        }
        // The entity, with or without fresh coordinates, is handed to addressRepo.removeAddress,
        // and the outcome arrives through resultCallback3.
        this.addressRepo.removeAddress(addressEntity, resultCallback3);
    }

    @Override
    public void createAddressWithLocation(AddressEntity addressEntity, @NonNull ResultCallback3<String> resultCallback3) {
        LocationEntity location = getLocation();
        if (location != null) {
            addressEntity.setLatitude(location.getLat());
            addressEntity.setLongitude(location.getLng());
        }
        // Same location step as above, but the entity is handed to addressRepo.updateAddress.
        this.addressRepo.updateAddress(addressEntity, resultCallback3);
    }

    @Override
    public void sendValidCode(CharSequence charSequence, @NonNull ResultCallback3<ValidCodeRespEntity> resultCallback3) {
        // The code is forwarded as given, and the response entity arrives through the callback.
        this.validCodeRepo.send(charSequence, resultCallback3);
    }

    public UserEntity getUser() {
        return this.user.getUser();
    }

    public List<CompanyTypeEntity> getCompanyTypes() {
        // Answers synchronously from companyRepo's stored list.
        return this.companyRepo.getCompanyTypeList();
    }

    public void loadCompanies(ResultCallback3<CompanyListEntity> resultCallback3) {
        this.companyListRepo.requestCompanyList(resultCallback3);
    }

    /**
     * setDefaultAddress makes the same saveAddress call with the same argument.
     */
    public void removeAddress(AddressEntity addressEntity) {
        this.companyRepo.saveAddress(addressEntity);
    }

    public void setDefaultCompany(long addressId, DataCallback<Boolean> dataCallback) {
        // The id goes to removeCallsOfAddress, and the Boolean outcome arrives through
        // dataCallback.
        this.companyRepo.removeCallsOfAddress(addressId, dataCallback);
    }

    public CompanyEntity findCompany(String name) {
        return this.companyRepo.getCompanyEntity(name);
    }

    public void setCompanyTypes(ArrayList<CompanyTypeEntity> arrayList) {
        this.companyRepo.updateCompanyTypeList(arrayList);
    }

    public boolean isLogin() {
        // No other state is read; the answer is exactly companyRepo's cache-expiry check for
        // company types.
        return this.companyRepo.isCompanyTypeCacheExpired();
    }

    public void setCompanies(ArrayList<CompanyEntity> arrayList) {
        this.companyRepo.updateCompanyList(arrayList);
    }

    public void setCompanyId(long addressId) {
        // The id is passed to companyRepo.removeAddress, and nothing is stored in this presenter.
        this.companyRepo.removeAddress(addressId);
    }

    /**
     * The number of stored calls of the address with the id passed in.
     */
    public long getCurrentCompanyId(long addressId) {
        return this.companyRepo.getCallCountById(addressId);
    }

    public void setDefaultAddress(AddressEntity addressEntity) {
        this.companyRepo.saveAddress(addressEntity);
    }

    public void loadAddress(String aliasPrefix, DataCallback<Address> dataCallback) {
        // The prefix is forwarded unchanged, and the lookup result arrives through dataCallback.
        this.companyRepo.findAddressByAlias(aliasPrefix, dataCallback);
    }
}
