/*
 * Message builder that always starts from DefaultFactory's default instance; the FactoryArgs
 * constructor ignores its argument.
 */
package unnamed;

public final class DefaultOptions2 extends AbstractMessageBuilder implements MessageOrBuilder {

    public DefaultOptions2() {
        super(DefaultFactory.getDefaultInstance());
    }

    public DefaultOptions2(FactoryArgs factoryArgs) {
        super(DefaultFactory.getDefaultInstance());
    }
}
