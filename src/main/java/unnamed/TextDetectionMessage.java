/*
 * Message type built on v9, holding a list field of TextDetectionItem entries obtained from
 * v9.B(). The static block registers the class and its shared default instance with v9.l when the
 * class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.v9;

public final class TextDetectionMessage extends v9 implements MessageOrBuilder {
    private static final TextDetectionMessage DEFAULT_INSTANCE = new TextDetectionMessage();
    private FrozenList zbd = v9.B();

    static {
        v9.l(TextDetectionMessage.class, DEFAULT_INSTANCE);
    }

    public static TextDetectionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object p(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return v9.i(DEFAULT_INSTANCE, "", new Object[]{"", TextDetectionItem.class});
        }
        if (i2 == 3) {
            return new TextDetectionMessage();
        }
        if (i2 == 4) {
            return new DefaultViewModelC(null);
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        return null;
    }
}
