package unnamed;

import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.account.UserInfoReqEntity;
import com.alvilix.lib.model.company.CompanyListEntity;
import com.alvilix.lib.model.company.CompanyTypeEntity;

import java.util.List;

import javax.inject.Inject;

/**
 * The profile screen's data: the stored user, the company types (cached, else fetched with the
 * company list) and the profile update.
 */
public class UserInfoEditModel extends BasePresenter {

    public final ApiService3 apiService;
    public final Logger2 userStore;
    public final CompanyRepository companyRepository;
    public final PhoneCallDataStore dataStore;

    @Inject
    public UserInfoEditModel(ApiService3 apiService, Logger2 userStore, CompanyRepository companyRepository,
                             PhoneCallDataStore dataStore) {
        super(apiService, companyRepository, dataStore);
        this.apiService = apiService;
        this.userStore = userStore;
        this.companyRepository = companyRepository;
        this.dataStore = dataStore;
    }

    public UserEntity getUser() {
        return userStore.getUser();
    }

    public void saveUser(UserEntity user) {
        userStore.saveUser(user);
    }

    public List<CompanyTypeEntity> getCachedCompanyTypes() {
        return dataStore.getCompanyTypeList();
    }

    /**
     * Fetches the company list from the server and caches its companies and types.
     */
    public void requestCompanyTypes(final ResultCallback3<List<CompanyTypeEntity>> callback) {
        companyRepository.requestCompanyList(new ResultCallback3<CompanyListEntity>() {
            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onSuccess(CompanyListEntity entity) {
                if (entity != null && entity.getCompanyList() != null && !entity.getCompanyList().isEmpty()) {
                    dataStore.updateCompanyList(entity.getCompanyList());
                    dataStore.updateCompanyTypeList(entity.getCompanyTypeList());
                }
                callback.onSuccess(entity == null ? null : entity.getCompanyTypeList());
            }

            @Override
            public void onFailure(ApiError2 error) {
                callback.onFailure(error);
            }
        });
    }

    public void updateUserInfo(UserInfoReqEntity req, SyncCallback<String> callback) {
        apiService.updateUserInfo(req, callback);
    }
}
