/*
 * Retrofit service for the account endpoints: reporting a location, checking for an app update,
 * uploading call records and updating the watermark. POST methods send their argument as the
 * request body through the configured converter. Nothing is sent until the returned RxJava
 * Observable is subscribed.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.lib.model.account.CallLogReqEntity;
import com.alvilix.lib.model.account.PhotoTimeMarkEntity;
import com.alvilix.lib.model.base.RespEntity;
import com.alvilix.lib.model.location.LocationEntity;
import com.alvilix.lib.model.setting.VersionCheckEntity;
import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Each call returns the full Response around a RespEntity, so callers can check the status as
 * well as the body.
 */
public interface AccountApi {

    @POST("v3/account/report_my_lbs_info")
    Observable<Response<RespEntity<String>>> reportLbsInfo(@Body LocationEntity locationEntity);

    @GET("v3/account/check_update")
    Observable<Response<RespEntity<VersionCheckEntity>>> checkUpdate();

    @POST("v3/account/upload_courier_call_records")
    Observable<Response<RespEntity<String>>> uploadCallRecords(@Body CallLogReqEntity callLogReqEntity);

    /**
     * The only v4 path here; its data arrives as an untyped fastjson JSONObject instead of an
     * entity class.
     */
    @POST("v4/account/update_water_mark")
    Observable<Response<RespEntity<JSONObject>>> updateWaterMark(@Body PhotoTimeMarkEntity photoTimeMarkEntity);


}
