package unnamed;

import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.setting.VersionCheckEntity;

/**
 * The account operations the settings offer: the user, logging out and the version check.
 */
public interface SettingOperations {

    UserEntity getUser();

    void logout();

    void checkVersion(ResultCallback3<VersionCheckEntity> callback);
}
