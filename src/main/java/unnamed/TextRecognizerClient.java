/*
 * Message builder whose base constructor receives v1.D() from ML Kit's bundled text package.
 */
package unnamed;

public final class TextRecognizerClient extends AbstractMessageBuilder implements LiteMessageOrBuilder {

    public TextRecognizerClient() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.v1.D());
    }
}
