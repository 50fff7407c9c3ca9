/*
 * Builder for TextOptionsMessage2; the access-taking constructor ignores its argument, so both
 * constructors start from the same default message.
 */
package unnamed;

public final class TextOptionsRegistrarImpl
        extends
        AbstractMessageBuilder
        implements
        MessageOrBuilder {
    // Construct using TextOptionsMessage2.getDefaultInstance()
    public TextOptionsRegistrarImpl() {
        super(TextOptionsMessage2.getDefaultInstance());
    }

    public TextOptionsRegistrarImpl(TextOptionsRegistrarImplAccess access) {
        super(TextOptionsMessage2.getDefaultInstance());
    }
}
