/*
 * Processes messages on the creating thread's looper, or on the main looper when that thread has
 * none. Message code 1 runs an availability check against the stored context and, when the result
 * is one the user can resolve, shows an error notification for it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.os.Message;

@SuppressLint("HandlerLeak")
public final class AvailabilityHandler extends LooperHandler {
  public final ApiAvailability mApiAvailability;
  public final Context mContext;

  public AvailabilityHandler(ApiAvailability availability, Context context) {
    super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
    mApiAvailability = availability;
    // Keeps the application context rather than the one passed in, so the handler holds no
    // shorter-lived context.
    mContext = context.getApplicationContext();
  }

  @Override
  public final void handleMessage(Message msg) {
    switch (msg.what) {
    case 1:
      int resultCode = mApiAvailability.checkAvailability(mContext);
      if (mApiAvailability.isUserResolvable(resultCode)) {
        mApiAvailability.showErrorNotification(mContext, resultCode);
      }
      return;
    default:
      StringBuilder sb = new StringBuilder();
      sb.append("Don't know how to handle this message: ");
      sb.append(msg.what);
      return;
    }
  }
}
