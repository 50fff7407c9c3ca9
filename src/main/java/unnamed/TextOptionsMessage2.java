/*
 * Message class whose single shared default instance is built and handed to v9.l when the class
 * loads. Its operations all go through p, which picks one by its first argument.
 */
package unnamed;

public final class TextOptionsMessage2 extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.v9 implements qk7 {
    private static final TextOptionsMessage2 DEFAULT_INSTANCE;
    private Object zbe;
    private int zbd = 0;
    /**
     * Starts at 2; only the fallback branch of p overwrites it, with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private ProtoFieldList zbf = com.google.android.gms.internal.mlkit_vision_text_bundled_common.v9.B();

    static {
        TextOptionsMessage2 labelOptionsSourceOuter = new TextOptionsMessage2();
        DEFAULT_INSTANCE = labelOptionsSourceOuter;
        com.google.android.gms.internal.mlkit_vision_text_bundled_common.v9.l(TextOptionsMessage2.class, labelOptionsSourceOuter);
    }

    public static TextOptionsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches the generated-message operations selected by the method index.
    @Override
    public final Object p(int w, Object r, Object s) {
        // The index is shifted down by one: w=1 returns the memoized flag, w=3 the result of v9.i,
        // w=4 a new empty message, w=5 a new TextOptionsRegistrarImpl, w=6 the default instance,
        // and any other w, such as 2, stores 0 or 1 by whether r is null and returns null.
        int i = w - 1;
        if (i != 0) {
            if (i == 2) {
                Object[] objArr = {"", "", "", com.google.android.gms.internal.mlkit_vision_text_bundled_common.k0.class};
                return com.google.android.gms.internal.mlkit_vision_text_bundled_common.v9.i(DEFAULT_INSTANCE, "", objArr);
            } else if (i == 3) {
                return new TextOptionsMessage2();
            } else {
                if (i == 4) {
                    return new TextOptionsRegistrarImpl(null);
                }
                if (i != 5) {
                    this.memoizedIsInitialized = r == null ? (byte) 0 : (byte) 1;
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
        } else {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
    }
}
