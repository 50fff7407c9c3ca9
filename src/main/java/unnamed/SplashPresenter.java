/*
 * Splash-screen presenter that holds the injected splash activity and forwards each call to its
 * SplashModel: SDK and push setup, registration and policy queries, alias registration and login
 * checks. checkLogin reports through the caller's callback, and a LoginCheckEntity from it can
 * then be passed to handleLoginCheck.
 */
package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.splash.SplashV2Activity;
import com.alvilix.lib.model.account.LoginCheckEntity;
import com.alvilix.lib.model.account.UserEntity;

import javax.inject.Inject;

/**
 * 启动页
 */
public class SplashPresenter extends BasePresenter4<SplashModel> {

    public SplashV2Activity splashActivity;

    @Inject
    public SplashPresenter(SplashV2Activity splashActivity, SplashModel accountModel) {
        super(accountModel);
        this.splashActivity = splashActivity;
    }


    public void initSdks() {
        model.initSdks();
    }

    public boolean isRegistered() {
        return model.isRegistered();
    }

    public void initPushSdk(Context context) {
        model.init(context);

    }

    public boolean isPolicyAccepted() {
        return model.isPolicyAccepted();
    }

    /**
     * Registers the id from ClientIdHolder as the push alias. Only the success response is
     * handled, by logging it.
     */
    public final void registerGetuiAlias(UserEntity userEntity) {
        ((SplashModel) model).registerAlias(ClientIdHolder.getPushId(), new BaseReqCallback<String>() {
            @Override
            public void onReqSuccess(String aliasResp) {
                Logger3.info("registToGetui success:" + aliasResp);
            }
        });
    }

    public void checkLogin(ResultCallback3<LoginCheckEntity> callback3) {
        ((SplashModel) model).checkLogin(callback3);
    }

    public void handleLoginCheck(LoginCheckEntity loginCheckEntity) {
        model.handleLoginCheck(loginCheckEntity);
    }
}
