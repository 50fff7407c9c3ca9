package unnamed;

/**
 * Both constructors build from the same default message instance.
 */
public final class DefaultViewModelB extends AbstractMessageBuilder implements MessageOrBuilder {

  public DefaultViewModelB() {
    super(ViewModelBMessage.defaultInstance());
  }

  // The token only tells this constructor apart from the no-argument one.
  public DefaultViewModelB(ViewModelBToken token) {
    super(ViewModelBMessage.defaultInstance());
  }
}
