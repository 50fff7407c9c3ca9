/*
 * Message builder for ModelOptions that starts from its default instance; both constructors do the
 * same thing, and the marker argument is ignored.
 */
package unnamed;

public final class ModelOptionsBuilder extends AbstractMessageBuilder implements ProtoMessageOrBuilder {
    public ModelOptionsBuilder() {
        super(ModelOptions.getDefaultInstance());
    }

    public ModelOptionsBuilder(ModelOptionsConstructorMarker marker) {
        super(ModelOptions.getDefaultInstance());
    }
}
