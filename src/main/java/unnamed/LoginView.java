/*
 * Declares the operations of a login flow: checking a login and sending a validation code with
 * results through ResultCallback3, saving and showing a user, and starting WeChat authorization
 * with a given IWXAPI.
 */
package unnamed;

import android.app.Activity;

import com.alvilix.lib.model.account.LoginCheckEntity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.account.ValidCodeRespEntity;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public interface LoginView {

    public void checkLogin(String str, String str1, ResultCallback3<LoginCheckEntity> apicallback);

    public void saveUser(UserEntity usr_entity, boolean flag);

    public void showUser(UserEntity userentity);

    public void sendValidCode(CharSequence s, String flag, ResultCallback3<ValidCodeRespEntity> apicallback);

    public void startWeChatAuth(Activity activity, IWXAPI iwxapi);
}
