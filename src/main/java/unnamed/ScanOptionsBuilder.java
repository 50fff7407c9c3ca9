/*
 * Message builder whose two constructors both pass the default instance returned by z6.E() to the
 * base builder.
 */
package unnamed;

public final class ScanOptionsBuilder extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.t9 implements ProtoMessageOrBuilder {
    public ScanOptionsBuilder() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.z6.E());
    }

    // The parameter only selects this constructor.
    public ScanOptionsBuilder(ScanOptionsBuilderToken token) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.z6.E());
    }
}
