/*
 * A message builder whose two constructors pass the same x1.D() value to the superclass; the
 * ConstructorTag argument is ignored.
 */
package unnamed;

public final class TextVisionDelegate extends AbstractMessageBuilder implements ProtoMessageAccessor {
    public TextVisionDelegate() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.x1.D());
    }

    public TextVisionDelegate(ConstructorTag tag) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.x1.D());
    }
}
