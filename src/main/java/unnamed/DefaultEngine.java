/*
 * Both constructors pass the result of y9.D() to AbstractMessageBuilder, so the SyntheticMarker
 * overload builds the same way as the no-argument one.
 */
package unnamed;

public final class DefaultEngine extends AbstractMessageBuilder implements MessageAccessor {
    public DefaultEngine() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.y9.D());
    }

    public DefaultEngine(SyntheticMarker marker) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.y9.D());
    }
}
