/*
 * Exposes the invite feature's server calls. Each method takes the matching call object from the
 * injected ApiService and hands it, with the caller's ResultCallback3, to the inherited request
 * method. How success and failure reach the callback is therefore shared by all seven calls.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.lib.model.invite.InviteCodeRespEntity;
import com.alvilix.lib.model.invite.InviteCourierReqEntity;
import com.alvilix.lib.model.invite.InvitedCourierRespEntity;
import com.alvilix.lib.model.invite.InvitedUserRespEntity;
import com.alvilix.lib.model.invite.QRCodeEntity;

import javax.inject.Inject;
import androidx.annotation.NonNull;

public class InviteController extends BaseModel {

    /**
     * Set once by the injected constructor and read on every call, so replacing it redirects all
     * later requests.
     */
    public ApiService inviteApi;

    @Inject
    public InviteController(ApiService apiService) {
        this.inviteApi = apiService;
    }

    public void fetchInvitedCouriers(ResultCallback3<InvitedCourierRespEntity> callback) {
        request(inviteApi.getInvitedCouriers(), callback);
    }

    public void fetchInviteCode(@NonNull ResultCallback3<InviteCodeRespEntity> callback) {
        request(inviteApi.getInviteCode(), callback);
    }

    /**
     * The courier entity is the request payload, and the reply reaches the callback as a String.
     */
    public void inviteCourier(InviteCourierReqEntity courier, ResultCallback3<String> callback) {
        request(inviteApi.inviteCourier(courier), callback);
    }

    public void fetchQrCode(ResultCallback3<QRCodeEntity> callback) {
        request(inviteApi.getQrCode(), callback);
    }

    /**
     * Stats and rules come back as raw JSONObject rather than a typed entity, so callers read
     * fields by key.
     */
    public void fetchInviteStats(ResultCallback3<JSONObject> callback) {
        request(inviteApi.getInviteStats(), callback);
    }

    public void fetchInviteRules(ResultCallback3<JSONObject> callback) {
        request(inviteApi.getInviteRules(), callback);
    }

    public void fetchInvitedUsers(ResultCallback3<InvitedUserRespEntity> callback) {
        request(inviteApi.getInvitedUsers(), callback);
    }
}
