package unnamed;

import com.alvilix.lib.model.account.UserEntity;

/**
 * What the main screen's model offers its view model beyond the plain calls: the logged-in user.
 */
public interface HomeContract {
    UserEntity getUser();
}
