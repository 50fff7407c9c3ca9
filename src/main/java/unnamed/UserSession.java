package unnamed;

/**
 * The running session's user phone (set when the home page's presenter is made) and the
 * customer-service chat uuid, which stays empty until the service hands one out.
 */
public class UserSession {

    private static final UserSession INSTANCE = new UserSession();

    public String phone = "";
    public String uuid = "";

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public void setUserPhone(String phone) {
        this.phone = phone == null ? "" : phone;
    }

    public String getPhone() {
        return phone;
    }

    public String getUuid() {
        return uuid;
    }
}
