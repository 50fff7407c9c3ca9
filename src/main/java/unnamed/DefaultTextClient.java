/*
 * Message type whose two constructors both hand GeneratedMessageBase the result of one shared
 * static call, so instances start alike.
 */
package unnamed;

public final class DefaultTextClient extends GeneratedMessageBase
        implements MessageOrBuilder {

    public DefaultTextClient() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.h.D());
    }

    public DefaultTextClient(BuilderTag tag) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.h.D());
    }
}
