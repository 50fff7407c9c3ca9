/*
 * Both constructors pass the same static starting instance to AbstractMessageBuilder; the second
 * ignores its access argument, so they build identically.
 */
package unnamed;

public final class TextOptionsRegistrar
        extends
        AbstractMessageBuilder
        implements
        MessageOrBuilder {
    // Construct using com.google.android.gms.internal.mlkit_vision_text_bundled_common.m3.D()
    public TextOptionsRegistrar() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.m3.D());
    }

    public TextOptionsRegistrar(TextOptionsRegistrarAccess access) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.m3.D());
    }
}
