package unnamed;

public final class MessageBuilder extends AbstractMessageBuilder implements MessageOrBuilder {

  public MessageBuilder() {
	super(MessageDefaults.defaultInstance());
  }

  /**
   * Both constructors start from MessageDefaults.defaultInstance(), so they give the same initial
   * state.
   */
  public MessageBuilder(MessageBuilderAccess access) {
	super(MessageDefaults.defaultInstance());
  }
}
