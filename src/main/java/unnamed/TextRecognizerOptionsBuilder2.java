/*
 * Lite message builder seeded with a default message instance; both constructors start from the
 * same instance.
 */
package unnamed;

public final class TextRecognizerOptionsBuilder2 extends LiteMessageBuilder implements LiteMessageOrBuilder {
    public TextRecognizerOptionsBuilder2() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.k4.D());
    }

    public TextRecognizerOptionsBuilder2(RecognizerSwitchMap switchMap) {
        this();
    }
}
