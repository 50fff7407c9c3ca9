package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.lib.model.account.AuthInfoEntityRspEntity;
import com.alvilix.lib.model.account.MemberEditEntity;
import com.alvilix.lib.model.account.MemberListReqEntity;
import com.alvilix.lib.model.account.UserInfoReqEntity;
import com.alvilix.lib.model.base.CommDataRsp;
import com.alvilix.lib.model.base.RespEntity;
import com.alvilix.lib.model.invite.InviteCodeRespEntity;
import com.alvilix.lib.model.invite.InviteCourierReqEntity;
import com.alvilix.lib.model.invite.InvitedCourierRespEntity;
import com.alvilix.lib.model.invite.InvitedUserRespEntity;
import com.alvilix.lib.model.invite.QRCodeEntity;
import com.alvilix.lib.model.notification.PhoneStateListEntity;
import com.alvilix.lib.model.wallet.RechargeAmountReqEntity;
import com.alvilix.lib.model.wallet.MyRemainEntity;
import com.alvilix.lib.model.wallet.RechargeRespEntity;
import com.alvilix.lib.model.setting.FeedbackReqEntity;
import com.alvilix.lib.model.consumer.WalletLogRespEntity;
import com.alvilix.lib.model.account.CourierAuthReqEntity;
import com.alvilix.lib.model.account.CourierCancelRspEntity;
import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The main account API: WeChat binding, group members, profile, recharge, authentication info,
 * red packets and invites. Each call returns the full Response around a RespEntity.
 */
public interface ApiService {

    @GET("v3/account/weixin_token")
    Observable<Response<RespEntity<String>>> fetchWeixinToken();

    @GET("v3/account/bind_phone_valid_code")
    Observable<Response<RespEntity<String>>> sendPhoneValidCode(@Query("phone") String phone);

    @POST("v3/account/bind_phone")
    Observable<Response<RespEntity<String>>> bindPhone(@Query("phone") String phone, @Query("validate_code") String validCode);

    @GET("v3/account/weixin_user_info")
    Observable<Response<RespEntity<JSONObject>>> fetchUserInfo();

    @GET("v3/account/group_member_list")
    Observable<Response<RespEntity<MemberListReqEntity>>> getMemberList();

    @POST("v3/account/create_group")
    Observable<Response<RespEntity<MemberListReqEntity>>> createGroup(@Query("group_name") String groupName);

    @POST("v3/account/remove_group_member")
    Observable<Response<RespEntity<MemberListReqEntity>>> removeMember(@Body MemberEditEntity entity);

    @POST("v3/account/add_group_member_with_code")
    Observable<Response<RespEntity<MemberListReqEntity>>> addMemberWithCode(@Body MemberEditEntity entity);

    @POST("v3/account/delete_group")
    Observable<Response<RespEntity<String>>> deleteGroup(@Query("group_name") String groupName);

    @POST("v3/account/group_share_balance")
    Observable<Response<RespEntity<CommDataRsp>>> updateShareBalance(@Query("share") int share);

    @POST("v3/account/group_prestore_switch")
    Observable<Response<RespEntity<String>>> updatePrestoreSwitch(@Query("open") int open);

    @POST("v3/account/update_user_info")
    Observable<Response<RespEntity<String>>> updateUserInfo(@Body UserInfoReqEntity req);

    @POST("v3/wallet/recharge")
    Observable<Response<RespEntity<RechargeRespEntity>>> recharge(@Body RechargeAmountReqEntity req);

    @GET("v3/account/auth_info")
    Observable<Response<RespEntity<AuthInfoEntityRspEntity>>> loadAuthInfo();

    @GET("v3/account/hongbao")
    Observable<Response<RespEntity<String>>> requestHongbao(@Query("client_id") String clientId, @Query("phone") String phone);

    @GET("v3/account/hongbao_detail")
    Observable<Response<RespEntity<String>>> requestHongbaoDetail(@Query("client_id") String clientId, @Query("phone") String phone);

    @GET("v3/account/phone_states")
    Observable<Response<RespEntity<PhoneStateListEntity>>> syncPhoneStates();

    @GET("v3/account/invited_couriers")
    Observable<Response<RespEntity<InvitedCourierRespEntity>>> getInvitedCouriers();

    @GET("v3/account/invite_code")
    Observable<Response<RespEntity<InviteCodeRespEntity>>> getInviteCode();

    @POST("v3/account/invite_courier")
    Observable<Response<RespEntity<String>>> inviteCourier(@Body InviteCourierReqEntity courier);

    @GET("v3/account/invite_qrcode")
    Observable<Response<RespEntity<QRCodeEntity>>> getQrCode();

    @GET("v3/account/invite_stats")
    Observable<Response<RespEntity<JSONObject>>> getInviteStats();

    @GET("v3/account/invite_rules")
    Observable<Response<RespEntity<JSONObject>>> getInviteRules();

    @GET("v3/account/invited_users")
    Observable<Response<RespEntity<InvitedUserRespEntity>>> getInvitedUsers();

    @GET("v3/wallet/my_remain")
    Observable<Response<RespEntity<MyRemainEntity>>> getMyRemain();

    @GET("v3/account/group_share_permission")
    Observable<Response<RespEntity<String>>> getGroupStatus();

    @GET("v3/account/group_share_url")
    Observable<Response<RespEntity<String>>> getShareUrl();

    @POST("v3/account/feedback")
    Observable<Response<RespEntity<String>>> sendFeedback(@Body FeedbackReqEntity req);

    @GET("v3/wallet/wallet_log")
    Observable<Response<RespEntity<WalletLogRespEntity>>> queryWalletLog(@Query("month") String month);

    @GET("v3/wallet/recharge_result")
    Observable<Response<RespEntity<String>>> queryRechargeOrder(@Query("flow_code") String flowCode);

    @POST("v3/account/courier_auth_init")
    Observable<Response<RespEntity<JSONObject>>> verifyIdentity(@Body CourierAuthReqEntity req, @Query("meta_info") String metaInfo);

    @GET("v3/account/courier_auth_result")
    Observable<Response<RespEntity<JSONObject>>> verifyFace(@Query("certify_id") String certifyId);

    @POST("v3/account/courier_auth_cancel")
    Observable<Response<RespEntity<CourierCancelRspEntity>>> cancelRealNameAuth();

    @POST("v3/account/logout")
    Observable<Response<RespEntity<String>>> logout();

    @POST("v3/account/cancel_account")
    Observable<Response<RespEntity<String>>> requestLogout();

    @POST("v3/account/exit")
    Observable<Response<RespEntity<String>>> requestExit();
}
