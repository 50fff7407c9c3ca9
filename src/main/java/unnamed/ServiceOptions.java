/*
 * Exposes a retry limit, an enabled switch and a session.
 */
package unnamed;

public interface ServiceOptions {
  int getMaxRetries();

  boolean isEnabled();

  ServiceSession getSession();
}
