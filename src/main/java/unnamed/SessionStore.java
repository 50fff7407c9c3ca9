package unnamed;

import com.alvilix.lib.model.account.UserEntity;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The session of the signed-in courier on the HTTP client: every API request carries the user's
 * client id ("client-id") and secret ("token"), by which the server knows the courier. Requests
 * made while nobody is signed in go out without them.
 */
public class SessionStore implements Interceptor {
    public final ConfigStore config;
    public final Logger2 userService;

    public SessionStore(ConfigStore config, Logger2 userService) {
        this.config = config;
        this.userService = userService;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        UserEntity user = userService.getUser();
        if (user == null) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder();
        if (user.getClientId() != null) {
            builder.header("client-id", user.getClientId());
        }
        if (user.getAppSecret() != null) {
            builder.header("token", user.getAppSecret());
        }
        return chain.proceed(builder.build());
    }
}
