/*
 * Both callbacks do nothing; subclasses can override only the ones they need.
 */
package unnamed;

/**
 * Empty {@link ActivityCallbacks} implementation.
 */
public class NoOpActivityCallbacks implements ActivityCallbacks {

  @Override
  public void onStart() {}

  @Override
  public void onStop() {}
}
