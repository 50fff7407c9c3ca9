// Stand-in for the Getui push SDK's PushManager: no push client runs here, so there is no client id to send feedback from.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** There is no push server to register with, so no client id is ever reported. */
    public void initialize(Context context) {
    }

    /** Feedback needs a registered client; there is none, so it is not sent. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}
