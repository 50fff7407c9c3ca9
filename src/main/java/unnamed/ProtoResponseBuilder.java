/*
 * Builder for ProtoResponse that starts from the default instance; the second constructor ignores
 * its access argument.
 */
package unnamed;

/**
 * Builder for {@link ProtoResponse}.
 */
public final class ProtoResponseBuilder extends AbstractMessageBuilder implements MessageOrBuilder {
    public ProtoResponseBuilder() {
        super(ProtoResponse.getDefaultInstance());
    }

    public ProtoResponseBuilder(ProtoResponseBuilderAccess access) {
        super(ProtoResponse.getDefaultInstance());
    }
}
