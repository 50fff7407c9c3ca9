package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.lib.model.account.AuthInfoEntityRspEntity;
import com.alvilix.lib.model.account.MemberEditEntity;
import com.alvilix.lib.model.account.MemberListReqEntity;
import com.alvilix.lib.model.account.UserInfoReqEntity;
import com.alvilix.lib.model.base.CommDataRsp;
import com.alvilix.lib.model.notification.PhoneStateListEntity;
import com.alvilix.lib.model.wallet.RechargeAmountReqEntity;
import com.alvilix.lib.model.wallet.MyRemainEntity;
import com.alvilix.lib.model.wallet.RechargeRespEntity;

import com.alvilix.lib.model.setting.FeedbackReqEntity;

import com.alvilix.lib.model.consumer.WalletLogRespEntity;

import com.alvilix.lib.model.account.CourierAuthReqEntity;

import com.alvilix.lib.model.account.CourierCancelRspEntity;

import javax.inject.Inject;

/**
 * Callback form of the ApiService calls; each method passes the call and its callback to request
 * from BaseModel.
 */
public class ApiService3 extends BaseModel {

    public final ApiService service;

    @Inject
    public ApiService3(ApiService service) {
        this.service = service;
    }

    public void fetchWeixinToken(ResultCallback3<String> callback) {
        request(service.fetchWeixinToken(), callback);
    }

    public void sendPhoneValidCode(String phone, ResultCallback3<String> callback) {
        request(service.sendPhoneValidCode(phone), callback);
    }

    public void bindPhone(String phone, String validCode, ResultCallback3<String> callback) {
        request(service.bindPhone(phone, validCode), callback);
    }

    public void fetchUserInfo(ResultCallback3<JSONObject> callback) {
        request(service.fetchUserInfo(), callback);
    }

    public void getMemberList(ResultCallback3<MemberListReqEntity> callback) {
        request(service.getMemberList(), callback);
    }

    /**
     * Creates the group named groupId (the group screen's create action) and answers its members.
     */
    public void queryMembers(String groupId, ResultCallback3<MemberListReqEntity> callback) {
        request(service.createGroup(groupId), callback);
    }

    /**
     * Removes the member with the entity's phone from the group (the group screen's remove action).
     */
    public void addMember(MemberEditEntity entity, ResultCallback3<MemberListReqEntity> callback) {
        request(service.removeMember(entity), callback);
    }

    public void addMemberWithCode(MemberEditEntity entity, ResultCallback3<MemberListReqEntity> callback) {
        request(service.addMemberWithCode(entity), callback);
    }

    /**
     * Deletes the group with the given name (the group screen's delete action).
     */
    public void sendMemberCode(String phone, ResultCallback3<String> callback) {
        request(service.deleteGroup(phone), callback);
    }

    /**
     * Group balance sharing: 1 shares, 0 stops sharing.
     */
    public void getCommData(int share, ResultCallback3<CommDataRsp> callback) {
        request(service.updateShareBalance(share), callback);
    }

    /**
     * Group prestore switch: 1 on, 0 off.
     */
    public void getStringData(int open, ResultCallback3<String> callback) {
        request(service.updatePrestoreSwitch(open), callback);
    }

    public void updateUserInfo(UserInfoReqEntity req, SyncCallback<String> callback) {
        request(service.updateUserInfo(req), callback);
    }

    public void recharge(RechargeAmountReqEntity req, ResultCallback3<RechargeRespEntity> callback) {
        request(service.recharge(req), callback);
    }

    public void loadAuthInfo(ResultCallback3<AuthInfoEntityRspEntity> callback) {
        request(service.loadAuthInfo(), callback);
    }

    public void requestHongbao(String clientId, String phone, SyncCallback<String> callback) {
        request(service.requestHongbao(clientId, phone), callback);
    }

    public void requestHongbaoDetail(String clientId, String phone, SyncCallback<String> callback) {
        request(service.requestHongbaoDetail(clientId, phone), callback);
    }

    public void syncPhoneStates(ResultCallback3<PhoneStateListEntity> callback) {
        request(service.syncPhoneStates(), callback);
    }

    public void getMyRemain(ResultCallback3<MyRemainEntity> callback) {
        request(service.getMyRemain(), callback);
    }

    /**
     * "1" when the user may share the group's balance.
     */
    public void getGroupStatus(ResultCallback3<String> callback) {
        request(service.getGroupStatus(), callback);
    }

    public void getShareUrl(ResultCallback3<String> callback) {
        request(service.getShareUrl(), callback);
    }

    public void sendFeedback(FeedbackReqEntity req, ResultCallback3<String> callback) {
        request(service.sendFeedback(req), callback);
    }

    public void queryWalletLog(String month, ResultCallback3<WalletLogRespEntity> callback) {
        request(service.queryWalletLog(month), callback);
    }

    /**
     * The answer is a JSON text with is_success and red_pkg (the red packet's uuid, if any).
     */
    public void queryRechargeOrder(String flowCode, ResultCallback3<String> callback) {
        request(service.queryRechargeOrder(flowCode), callback);
    }

    /**
     * Starts the face check for this identity; the answer carries the certify id.
     */
    public void verifyIdentity(CourierAuthReqEntity req, String metaInfo, ResultCallback3<JSONObject> callback) {
        request(service.verifyIdentity(req, metaInfo), callback);
    }

    /**
     * The server's verdict on a finished face check.
     */
    public void verifyFace(String certifyId, ResultCallback3<JSONObject> callback) {
        request(service.verifyFace(certifyId), callback);
    }

    public void cancelRealNameAuth(ResultCallback3<CourierCancelRspEntity> callback) {
        request(service.cancelRealNameAuth(), callback);
    }

    public void logout(ResultCallback3<String> callback) {
        request(service.logout(), callback);
    }

    /**
     * Deletes the account on the server.
     */
    public void requestLogout(ResultCallback3<String> callback) {
        request(service.requestLogout(), callback);
    }

    public void requestExit(ResultCallback3<String> callback) {
        request(service.requestExit(), callback);
    }
}
