/*
 * Holds a message type with a single shared default instance, which is passed together with its
 * class to v9.l when the class loads. It answers the base class's dispatch calls through p.
 */
package unnamed;

public final class TextRecognitionOptions3 extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.v9 implements MessageOrBuilder {
    private TextDetectionOptions extraField;
    private int bits;
    private boolean enabled;
    private String modelName = "";
    private com.google.android.gms.internal.mlkit_vision_text_bundled_common.p2 options;

    private static final TextRecognitionOptions3 DEFAULT_INSTANCE = new TextRecognitionOptions3();

    static {
        com.google.android.gms.internal.mlkit_vision_text_bundled_common.v9.l(TextRecognitionOptions3.class,
                DEFAULT_INSTANCE);
    }

    // Protobuf-lite dispatch: the method id selects which object is returned.
    @Override
    public final Object p(int i, Object obj, Object obj2) {
        // Subtracting 1 makes the ids start at 1. Id 1 returns the byte 1, and id 3 returns v9.i
        // applied to the default instance and an object array. Id 4 returns a fresh instance, id 5
        // a new DefaultSessionRequest, and id 6 the shared default. Id 2 and any other id return
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                return com.google.android.gms.internal.mlkit_vision_text_bundled_common.v9.i(DEFAULT_INSTANCE,
                        "",
                        objArr);
            case 3:
                return new TextRecognitionOptions3();
            case 4:
                return new DefaultSessionRequest(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    /**
     * Returns the same instance that p gives for id 6.
     */
    public static TextRecognitionOptions3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
