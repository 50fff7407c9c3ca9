package unnamed;

import android.content.Context;

import com.igexin.sdk.PushManager;

/**
 * Holds the push SDK's client id. The SDK reports it to MyGTIntentService.onReceiveClientId,
 * which stores it here; the splash screen then binds it to the account as the push alias.
 */
public class ClientIdHolder {

    public static String clientId;

    /**
     * Starts the push SDK, which reports the client id once it has one.
     */
    public static void init(Context context) {
        PushManager.getInstance().initialize(context.getApplicationContext());
    }

    /**
     * Restarts the push SDK for a new session (after logout or a withdrawn consent): the old
     * client id is dropped and the SDK reports a new one.
     */
    public static void start(Context context) {
        clientId = null;
        init(context);
    }

    public static String getPushId() {
        return clientId;
    }
}
