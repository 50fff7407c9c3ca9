/*
 * Passes the value of f7.E() to the t9 superclass; the kd7 constructor discards its argument and
 * delegates to the no-argument one.
 */
package unnamed;

public final class RecognitionBuilder extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.t9 implements qk7 {
    public RecognitionBuilder() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.f7.E());
    }

    public RecognitionBuilder(kd7 ignored) {
        this();
    }
}
