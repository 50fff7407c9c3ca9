/*
 * Builder with no fields of its own; both constructors reach the same superclass call with the
 * value from g8.D(), and the token argument is ignored.
 */
package unnamed;

public final class TextDefaultBuilder extends GeneratedMessageBase implements MessageOrBuilder {

    public TextDefaultBuilder() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.g8.D());
    }

    public TextDefaultBuilder(BuilderToken token) {
        this();
    }
}
