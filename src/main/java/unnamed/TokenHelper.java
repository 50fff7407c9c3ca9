package unnamed;

import android.content.Context;

/**
 * Hands the login screens the token of the account last logged in on this device (saved with the
 * user as its app secret), so a returning user can be logged in with it. The callback gets null
 * when no account was saved yet.
 */
public class TokenHelper {

    public interface TokenCallback {
        void onToken(String result);
    }

    public static void fetchToken(Context context, TokenCallback callback) {
        String token = FeatureFlags.getString("SP_LAST_APPSECRET", null);
        callback.onToken(PhoneTextUtils.isBlank(token) ? null : token);
    }
}
