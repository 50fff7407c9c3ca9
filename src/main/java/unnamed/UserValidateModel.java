package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.lib.model.account.AuthInfoEntity;
import com.alvilix.lib.model.account.CourierAuthReqEntity;
import com.alvilix.lib.model.account.CourierCancelRspEntity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.account.ValidCodeRespEntity;

import javax.inject.Inject;

/**
 * Real-name verification: the SMS code for the bank phone, the identity and face checks on the
 * server, the verified identity kept with the user, and its cancellation.
 */
public class UserValidateModel extends BasePresenter {

    public final ApiService3 apiService;
    public final Logger2 userStore;
    public final ValidCodeApi validCodeApi;

    @Inject
    public UserValidateModel(ApiService3 apiService, Logger2 userStore, ValidCodeApi validCodeApi) {
        super(apiService, validCodeApi);
        this.apiService = apiService;
        this.userStore = userStore;
        this.validCodeApi = validCodeApi;
    }

    public UserEntity getUser() {
        return userStore.getUser();
    }

    public UserEntity getUserEntity() {
        return userStore.getUser();
    }

    public void sendSmsCode(String phone, ResultCallback3<ValidCodeRespEntity> callback) {
        validCodeApi.send(phone, callback);
    }

    public void verifyIdentity(String name, String idNum, String metaInfo, ResultCallback3<JSONObject> callback) {
        CourierAuthReqEntity req = new CourierAuthReqEntity();
        req.setUserName(name);
        req.setCertificationId(idNum);
        UserEntity user = getUser();
        if (user != null) {
            req.setPhone(user.getPhone());
        }
        apiService.verifyIdentity(req, metaInfo, callback);
    }

    public void verifyFace(String certifyId, ResultCallback3<JSONObject> callback) {
        apiService.verifyFace(certifyId, callback);
    }

    /**
     * Keeps the verified identity with the stored user.
     */
    public void saveUserInfo(String name, String idNum, String bankNum, String phone) {
        UserEntity user = userStore.loadUser();
        if (user == null) {
            return;
        }
        AuthInfoEntity authInfo = new AuthInfoEntity();
        authInfo.setName(name);
        authInfo.setCertificationId(idNum);
        authInfo.setBankId(bankNum);
        authInfo.setPhone(phone);
        authInfo.setAuth(true);
        user.setAuthInfo(authInfo);
        userStore.saveUser(user);
    }

    /**
     * Cancels the verification on the server; once it is accepted the stored user is no longer
     * verified.
     */
    public void cancelRealNameAuth(final BaseReqCallback<CourierCancelRspEntity> callback) {
        apiService.cancelRealNameAuth(new BaseReqCallback<CourierCancelRspEntity>() {
            @Override
            public void onReqStart() {
                callback.onReqStart();
            }

            @Override
            public void onReqError(ApiError2 error) {
                callback.onReqError(error);
            }

            @Override
            public void onReqSuccess(CourierCancelRspEntity result) {
                UserEntity user = userStore.loadUser();
                if (user != null && user.getAuthInfo() != null) {
                    user.getAuthInfo().setAuth(false);
                    userStore.saveUser(user);
                }
                callback.onReqSuccess(result);
            }
        });
    }
}
