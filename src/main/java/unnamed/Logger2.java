package unnamed;

import com.alvilix.lib.model.account.UserEntity;

/**
 * The signed-in courier: kept in the settings file, cached in memory, and cleared with the local
 * records when the account changes or signs out.
 */
public interface Logger2 {
    /**
     * The cached user, read from storage on first use; null when nobody is signed in.
     */
    UserEntity getUser();

    /**
     * Reads the user from storage again.
     */
    UserEntity loadUser();

    void saveUser(UserEntity user);

    boolean isLoggedIn();

    /**
     * Whether the signed-in courier has bought a package (VIP).
     */
    boolean isVip();

    /**
     * Signs out locally: forgets the stored user.
     */
    void exitLogin();

    /**
     * Removes the local records and cached data of the user.
     */
    void clearUserData();

    void clearCache();

    void clearDatabase();

    boolean hasLocalData();

    /**
     * The server refused the session (403): the courier is signed out and sent to the login
     * screen.
     */
    void onAuthTimeout();
}
