/*
 * Message builder whose two constructors both build the superclass from the result of p0.D(); the
 * second also accepts a BuilderCreationTag.
 */
package unnamed;

public final class EmptyProtoMessage extends AbstractMessageBuilder implements qk7 {

    public EmptyProtoMessage() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.p0.D());
    }

    public EmptyProtoMessage(BuilderCreationTag tag) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.p0.D());
    }

}
