/*
 * Builder whose two constructors both pass the same static factory result to the superclass.
 */
package unnamed;

public final class TextRecognizerBuilder extends AbstractMessageBuilder implements qk7 {
    public TextRecognizerBuilder() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.t8.D());
    }
    public TextRecognizerBuilder(cg7 options) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.t8.D());
    }
}
