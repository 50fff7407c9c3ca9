/*
 * Message builder seeded with a4.D(); the one-argument constructor ignores its argument and
 * behaves like the no-argument one.
 */
package unnamed;

public final class DetectorOptionsBuilder extends AbstractMessageBuilder implements qk7 {

    public DetectorOptionsBuilder() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.a4.D());
    }

    public DetectorOptionsBuilder(EnumOrdinalMap6 sourceInner) {
        this();
    }
}
