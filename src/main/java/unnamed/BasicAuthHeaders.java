package unnamed;

import java.nio.charset.Charset;

import okio.ByteString;

/**
 * Utility classes to retrieve Authorization header values for Basic Auth.
 *
 */
public final class BasicAuthHeaders {

    /**
     * @param username username to add to header value
     * @param password to add to header value
     * @return Authorization header value for basic auth using the default credentials charset.
     */
    public static String basicAuth(String username, String password) {
        return basicAuthWithCharset(username, password, HttpUtil.CREDENTIALS_CHARSET);
    }

    /**
     * @param username username to add to header value
     * @param password to add to header value
     * @param charset to use to encode
     * @return Authorization header value for basic auth using the provided charset.
     */
    public static String basicAuthWithCharset(String username, String password, Charset charset) {
        // The first colon splits user from password, so the username must not contain ':'. A null
        // argument is joined as the text "null".
        String str = username + ":" + password;
        String base64 = ByteString.encodeString(str, charset).base64();
        // For example, "user" and "pass" give "Basic dXNlcjpwYXNz".
        return "Basic " + base64;
    }
}
