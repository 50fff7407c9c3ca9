package unnamed;

import com.alvilix.lib.model.account.UserEntity;

/**
 * The courier data the advert pages need.
 */
public class AdvertModel {
    public final Logger2 apiService;

    public AdvertModel(Logger2 apiService) {
        this.apiService = apiService;
    }

    /**
     * The session an in-app page is opened with: the logged-in courier's inform token, or null
     * without a user.
     */
    public String getSession() {
        UserEntity user = apiService.getUser();
        if (user == null || PhoneTextUtils.isBlank(user.getInformToken())) {
            return null;
        }
        return user.getInformToken();
    }

    /**
     * Whether the courier passed the real-name validation.
     */
    public boolean isValidated() {
        UserEntity user = apiService.getUser();
        return user != null && user.getAuthInfo() != null && user.getAuthInfo().isAuth();
    }
}
