/*
 * Both constructors build the same superclass state; the second one does not use its access
 * parameter.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.y4;

public final class TextRecognizerDefaults extends MessageBuilder implements MessageOrBuilder {

    // Construct using y4.D
    public TextRecognizerDefaults() {
        super(y4.D());

    }

    public TextRecognizerDefaults(TextRecognizerDefaultsAccess access) {
        super(y4.D());
    }
}
