package unnamed;

import com.alvilix.lib.model.account.GeyanReqEntity;
import com.alvilix.lib.model.account.GetuiReqEntity;
import com.alvilix.lib.model.account.LoginCheckEntity;
import com.alvilix.lib.model.account.LoginReqEntity;
import com.alvilix.lib.model.account.LoginResponseEntity;
import com.alvilix.lib.model.account.RegistReqEntity;
import com.alvilix.lib.model.account.ValidCheckReqEntity;

import javax.inject.Inject;

/**
 * Callback form of the SessionApi calls; each method passes the call and its callback to request
 * from BaseModel.
 */
public class LoginApi extends BaseModel {

    public final SessionApi service;

    @Inject
    public LoginApi(SessionApi service) {
        this.service = service;
    }

    public void checkLogin(LoginReqEntity req, ResultCallback3<LoginCheckEntity> callback) {
        request(service.checkLogin(req), callback);
    }

    public void loginByCode(LoginReqEntity req, ResultCallback3<LoginCheckEntity> callback) {
        request(service.loginByCode(req), callback);
    }

    public void loginByOpenId(LoginReqEntity req, ResultCallback3<LoginCheckEntity> callback) {
        request(service.loginByOpenId(req), callback);
    }

    public void loginByGeyan(GeyanReqEntity req, ResultCallback3<LoginCheckEntity> callback) {
        request(service.loginByGeyan(req), callback);
    }

    public void loginWithToken(String token, ResultCallback3<LoginCheckEntity> callback) {
        request(service.loginWithToken(token), callback);
    }

    public void register(RegistReqEntity req, ResultCallback3<LoginResponseEntity> callback) {
        request(service.register(req), callback);
    }

    public void fetchLoginCode(ResultCallback3<String> callback) {
        request(service.fetchLoginCode(), callback);
    }

    public void bindGetuiClient(GetuiReqEntity req, ResultCallback3<String> callback) {
        request(service.bindGetuiClient(req), callback);
    }

    public void checkValid(ValidCheckReqEntity req, ResultCallback3<LoginCheckEntity> callback) {
        request(service.checkValid(req), callback);
    }
}
