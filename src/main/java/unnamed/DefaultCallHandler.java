/*
 * Both constructors configure the superclass with DefaultConfig.getDefault(), so every instance
 * gets the same default configuration.
 */
package unnamed;

public final class DefaultCallHandler extends AbstractMessageBuilder implements qk7 {

  public DefaultCallHandler() {
    super(DefaultConfig.getDefault());
  }

  // The argument is not used.
  public DefaultCallHandler(final y27 config) {
    super(DefaultConfig.getDefault());
  }
}
