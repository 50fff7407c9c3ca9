/*
 * Message builder seeded with c3.D(); the one-argument constructor ignores its argument and
 * behaves like the no-argument one.
 */
package unnamed;

public final class BarcodeOptionsBuilder extends AbstractMessageBuilder implements qk7 {

    public BarcodeOptionsBuilder() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.c3.D());
    }

    public BarcodeOptionsBuilder(BarcodeOptionsSource sourceInner) {
        this();
    }
}
