/*
 * Message builder whose two constructors both pass a3.D() to the AbstractMessageBuilder
 * constructor.
 */
package unnamed;

public final class TextRecognizerSettings extends AbstractMessageBuilder implements ProtoMessageOrBuilder {
    public TextRecognizerSettings() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.a3.D());
    }

    public TextRecognizerSettings(BuilderAccessor accessor) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.a3.D());
    }
}
