/*
 * Message type built on v9, holding an int and a string that defaults to empty. The static block
 * hands the class and its shared default instance to v9.l when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.v9;

public final class ModelVersionMessage extends v9 implements MessageOrBuilder {
    private static final ModelVersionMessage DEFAULT_INSTANCE = new ModelVersionMessage();
    private int zbd;
    private String zbe = "";

    static {
        v9.l(ModelVersionMessage.class, DEFAULT_INSTANCE);
    }

    public static ModelVersionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object p(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return v9.i(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        if (i2 == 3) {
            return new ModelVersionMessage();
        }
        if (i2 == 4) {
            return new ModelVersionMessageBuilder(null);
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        return null;
    }
}
