/*
 * Receives status updates and failures, each with a code, a message and a payload.
 */
package unnamed;

public interface StatusListener {
  void onStatus(int status, String message, Object data);

  void onFailure(int code, String message, Object data);
}
