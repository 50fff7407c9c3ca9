/*
 * Subclass of t9 built on the default instance from TextRecognizerDefaults. Both constructors
 * behave the same way; the ConstructorAccess argument is not used.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.t9;

public final class TextRecognizerWrapper extends t9 implements MessageOrBuilder {
    public TextRecognizerWrapper() {
        super(TextRecognizerDefaults.getDefaultInstance());
    }

    public TextRecognizerWrapper(ConstructorAccess access) {
        super(TextRecognizerDefaults.getDefaultInstance());
    }
}
