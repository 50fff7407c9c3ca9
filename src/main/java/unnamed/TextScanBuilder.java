/*
 * Message builder whose two constructors both start AbstractMessageBuilder with the value of
 * d9.D(); the marker argument is ignored.
 */
package unnamed;

public final class TextScanBuilder extends AbstractMessageBuilder implements ProtoMessageSource {
    public TextScanBuilder() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.d9.D());
    }

    public TextScanBuilder(ProtoBuilderMarker marker) {
        this();
    }
}
