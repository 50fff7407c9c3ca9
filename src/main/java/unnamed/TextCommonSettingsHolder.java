package unnamed;

/**
 * Builder-style class whose base is created from the bundled text common settings message instance.
 */
public final class TextCommonSettingsHolder extends MessageBuilderBase implements MessageOrBuilder {

    /**
     * Both constructors start from the same bundled common settings default message instance.
     */
    public TextCommonSettingsHolder() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.p4.D());
    }

    public TextCommonSettingsHolder(TextCommonSettingsHolderArg delegate) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.p4.D());
    }
}
