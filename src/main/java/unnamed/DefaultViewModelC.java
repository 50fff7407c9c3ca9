package unnamed;

/**
 * Both constructors build from the same default message instance.
 */
public final class DefaultViewModelC extends AbstractMessageBuilder implements MessageOrBuilder {

  public DefaultViewModelC() {
    super(ViewModelCMessage.defaultInstance());
  }

  // The token only tells this constructor apart from the no-argument one.
  public DefaultViewModelC(ViewModelCToken token) {
    super(ViewModelCMessage.defaultInstance());
  }
}
