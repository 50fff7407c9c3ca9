/*
 * Builder over GeneratedMessageBase whose two constructors both pass the superclass the value of
 * h7.D(), with or without a TextOptions argument.
 */
package unnamed;

public final class DefaultTextOptionsBuilder extends GeneratedMessageBase implements ProtoMessageOrBuilder {
    public DefaultTextOptionsBuilder() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7.D());
    }

    public DefaultTextOptionsBuilder(TextOptions options) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7.D());
    }
}
