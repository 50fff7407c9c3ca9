package unnamed;

import com.alvilix.lib.model.account.UserEntity;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import javax.inject.Inject;

/**
 * The pay-result screen's data: whether the pending recharge order has gone through (with its
 * red packet), and the red packet the user may share.
 */
public class RechargeModel extends BasePresenter {

    public final ApiService3 apiService;
    public final Logger2 userStore;
    public final IWXAPI wxApi;

    @Inject
    public RechargeModel(ApiService3 apiService, Logger2 userStore, IWXAPI wxApi) {
        super(apiService);
        this.apiService = apiService;
        this.userStore = userStore;
        this.wxApi = wxApi;
    }

    public UserEntity getUser() {
        return userStore.getUser();
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    /**
     * The user's red packet state (uuid, phone, amount, status); without a user the callback gets
     * an error.
     */
    public void queryRedPacket(BaseReqCallback<String> callback) {
        UserEntity user = getUser();
        if (user == null) {
            callback.onReqError(new ApiError2(9999, "获取用户信息失败"));
            return;
        }
        apiService.requestHongbao(user.getClientId(), user.getPhone(), callback);
    }

    public void queryRechargeOrder(String orderId, BaseReqCallback<String> callback) {
        apiService.queryRechargeOrder(orderId, callback);
    }

    /**
     * The screen is closing: pending queries are dropped.
     */
    public void finish() {
        onDetach();
    }

    /**
     * Marks the offline speech pack as bought on the stored user (settings read this flag).
     */
    public void markVoiceBought() {
        UserEntity user = userStore.loadUser();
        if (user != null) {
            user.setHasBuyVoice("true");
            userStore.saveUser(user);
        }
    }
}
