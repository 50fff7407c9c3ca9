package unnamed;

import android.os.Bundle;
import android.os.Handler;

/**
 * Forwards each event code to MessageHub's handler; the bundle is ignored.
 */
public final class MessageListener implements BundleEventListener {
   @Override
   public final void onEvent(int code, Bundle bundle) {
      // Create the shared handler on first use, then post the code as message 1003
      if (MessageHub.getHandler() == null) {
         MessageHub.setHandler(new Handler(MessageHub.getLooper()));
      }
      MessageHub.getHandler().sendMessage(MessageHub.getHandler().obtainMessage(1003, Integer.valueOf(code)));
   }
}
