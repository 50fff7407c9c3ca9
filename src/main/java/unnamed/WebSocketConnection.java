/*
 * Web socket contract: send text or bytes, close with a code and optional reason, cancel, read its
 * request and queued size; Factory opens one with a listener.
 */
package unnamed;

import javax.annotation.Nullable;

import okio.ByteString;

public interface WebSocketConnection {
  Request2 request();

  long queueSize();

  boolean send(String text);

  boolean send(ByteString bytes);

  boolean close(int code, @Nullable String reason);

  void cancel();

  interface Factory {

      WebSocketConnection newWebSocket(Request2 request, WebSocketListener2 listener);
  }
}
