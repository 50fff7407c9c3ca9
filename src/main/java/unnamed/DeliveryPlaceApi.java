package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.lib.model.base.RespEntity;
import com.alvilix.lib.model.delivery.AddressEntity;
import com.alvilix.lib.model.delivery.AddressGzReq;
import com.alvilix.lib.model.delivery.AddressListEntity;
import com.alvilix.lib.model.delivery.InitPlaceEntity;
import com.alvilix.lib.model.delivery.UrgingReqEntity;
import io.reactivex.Observable;

/**
 * 地址相关接口的请求方法
 */
public interface DeliveryPlaceApi {
    @HttpGet("v3/account/my_delivery_place_list")
    Observable<ApiResponse<RespEntity<AddressListEntity>>> getMyDeliveryPlaceList();

    /**
     * Returns an untyped JSONObject; the place id goes in the query string.
     */
    @HttpGet("v3/account/delivery_place_fixed_mode")
    Observable<ApiResponse<RespEntity<JSONObject>>> getDeliveryPlaceFixedMode(@QueryParam("delivery_place_id") String id);

    @HttpPost("v3/account/delivery_place")
    Observable<ApiResponse<RespEntity<String>>> saveDeliveryPlace(@JsonBody AddressGzReq addressEntity);

    /**
     * Only this endpoint sits under v4; the others use v3.
     */
    @HttpPost("v4/account/urging_template")
    Observable<ApiResponse<RespEntity<String>>> saveUrgingTemplate(@JsonBody UrgingReqEntity addressEntity);

    /**
     * Delete and update are both POSTs that carry the whole entity as a JSON body.
     */
    @HttpPost("v3/account/delete_my_delivery_place")
    Observable<ApiResponse<RespEntity<String>>> deleteDeliveryPlace(@JsonBody AddressEntity addressEntity);

    @HttpPost("v3/account/update_my_delivery_place")
    Observable<ApiResponse<RespEntity<String>>> updateDeliveryPlace(@JsonBody AddressEntity addressEntity);

    @HttpGet("v3/account/my_first_ref_place")
    Observable<ApiResponse<RespEntity<InitPlaceEntity>>> first();

    @HttpPost("v3/account/add_my_delivery_place")
    Observable<ApiResponse<RespEntity<String>>> addDeliveryPlace(@JsonBody AddressEntity addressEntity);
}
