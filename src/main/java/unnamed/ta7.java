/*
 * Message builder implementing qk7; both constructors pass the result of j6.D() to
 * AbstractMessageBuilder.
 */
package unnamed;

public final class ta7 extends AbstractMessageBuilder implements qk7 {
    public ta7() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.j6.D());
    }

    public ta7(OrdinalMapHolder ordinalMapHolder) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.j6.D());
    }
}
