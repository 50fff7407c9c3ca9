/*
 * Message type with one shared default instance, which the static block passes to v9.l together
 * with the class when it loads. Its p method answers by integer code: 1 returns the memoized byte,
 * 3 returns what v9.i gives for the default instance and a five-element array, 4 a new instance, 5
 * a new TextOptionsMessageBuilder, 6 the default instance. Any other code stores 0 in the memoized
 * byte if object0 is null, 1 otherwise, and returns null.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.v9;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.w7;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.y6;

public final class TextOptionsMessage extends v9 implements TextOptionsMessageOrBuilder {
    private static final TextOptionsMessage DEFAULT_INSTANCE = new TextOptionsMessage();

    // The message schema reads these fields by name.
    private int zbd;
    private y6 zbe;
    private w7 zbf;
    private boolean zbg;

    private byte memoizedIsInitialized = 2;
    private String zbh = "";

    static {
        v9.l(TextOptionsMessage.class, DEFAULT_INSTANCE);
    }

    public static TextOptionsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object p(int code, Object object0, Object object1) {
        switch (code) {
            case 1: {
                return memoizedIsInitialized;
            }
            case 3: {
                Object[] objects = {"", "", "", "", ""};
                return v9.i(TextOptionsMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 4: {
                return new TextOptionsMessage();
            }
            case 5: {
                return new TextOptionsMessageBuilder(null);
            }
            case 6: {
                return TextOptionsMessage.DEFAULT_INSTANCE;
            }
            default: {
                memoizedIsInitialized = object0 == null ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }
}
