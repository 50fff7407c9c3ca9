/*
 * Message builder whose constructors both start from the default instance supplied by
 * DefaultInstances.
 */
package unnamed;

public final class DefaultPresenterHolder extends AbstractMessageBuilder
    implements MessageOrBuilder {

  public DefaultPresenterHolder() {
    super(DefaultInstances.getDefaultInstance());
  }

  public DefaultPresenterHolder(RegistryLite registry) {
    super(DefaultInstances.getDefaultInstance());
  }

}
