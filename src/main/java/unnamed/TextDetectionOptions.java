/*
 * Message type with one shared default instance, created and registered with its base class when
 * the class loads. p dispatches on a method code to return the default instance, a new instance, a
 * DetectorBuilder or schema data.
 */
package unnamed;

public final class TextDetectionOptions
        extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.v9
        implements MessageOrBuilder {

    private static final TextDetectionOptions DEFAULT_INSTANCE;
    // Message fields, accessed reflectively through the message schema.
    private int bitField0;
    private ModelVersionMessage detectorConfig;

    public static TextDetectionOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new TextDetectionOptions();
        com.google.android.gms.internal.mlkit_vision_text_bundled_common.v9.l(
                TextDetectionOptions.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object p(int methodToInvoke, Object arg0, Object arg1) {
        // Codes are shifted down by one. Code 1 gives byte 1, 3 gives schema data built from the
        // default instance, 4 a new instance, 5 a builder and 6 the default instance; code 2 and
        // any other code give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] objects = {"", ""};
                return com.google.android.gms.internal.mlkit_vision_text_bundled_common.v9.i(
                        DEFAULT_INSTANCE, "", objects);

            case 3:
                return new TextDetectionOptions();

            case 4:
                return new DetectorBuilder(null);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                return null;
        }
    }
}
