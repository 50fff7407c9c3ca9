/*
 * Message builder that always starts from the instance returned by a9.D(). Both constructors
 * behave the same way.
 */
package unnamed;

public final class TextRecognizerModule extends AbstractMessageBuilder implements ProtoMessageView {
    public TextRecognizerModule() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.a9.D());
    }

    /**
     * The tag parameter is not used, so this does exactly what the no-argument constructor does.
     */
    public TextRecognizerModule(BuilderTag tag) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.a9.D());
    }
}
