/*
 * Phone-state listener that reports one GSM signal strength reading to its callback and then
 * unregisters itself from the TelephonyManager it was given.
 */
package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

public final class SignalStrengthListener
  extends PhoneStateListener
{
  public final SignalStrengthCallback callback;
  public final TelephonyManager telephonyManager;
  
  public SignalStrengthListener(SignalStrengthCallback paramCallback, TelephonyManager paramTelephonyManager)
  {
    this.callback = paramCallback;
    this.telephonyManager = paramTelephonyManager;
  }
  
  @Override
  public final void onSignalStrengthsChanged(SignalStrength paramSignalStrength)
  {
    super.onSignalStrengthsChanged(paramSignalStrength);
    // A null reading skips the callback, but the listener is still removed below.
    if (paramSignalStrength != null) {
      this.callback.onSignalStrength(paramSignalStrength.getGsmSignalStrength());
    }
    // Stop listening after the first reading
    this.telephonyManager.listen(this, 0);
  }
}
