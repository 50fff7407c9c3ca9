/*
 * Connects company and user screens to the local company cache in store, the remote company list
 * in companyStore, the user endpoint in apiService and the saved user in session. Company and type
 * lists are written into store and read back by type, by id or by name, and loadCompanyList reads
 * them only while store says the cache has not expired. The constructor hands companyStore, store
 * and apiService, but not session, to registerModels in the base class.
 */
package unnamed;

import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.account.UserInfoReqEntity;
import com.alvilix.lib.model.company.CompanyEntity;
import com.alvilix.lib.model.company.CompanyListEntity;
import com.alvilix.lib.model.company.CompanyTypeEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import androidx.annotation.NonNull;

public class CompanyPresenter extends BasePresenter implements CompanyContract {

    public final CompanyRepository companyStore;
    public final PhoneCallDataStore store;
    public Logger2 session;
    public ApiService3 apiService;

    @Inject
    public CompanyPresenter(@NonNull CompanyRepository companyStore, PhoneCallDataStore store, Logger2 session, ApiService3 apiService) {
        this.companyStore = companyStore;
        this.store = store;
        this.session = session;
        this.apiService = apiService;

        registerModels(companyStore, store, apiService);
    }

    public void cacheCompanyTypeList(ArrayList<CompanyTypeEntity> mTypeList) {
        store.updateCompanyTypeList(mTypeList);
    }

    public void cacheCompanyList(ArrayList<CompanyEntity> mList) {
        store.updateCompanyList(mList);
    }

    public void loadCompanyList(int type, DataCallback<List<CompanyEntity>> onDataLoaded) {
        if (this.store.isCompanyCacheExpired()) {
            Logger3.log("getCompanyListOnCache failed cause cache-time out");
            // An expired cache yields a null result instead of stale data, and store.loadCompanies
            // is not called in that case.
            onDataLoaded.onResult(null);
        } else {
            store.loadCompanies(type, onDataLoaded);
        }
    }

    public CompanyTypeEntity getCompanyTypeById(long id) {
        return store.getCompanyType(id);
    }

    public CompanyTypeEntity getCompanyTypeByName(String name) {
        return store.getCompanyTypeByName(name);
    }

    public void saveUser(UserEntity entity) {
        session.saveUser(entity);
    }

    public void updateUserInfo(String userNameFinal, long selectedCompanyId, String branchName, BaseReqCallback<String> callback) {
        UserInfoReqEntity req = new UserInfoReqEntity();
        req.setName(userNameFinal);
        req.setExpressCompanyId(selectedCompanyId);
        // A null branch name is sent as an empty string, so the request never carries null for
        // this field.
        req.setExpressBranchName(branchName == null ? "" : branchName);
        apiService.updateUserInfo(req, callback);
    }

    @Override
    public void fetchCompanyList(ResultCallback3<CompanyListEntity> resultCallback) {
        companyStore.requestCompanyList(resultCallback);
    }
}
