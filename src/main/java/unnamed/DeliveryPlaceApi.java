/*
 * Retrofit builds the requests from these annotations: GET methods send no body, POST methods send
 * their argument as the body, and each Observable yields the whole retrofit Response around a
 * RespEntity.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.lib.model.base.RespEntity;
import com.alvilix.lib.model.delivery.AddressEntity;
import com.alvilix.lib.model.delivery.AddressGzReq;
import com.alvilix.lib.model.delivery.AddressListEntity;
import com.alvilix.lib.model.delivery.InitPlaceEntity;
import com.alvilix.lib.model.delivery.UrgingReqEntity;
import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 地址相关接口的请求方法
 */
public interface DeliveryPlaceApi {
    /**
     * Because the element type is Response, a non-2xx reply still arrives as a value to check with
     * isSuccessful(); only failures such as a lost connection come as errors.
     */
    @GET("v3/account/my_delivery_place_list")
    Observable<Response<RespEntity<AddressListEntity>>> getMyDeliveryPlaceList();

    /**
     * id goes into the query string as delivery_place_id, and the payload is kept as a loose
     * fastjson JSONObject.
     */
    @GET("v3/account/delivery_place_fixed_mode")
    Observable<Response<RespEntity<JSONObject>>> getDeliveryPlaceFixedMode(@Query("delivery_place_id") String id);

    @POST("v3/account/delivery_place")
    Observable<Response<RespEntity<String>>> saveDeliveryPlace(@Body AddressGzReq addressEntity);

    /**
     * This is the only v4 path; every other endpoint here is v3.
     */
    @POST("v4/account/urging_template")
    Observable<Response<RespEntity<String>>> saveUrgingTemplate(@Body UrgingReqEntity addressEntity);

    /**
     * Delete, update and add all send a whole AddressEntity, while saveDeliveryPlace takes an
     * AddressGzReq.
     */
    @POST("v3/account/delete_my_delivery_place")
    Observable<Response<RespEntity<String>>> deleteDeliveryPlace(@Body AddressEntity addressEntity);

    @POST("v3/account/update_my_delivery_place")
    Observable<Response<RespEntity<String>>> updateDeliveryPlace(@Body AddressEntity addressEntity);

    @GET("v3/account/my_first_ref_place")
    Observable<Response<RespEntity<InitPlaceEntity>>> first();

    @POST("v3/account/add_my_delivery_place")
    Observable<Response<RespEntity<String>>> addDeliveryPlace(@Body AddressEntity addressEntity);
}
