package unnamed;

import com.alvilix.lib.model.account.ValidCodeRespEntity;
import com.alvilix.lib.model.base.RespEntity;
import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * SMS validate codes: send one to a phone, or to a group member's phone (answering whether that
 * phone is registered).
 */
public interface PreferenceApi {

    @GET("v3/account/valid_code")
    Observable<Response<RespEntity<ValidCodeRespEntity>>> sendValidCode(@Query("phone") String phone, @Query("type") String type);

    @GET("v3/account/valid_code")
    Observable<Response<RespEntity<ValidCodeRespEntity>>> sendValidCodeWithImage(@Query("phone") String phone, @Query("image_code") String imageCode);

    @GET("v3/account/group_member_valid_code")
    Observable<Response<RespEntity<ValidCodeRespEntity>>> checkValidCode(@Query("phone") String phone);
}
