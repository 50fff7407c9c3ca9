/*
 * Message builder whose constructors both pass the default instance from m6.D() to
 * AbstractMessageBuilder.
 */
package unnamed;

public final class TextOptionsBuilder extends AbstractMessageBuilder implements ProtoMessageOrBuilder {
    public TextOptionsBuilder() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.m6.D());
    }

    // The parameter only selects this constructor.
    public TextOptionsBuilder(TextOptionsBuilderToken token) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.m6.D());
    }
}
