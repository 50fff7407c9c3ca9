package unnamed;

/**
 * Both constructors build from the same default message instance.
 */
public final class DefaultViewModelA extends AbstractMessageBuilder implements MessageOrBuilder {

  public DefaultViewModelA() {
    super(ViewModelAMessage.defaultInstance());
  }

  // The token only tells this constructor apart from the no-argument one.
  public DefaultViewModelA(ViewModelAToken token) {
    super(ViewModelAMessage.defaultInstance());
  }
}
