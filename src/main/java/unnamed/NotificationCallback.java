/*
 * Callback interface that hands implementers either a nullable Bundle or an integer state change.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.Nullable;

@RetainedApi
public interface NotificationCallback {
  @RetainedApi
  @CallbackMethod
  void onBundleReceived(@Nullable Bundle bundle);

  @RetainedApi
  @CallbackMethod
  void onStatusChanged(int state);
}
