/*
 * Holds one zzmv options value, set fluently through setOptions. build passes the builder itself
 * to the TextRecognizerOptions constructor, and getOptions reads the stored value back.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzmv;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

public final class RecognizerOptionsBuilder {


    public zzmv options;

    public static zzmv getOptions(RecognizerOptionsBuilder builder) {
        return builder.options;
    }

    public final RecognizerOptionsBuilder setOptions(zzmv options) {
        this.options = options;
        return this;
    }

    public final TextRecognizerOptions build() {
        return new TextRecognizerOptions(this, null);
    }
}
