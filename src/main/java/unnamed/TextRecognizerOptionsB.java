/*
 * Message builder whose two constructors hand the superclass the same value from the bundled
 * text-recognition library.
 */
package unnamed;

public final class TextRecognizerOptionsB extends MessageBuilder implements MessageView {
    public TextRecognizerOptionsB() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.j9.D());
    }

    public TextRecognizerOptionsB(TextRecognizerOptionsBToken textRecognizerOptions) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.j9.D());
    }
}
