/*
 * Routes messages handled on the given looper's thread to static methods of class q, passing the
 * stored target. A message with what 1 calls q.Q and what 2 calls q.P.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

public final class CallbackHandler extends LooperHandler {
    public final com.google.android.gms.common.api.internal.q target;

    public CallbackHandler(com.google.android.gms.common.api.internal.q target, Looper looper) {
        super(looper);
        this.target = target;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        // Codes other than 1 and 2 reach the middle branch, so neither q.Q nor q.P runs for them.
        int i = message.what;
        if (i == 1) {
            com.google.android.gms.common.api.internal.q.Q(this.target);
        } else if (i != 2) {
            StringBuilder sb = new StringBuilder();
            sb.append("Unknown message id: ");
            sb.append(i);
        } else {
            com.google.android.gms.common.api.internal.q.P(this.target);
        }
    }
}
