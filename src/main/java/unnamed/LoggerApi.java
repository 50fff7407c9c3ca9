package unnamed;

import com.alvilix.lib.model.base.RespEntity;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Usage events the app reports to the server (such as the invite page being opened or shared).
 */
public interface LoggerApi {

    @POST("v3/account/event_log")
    Observable<Response<RespEntity<String>>> logEvent(@Query("event") String event, @Query("detail") String detail);
}
