/*
 * Message builder whose starting state is the message returned by b5.D(); the marker constructor
 * does the same and ignores its argument.
 */
package unnamed;

public final class TextOptionsBuilder2 extends AbstractMessageBuilder implements ProtoMessageOrBuilder {
    public TextOptionsBuilder2() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.b5.D());
    }

    public TextOptionsBuilder2(TextOptionsConstructorMarker marker) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.b5.D());
    }
}
