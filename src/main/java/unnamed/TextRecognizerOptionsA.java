/*
 * Message builder whose two constructors hand the superclass the same value from the bundled
 * text-recognition library.
 */
package unnamed;

public final class TextRecognizerOptionsA extends MessageBuilder implements MessageView {
    public TextRecognizerOptionsA() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.r8.D());
    }

    public TextRecognizerOptionsA(TextRecognizerOptionsAToken textRecognizerOptions) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.r8.D());
    }
}
