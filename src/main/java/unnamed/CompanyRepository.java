package unnamed;

import com.alvilix.lib.model.company.CompanyListEntity;

import javax.inject.Inject;

/**
 * Fetches the company list, with the company types, from the server.
 */
public class CompanyRepository extends BaseModel {

    public final CompanyApi service;

    @Inject
    public CompanyRepository(CompanyApi service) {
        this.service = service;
    }

    public void requestCompanyList(ResultCallback3<CompanyListEntity> callback) {
        request(service.getCompanyList(), callback);
    }
}
