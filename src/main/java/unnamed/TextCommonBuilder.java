/*
 * Message builder whose two constructors both start AbstractMessageBuilder with the value of
 * j8.D(); the marker argument is ignored.
 */
package unnamed;

public final class TextCommonBuilder extends AbstractMessageBuilder implements ProtoMessageSource {
    public TextCommonBuilder() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.j8.D());
    }

    public TextCommonBuilder(ProtoBuilderMarker marker) {
        this();
    }
}
