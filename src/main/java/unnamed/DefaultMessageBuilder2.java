/*
 * Final builder whose two constructors both pass the superclass the result of the same static
 * call, whichever constructor is used.
 */
package unnamed;

public final class DefaultMessageBuilder2 extends AbstractMessageBuilder implements qk7 {
    public DefaultMessageBuilder2() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.f2.D());
    }

    public DefaultMessageBuilder2(ModeIndexMap modeIndexMap) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.f2.D());
    }
}
