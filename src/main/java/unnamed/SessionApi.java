package unnamed;

import com.alvilix.lib.model.account.GeyanReqEntity;
import com.alvilix.lib.model.account.GetuiReqEntity;
import com.alvilix.lib.model.account.LoginCheckEntity;
import com.alvilix.lib.model.account.LoginReqEntity;
import com.alvilix.lib.model.account.LoginResponseEntity;
import com.alvilix.lib.model.account.RegistReqEntity;
import com.alvilix.lib.model.account.ValidCheckReqEntity;
import com.alvilix.lib.model.base.RespEntity;
import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Log in, register and session checks. Each call returns the full Response around a RespEntity.
 */
public interface SessionApi {

    @POST("v3/account/login")
    Observable<Response<RespEntity<LoginCheckEntity>>> checkLogin(@Body LoginReqEntity req);

    @POST("v3/account/login_by_weixin_code")
    Observable<Response<RespEntity<LoginCheckEntity>>> loginByCode(@Body LoginReqEntity req);

    @POST("v3/account/login_by_openid")
    Observable<Response<RespEntity<LoginCheckEntity>>> loginByOpenId(@Body LoginReqEntity req);

    @POST("v3/account/login_by_geyan")
    Observable<Response<RespEntity<LoginCheckEntity>>> loginByGeyan(@Body GeyanReqEntity req);

    @GET("v3/account/login_by_token")
    Observable<Response<RespEntity<LoginCheckEntity>>> loginWithToken(@Query("token") String token);

    @POST("v3/account/register")
    Observable<Response<RespEntity<LoginResponseEntity>>> register(@Body RegistReqEntity req);

    @GET("v3/account/login_code")
    Observable<Response<RespEntity<String>>> fetchLoginCode();

    @POST("v3/account/bind_getui_client")
    Observable<Response<RespEntity<String>>> bindGetuiClient(@Body GetuiReqEntity req);

    @POST("v3/account/check_login_token")
    Observable<Response<RespEntity<LoginCheckEntity>>> checkValid(@Body ValidCheckReqEntity req);
}
