package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.lib.model.account.CallLogReqEntity;
import com.alvilix.lib.model.account.PhotoTimeMarkEntity;
import com.alvilix.lib.model.base.RespEntity;
import com.alvilix.lib.model.location.LocationEntity;
import com.alvilix.lib.model.setting.VersionCheckEntity;
import io.reactivex.Observable;

/**
 * Each call returns the full HttpResponse around a RespEntity, so callers can check the status as
 * well as the body.
 */
public interface AccountApi {

    @HttpPost("v3/account/report_my_lbs_info")
    Observable<HttpResponse<RespEntity<String>>> reportLbsInfo(@HttpBody LocationEntity locationEntity);

    @HttpGet("v3/account/check_update")
    Observable<HttpResponse<RespEntity<VersionCheckEntity>>> checkUpdate();

    @HttpPost("v3/account/upload_courier_call_records")
    Observable<HttpResponse<RespEntity<String>>> uploadCallRecords(@HttpBody CallLogReqEntity callLogReqEntity);

    /**
     * Unlike the v3 calls, this uses a v4 path and returns an untyped JSONObject payload.
     */
    @HttpPost("v4/account/update_water_mark")
    Observable<HttpResponse<RespEntity<JSONObject>>> updateWaterMark(@HttpBody PhotoTimeMarkEntity photoTimeMarkEntity);


}
