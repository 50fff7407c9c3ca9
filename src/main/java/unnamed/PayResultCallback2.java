/*
 * Bridge handler that ignores its string argument and reads the message MessageHub holds for the
 * activity. When the callback is non-null, it passes it the string UPPayWapActivity.d builds from
 * "0", "success" and that message.
 */
package unnamed;

import com.unionpay.UPPayWapActivity;

public final class PayResultCallback2
  implements BridgeHandler
{
  public final UPPayWapActivity activity;
  
  public PayResultCallback2(UPPayWapActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void handle(String stringer, PayResultCallback callback)
  {

    String messageHubMessage = MessageHub.getMessage(activity);


    if (callback != null) {
      String message=UPPayWapActivity.d("0", "success", messageHubMessage);
      callback.onResult(message);
    }
  }
}
