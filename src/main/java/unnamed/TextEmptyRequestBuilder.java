/*
 * Builder whose base is seeded with s5.D(). Both constructors pass the same value, and the marker
 * argument is ignored.
 */
package unnamed;

public final class TextEmptyRequestBuilder extends AbstractMessageBuilder implements MessageOrBuilder {
    public TextEmptyRequestBuilder() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.s5.D());
    }

    public TextEmptyRequestBuilder(TextEmptyRequestMarker marker) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.s5.D());
    }
}
