package unnamed;

/**
 * Builder-style class whose base is created from the bundled text common message instance.
 */
public final class TextCommonHolder extends MessageBuilderBase implements MessageOrBuilder {

    /**
     * Both constructors start from the same bundled common default message instance.
     */
    public TextCommonHolder() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.j4.D());
    }

    public TextCommonHolder(TextCommonHolderArg delegate) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.j4.D());
    }
}
