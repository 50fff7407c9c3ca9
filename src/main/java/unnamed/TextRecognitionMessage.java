/*
 * Message type with a text string, an item list and an int flags field. One shared default
 * instance is registered with v9 when the class loads, and getDefaultInstance returns it.
 */
package unnamed;

public final class TextRecognitionMessage extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.v9<TextRecognitionMessage, ms6>
        implements qk7 {
    private static final TextRecognitionMessage DEFAULT_INSTANCE = new TextRecognitionMessage();

    private String text_ = "";

    private oj7 items_ = com.google.android.gms.internal.mlkit_vision_text_bundled_common.v9.B();

    private int flags_;

    static {
        // Runs before any static method of this class can be called, so DEFAULT_INSTANCE is
        // registered before getDefaultInstance returns it.
        com.google.android.gms.internal.mlkit_vision_text_bundled_common.v9.l(TextRecognitionMessage.class, DEFAULT_INSTANCE);
    }

    public static TextRecognitionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Dispatches on method minus one. Case 0 returns the byte 1; case 2 builds field info from
     * DEFAULT_INSTANCE with hx6 in its object table; case 3 returns a new message; case 4 returns
     * a new ms6; case 5 returns the shared default instance. Any other code returns null.
     */
    @Override
    public final Object p(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", hx6.class,
                        "",};
                return com.google.android.gms.internal.mlkit_vision_text_bundled_common.v9.i(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TextRecognitionMessage();
            case 4:
                return new ms6(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

}
