/*
 * A message builder whose two constructors both pass the value from z4.D() to the
 * AbstractMessageBuilder constructor, so instances start the same way whichever constructor is
 * used.
 */
package unnamed;

public final class TextCommonDefaults extends AbstractMessageBuilder implements MessageOrBuilder {

    public TextCommonDefaults() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.z4.D());
    }

    public TextCommonDefaults(ExtensionRegistry extensionRegistry) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.z4.D());
    }
}
