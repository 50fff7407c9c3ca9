package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.lib.model.base.RespEntity;
import com.alvilix.lib.model.msg.ChatSendMsgEntity;
import com.alvilix.lib.model.notification.CallFlashStateEntity;
import com.alvilix.lib.model.notification.CallStateEntity;
import com.alvilix.lib.model.notification.FlashPhoneReqEntity;
import com.alvilix.lib.model.notification.HistoryReqListEntity;
import com.alvilix.lib.model.notification.ImgListEntity;
import com.alvilix.lib.model.notification.LongSearchListEntity;
import com.alvilix.lib.model.notification.OssAuthRspEntity;
import com.alvilix.lib.model.notification.PhoneCallReqEntitiy;
import com.alvilix.lib.model.notification.PhoneStateListEntity;
import com.alvilix.lib.model.notification.PrestoreGroupEntity;
import com.alvilix.lib.model.notification.PrestoreGroupItemEntity;
import com.alvilix.lib.model.notification.PrestoreGroupRspEntity;
import com.alvilix.lib.model.notification.RecordListEntity;
import com.alvilix.lib.model.notification.SendListRespEntity;
import com.alvilix.lib.model.notification.SettingEntity;
import com.alvilix.lib.model.notification.TakeAwayListReqEntity;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Notification calls: send calls, SMS and flash messages, their states and records, pickups,
 * prestore groups and chat. Each call returns the full Response around a RespEntity.
 */
public interface PhoneApi {

    @POST("v3/account/send_phone_call")
    Observable<Response<RespEntity<SendListRespEntity>>> sendPhoneCall(@Body PhoneCallReqEntitiy req);

    @POST("v3/account/send_flash")
    Observable<Response<RespEntity<String>>> sendFlash(@Body FlashPhoneReqEntity req);

    /**
     * hours: how many hours back to look; null lets the server choose.
     */
    @GET("v3/account/phone_states")
    Observable<Response<RespEntity<PhoneStateListEntity>>> getPhoneStates(@Query("hours") Integer hours);

    /**
     * startDate: the time of the last sync; null lets the server choose.
     */
    @GET("v3/account/phone_states_since")
    Observable<Response<RespEntity<PhoneStateListEntity>>> getPhoneStatesSince(@Query("start_date") String startDate);

    @GET("v3/account/phone_status")
    Observable<Response<RespEntity<String>>> fetchStatus(@Query("uuid") String uuid);

    @GET("v3/account/call_state")
    Observable<Response<RespEntity<CallStateEntity>>> getCallState();

    @GET("v3/account/flash_state")
    Observable<Response<RespEntity<CallFlashStateEntity>>> getFlashState();

    @GET("v3/account/server_time")
    Observable<Response<RespEntity<String>>> getServerTime();

    @GET("v3/account/setting")
    Observable<Response<RespEntity<SettingEntity>>> getSettings();

    @GET("v3/account/search_records")
    Observable<Response<RespEntity<RecordListEntity>>> searchRecords(@Query("keyword") String keyword,
            @Query("begin_date") String beginDate, @Query("end_date") String endDate, @Query("state") Integer state,
            @Query("last_id") Long lastId, @Query("search_type") String searchType, @Query("page") int page);

    @GET("v3/account/search_long")
    Observable<Response<RespEntity<LongSearchListEntity>>> searchLong(@Query("search_type") String searchType,
            @Query("keyword") String keyword, @Query("date") String date);

    @POST("v3/account/upload_history")
    Observable<Response<RespEntity<String>>> loadHistory(@Body HistoryReqListEntity req);

    @POST("v3/account/take_away")
    Observable<Response<RespEntity<String>>> takeAway(@Body TakeAwayListReqEntity req);

    @GET("v3/account/oss_auth")
    Observable<Response<RespEntity<OssAuthRspEntity>>> fetchOssAuth();

    @GET
    Observable<Response<RespEntity<JSONObject>>> fetchJson(@Url String url);

    @GET
    Observable<Response<RespEntity<ImgListEntity>>> fetchImgList(@Url String url);

    @GET("v3/account/taken_info")
    Observable<Response<RespEntity<JSONObject>>> fetchJsonByUuid(@Query("uuid") String uuid);

    @POST("v3/account/send_chat")
    Observable<Response<RespEntity<String>>> sendChat(@Body ChatSendMsgEntity req);

    @GET("v3/account/prestore_groups")
    Observable<Response<RespEntity<PrestoreGroupRspEntity>>> getPrestoreGroups();

    @GET("v3/account/prestore_group_list")
    Observable<Response<RespEntity<PrestoreGroupRspEntity>>> getPrestoreGroupList();

    @POST("v3/account/prestore_group_info")
    Observable<Response<RespEntity<JSONObject>>> fetchPrestoreInfo(@Body Map<String, Object> req);

    @POST("v3/account/create_prestore_group")
    Observable<Response<RespEntity<PrestoreGroupRspEntity>>> createPrestoreGroup(@Body PrestoreGroupEntity req);

    @POST("v3/account/save_prestore_group")
    Observable<Response<RespEntity<PrestoreGroupRspEntity>>> savePrestoreGroup(@Body PrestoreGroupEntity req);

    /** Deletes the group: the app sends an entity holding only its pre_group_id. */
    @POST("v3/account/remove_prestore_group")
    Observable<Response<RespEntity<PrestoreGroupRspEntity>>> updatePrestoreGroup(@Body PrestoreGroupEntity req);

    /** Cancels the group's timed send ({pre_group_id}); the group stays. */
    @POST("v3/account/cancel_prestore_at")
    Observable<Response<RespEntity<String>>> removePrestoreGroup(@Body Map<String, Object> req);

    @POST("v3/account/add_prestore_item")
    Observable<Response<RespEntity<PrestoreGroupRspEntity>>> addPrestoreItem(@Body PrestoreGroupItemEntity req);

    @POST("v3/account/remove_prestore_items")
    Observable<Response<RespEntity<PrestoreGroupRspEntity>>> removePrestoreItems(@Body PrestoreGroupEntity req);

    @POST("v3/account/send_prestore_at")
    Observable<Response<RespEntity<String>>> sendPrestoreAt(@Body Map<String, Object> req);
}
