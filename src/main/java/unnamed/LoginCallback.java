package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.company.CompanyBoxActivity;
import com.alvilix.app.ui.activity.main.MainActivity;
import com.alvilix.app.umenglog.UmengAnalytics;
import com.alvilix.lib.model.account.LoginCheckEntity;
import com.alvilix.lib.model.account.UserEntity;

/**
 * The result of a login request (SMS code, saved token or one-key): saves the user and routes on
 * like the splash screen does, to company setup when the company is still missing or the sample
 * one, else to the main screen. Failures are shown; the login screen adds its own handling of
 * 5002 (not registered) and 5004 (locked).
 */
public class LoginCallback implements ResultCallback3<LoginCheckEntity> {

    public final BaseView view;
    public final Activity activity;
    public final LoginRepository presenter;
    public boolean codeLogin;
    public boolean oneKeyLogin;
    public long startTime = System.currentTimeMillis();

    public LoginCallback(BaseView view, Activity activity, LoginRepository presenter) {
        this.view = view;
        this.activity = activity;
        this.presenter = presenter;
    }

    public void setCodeLogin(boolean codeLogin) {
        this.codeLogin = codeLogin;
    }

    public void setOneKeyLogin(boolean oneKeyLogin) {
        this.oneKeyLogin = oneKeyLogin;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Called as the request starts.
     */
    @Override
    public void onCancel() {
        startTime = System.currentTimeMillis();
        view.showProgress();
    }

    @Override
    public void onSuccess(LoginCheckEntity result) {
        view.dismissProgress();
        if (result == null) {
            view.showToastRes(R.string.account_login_fail);
            return;
        }
        onUserLoaded(result);
        UmengAnalytics.logLoginTimemark(activity, System.currentTimeMillis() - startTime, loginKind() + ":success");
    }

    @Override
    public void onFailure(ApiError2 error) {
        view.dismissProgress();
        // The account is limited: the screen explains it and leads to PoliceWarningActivity.
        if (error.getCode() == 5003) {
            view.showMessage(error.getMessage());
        } else if (error.getCode() != 5002 && !PhoneTextUtils.isBlank(error.getMessage())) {
            // 5004 (too many tries) tells the user how long the lock lasts.
            DialogHelper.showMessage(activity, error.getMessage());
        }
        UmengAnalytics.logLoginTimemark(activity, System.currentTimeMillis() - startTime, loginKind() + ":" + error.getMessage());
    }

    /**
     * Saves the logged-in user and leaves the login screen.
     */
    public void onUserLoaded(UserEntity user) {
        presenter.saveUser(user, false);
        enterApp(activity, user);
    }

    /**
     * Leaves a login screen for company setup, when the company is still missing or the sample
     * one, else for the main screen.
     */
    public static void enterApp(Activity activity, UserEntity user) {
        Intent intent = new Intent();
        if (user.getCompany() == null || PhoneTextUtils.isBlank(user.getCompany().getName())
                || user.getCompany().getName().contains("示例公司")) {
            intent.setClass(activity, CompanyBoxActivity.class);
            intent.putExtra("LOGIN_SETCOMPANY", user);
        } else {
            intent.setClass(activity, MainActivity.class);
        }
        activity.startActivity(intent);
        activity.finish();
    }

    public String loginKind() {
        return oneKeyLogin ? "loginByGeyan" : codeLogin ? "loginWithToken" : "loginByPhone";
    }
}
