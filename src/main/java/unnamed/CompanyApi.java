package unnamed;

import com.alvilix.lib.model.base.RespEntity;
import com.alvilix.lib.model.company.CompanyListEntity;
import io.reactivex.Observable;

public interface CompanyApi {
    /**
     * Takes no parameters; the list arrives wrapped in RespEntity inside the HTTP response.
     */
    @ApiEndpoint("v1/company_list")
    Observable<HttpResponse<RespEntity<CompanyListEntity>>> getCompanyList();
}
