/*
 * Text options builder whose two constructors both hand the LiteMessageBuilder superclass the same
 * x8.D() value.
 */
package unnamed;

public final class DefaultTextOptions extends LiteMessageBuilder implements TextOptionsOrBuilder {
    public DefaultTextOptions() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.x8.D());
    }

    public DefaultTextOptions(BuilderMarker marker) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.x8.D());
    }
}
