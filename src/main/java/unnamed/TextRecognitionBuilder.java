/*
 * Both constructors pass the value of p.D() to cj7, so each one starts from the same state.
 */
package unnamed;

public final class TextRecognitionBuilder extends cj7 implements qk7 {
    public TextRecognitionBuilder() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.p.D());
    }

    /**
     * The given options are not used.
     */
    public TextRecognitionBuilder(qr6 options) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.p.D());
    }

}
