/*
 * Message builder seeded with q2.D(); the one-argument constructor ignores its argument, acting
 * like the no-argument one.
 */
package unnamed;

public final class OcrOptionsBuilder extends AbstractMessageBuilder implements qk7 {

    public OcrOptionsBuilder() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.q2.D());
    }

    public OcrOptionsBuilder(OcrOptionsSource sourceInner) {
        this();
    }
}
