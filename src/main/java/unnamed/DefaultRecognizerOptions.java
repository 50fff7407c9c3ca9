/*
 * Builds recognizer options by handing the base builder the value from q1.D(); the second
 * constructor ignores its argument and delegates to the first.
 */
package unnamed;

public final class DefaultRecognizerOptions extends AbstractMessageBuilder implements qk7 {
    public DefaultRecognizerOptions() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.q1.D());
    }

    public DefaultRecognizerOptions(RecognizerOptionsBuilder recognizerOptionsBuilder) {
        this();
    }
}
