/*
 * Builder that writes a string into the message instance it wraps and returns itself, so calls can
 * be chained.
 */
package unnamed;

public final class ProtoMessageBuilder extends GeneratedMessageBase implements MessageOrBuilder {
    public ProtoMessageBuilder() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.d8.E());
    }

    public final ProtoMessageBuilder setValue(String str) {
        // ensureMutable runs before each write to mInstance.
        ensureMutable();
        com.google.android.gms.internal.mlkit_vision_text_bundled_common.d8.F((com.google.android.gms.internal.mlkit_vision_text_bundled_common.d8) this.mInstance, str);
        return this;
    }

    /**
     * The marker is unused; this builds the same starting instance as the no-argument constructor.
     */
    public ProtoMessageBuilder(BuilderMarker marker) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.d8.E());
    }

}
