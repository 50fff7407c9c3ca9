/*
 * A final AbstractMessageBuilder that also implements MessageAccessor; both constructors pass the
 * value of e9.D() to the superclass.
 */
package unnamed;

public final class MlKitTextRecognizer extends AbstractMessageBuilder implements MessageAccessor {

    public MlKitTextRecognizer() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.e9.D());
    }

    public MlKitTextRecognizer(BuilderAccess access) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.e9.D());
    }

}
