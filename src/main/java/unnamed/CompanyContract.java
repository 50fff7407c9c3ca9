package unnamed;

import com.alvilix.lib.model.company.CompanyListEntity;

/**
 * What the company screens ask of CompanyPresenter: the company list and types from the server.
 */
public interface CompanyContract {
    void fetchCompanyList(ResultCallback3<CompanyListEntity> resultCallback);
}
