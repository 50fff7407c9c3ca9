/*
 * Both constructors, including the one that takes a SyntheticAccessor, pass the same value from a
 * bundled ML Kit text-recognition class to AbstractMessageBuilder.
 */
package unnamed;

public final class TextRecognizerSettings2 extends AbstractMessageBuilder implements MessageBuilderContract {
    public TextRecognizerSettings2() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.m1.D());
    }

    public TextRecognizerSettings2(SyntheticAccessor accessor) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.m1.D());
    }

}
