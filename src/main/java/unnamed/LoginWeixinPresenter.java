package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.Bindable;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.app.ui.activity.guide.PrivateProtocolActivity;
import com.alvilix.app.ui.activity.guide.ProtocalActivity;
import com.alvilix.app.ui.activity.loginregist.LoginActivity;
import com.alvilix.app.ui.activity.loginregist.LoginWeixinActivity;

import javax.inject.Inject;

/**
 * The WeChat login screen: the policy check box, the WeChat authorization and the way to the
 * phone login. WeChat returns the authorization to WXEntryActivity.
 */
public class LoginWeixinPresenter extends BasePresenter4<LoginRepository> implements CompoundButton.OnCheckedChangeListener {

    public final LoginWeixinActivity activity;
    public boolean protocolAgreed;

    @Inject
    public LoginWeixinPresenter(LoginWeixinActivity activity, LoginRepository model) {
        super(model);
        this.activity = activity;
    }

    @Bindable
    public boolean canLogin() {
        return protocolAgreed;
    }

    /**
     * Like the phone login screen, ticking the box stores the consent and readies the login;
     * unticking withdraws it.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        protocolAgreed = isChecked;
        FeatureFlags.putBoolean("SP_FIRST_PRIVATE_PROTOCOL", !isChecked);
        FeatureFlags.putBoolean("SP_FIRST_PRIVATE_AGREE", isChecked);
        if (!isChecked) {
            activity.resetSession();
        }
        notifyPropertyChanged(BR.gtLoginVisible);
    }

    /**
     * The WeChat button: needs the consent, then starts the login flow, which ends in wechatLogin.
     */
    public void startWechatLogin(View view) {
        if (!protocolAgreed) {
            Toast.makeText(activity, R.string.protocal_agree_needed, Toast.LENGTH_SHORT).show();
            return;
        }
        activity.startLoginFlow();
    }

    /**
     * Asks WeChat for the authorization; token is the saved login of a returning account, which
     * the WeChat login does not need.
     */
    public void wechatLogin(String token) {
        model.startWeChatAuth(activity, activity.getWxApi());
    }

    public void onPrivacyClick(View view) {
        activity.startActivity(new Intent(activity, PrivateProtocolActivity.class));
    }

    public void onAgreementClick(View view) {
        activity.startActivity(new Intent(activity, ProtocalActivity.class));
    }

    public void confirmWechatJump(View view) {
        activity.jumpToMiniProgram();
    }

    /**
     * Goes to the phone and SMS code login instead.
     */
    public void onAccountLoginClick(View view) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }
}
