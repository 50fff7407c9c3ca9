/*
 * Both constructors hand ProtoBuilder a fresh result of v8.D(); the one taking a BuilderAccessTag
 * differs only in its signature.
 */
package unnamed;

public final class TextRecognitionOptions2
        extends ProtoBuilder
        implements ProtoBuilderType {
    public TextRecognitionOptions2() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.v8.D());
    }

    // The tag parameter is not used.
    public TextRecognitionOptions2(BuilderAccessTag tag) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.v8.D());
    }

}
