// Stand-in for the UnionPay pay SDK's plugin launcher: no pay plugin exists here, so every payment answers cancelled.
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class MessageHub {

    /** The request code the pay answer comes back under in onActivityResult. */
    public static final int REQUEST_PAY = 10;

    /** The order tn is never paid: the calling activity gets pay_result "cancel" at once. */
    public static void startPay(Context context, String spId, String sysProvider, String tn, String mode) {
        if (!(context instanceof Activity)) {
            return;
        }
        Intent answer = new Intent().putExtra("pay_result", "cancel");
        PendingIntent result = ((Activity) context).createPendingResult(REQUEST_PAY, answer,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        if (result == null) {
            // no activity manager to carry the answer (as under Robolectric)
            return;
        }
        try {
            result.send(Activity.RESULT_CANCELED);
        } catch (PendingIntent.CanceledException ignored) {
            // the activity went away; there is no one to answer
        }
    }
}
