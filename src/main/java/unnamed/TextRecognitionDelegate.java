/*
 * A builder whose two constructors both pass the value of t1.D(), from the bundled ML Kit text
 * library, to AbstractMessageBuilder.
 */
package unnamed;

public final class TextRecognitionDelegate extends AbstractMessageBuilder implements qk7 {
    public TextRecognitionDelegate() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.t1.D());
    }

    public TextRecognitionDelegate(ModeIndexMap modeIndexMap) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.t1.D());
    }
}
