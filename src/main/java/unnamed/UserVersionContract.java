/*
 * Reads the current user, hides progress, and requests a version check whose result arrives
 * through ResultCallback3.
 */
package unnamed;

import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.setting.VersionCheckEntity;

public interface UserVersionContract {
    UserEntity getCurrentUser();


    void hideProgress();

    void checkVersion(ResultCallback3<VersionCheckEntity> callback3);
}
