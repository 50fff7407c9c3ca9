/*
 * Both constructors pass AbstractMessageBuilder the result of an r1.D() call and add no state of
 * their own.
 */
package unnamed;

public final class DefaultMessageHolder extends AbstractMessageBuilder implements MessageAccessor {
    public DefaultMessageHolder() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.r1.D());
    }

    public DefaultMessageHolder(OrdinalIndexMap2 marker) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.r1.D());
    }
}
