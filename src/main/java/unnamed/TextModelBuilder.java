/*
 * Both constructors pass the same b.D() value to AbstractMessageBuilder and store nothing of their
 * own.
 */
package unnamed;

public final class TextModelBuilder extends AbstractMessageBuilder implements qk7 {
    public TextModelBuilder(SettingsData settingsData) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.b.D());
    }

    public TextModelBuilder() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.b.D());
    }
}
