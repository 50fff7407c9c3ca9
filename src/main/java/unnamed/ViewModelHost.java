package unnamed;

import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.lib.model.account.UserEntity;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import javax.inject.Inject;

/**
 * The earn tab's data: the logged-in user, whose details go with the page address, and the WeChat
 * API the page's mini-program calls use.
 */
public class ViewModelHost {

    public final Logger2 userStore;

    @Inject
    public ViewModelHost(Logger2 userStore) {
        this.userStore = userStore;
    }

    public UserEntity getUser() {
        return userStore.getUser();
    }

    public IWXAPI getWxApi() {
        return CSpeakerApplication.getInstance().getWxApi();
    }
}
