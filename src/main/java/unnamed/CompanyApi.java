/*
 * Retrofit service with a GET to v1/company_list; callers get the whole Response, so the HTTP
 * status stays readable beside the RespEntity body.
 */
package unnamed;

import com.alvilix.lib.model.base.RespEntity;
import com.alvilix.lib.model.company.CompanyListEntity;
import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.GET;

public interface CompanyApi {
    @GET("v1/company_list")
    Observable<Response<RespEntity<CompanyListEntity>>> getCompanyList();
}
