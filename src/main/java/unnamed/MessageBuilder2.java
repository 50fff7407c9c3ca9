package unnamed;

public final class MessageBuilder2 extends AbstractMessageBuilder implements MessageOrBuilder {

  public MessageBuilder2() {
	super(MessageDefaults.defaultInstance());
  }

  /**
   * Both constructors start from MessageDefaults.defaultInstance(), so they give the same initial
   * state.
   */
  public MessageBuilder2(MessageBuilderAccess access) {
	super(MessageDefaults.defaultInstance());
  }
}
