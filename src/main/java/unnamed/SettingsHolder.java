/*
 * Message builder whose two constructors both pass the value of c.D() to AbstractMessageBuilder.
 */
package unnamed;

public final class SettingsHolder extends AbstractMessageBuilder implements MessageOrBuilder {

    public SettingsHolder() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.c.D());
    }

    public SettingsHolder(SettingsData defaultInstance) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.c.D());
    }
}
