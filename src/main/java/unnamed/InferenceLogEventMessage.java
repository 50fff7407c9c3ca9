/*
 * Keeps one shared default instance, created in the static initializer and handed with the class
 * to v9.l, and answers integer-coded requests from its superclass through p().
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.i7;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.v9;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.x3;

public final class InferenceLogEventMessage extends v9 implements MessageOrBuilder {
    private static final InferenceLogEventMessage DEFAULT_INSTANCE;
    private int bitField0;
    private i7 imageInfo;
    private x3 options;
    private String inferenceName_ = "";
    private ProtobufList inputSizes_ = v9.B();
    private ProtobufList inputTypes_ = v9.B();
    private ProtobufList outputSizes_ = v9.B();

    static {
        InferenceLogEventMessage instance = new InferenceLogEventMessage();
        DEFAULT_INSTANCE = instance;
        v9.l(InferenceLogEventMessage.class, instance);
    }

    public static InferenceLogEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object p(int methodToInvoke, Object arg0, Object arg1) {
        // Subtracting 1 maps codes 1 to 6 onto cases 0 to 5: code 1 gives the byte 1, code 3 the
        // result of v9.i, code 4 a new instance with default field values, code 5 a new
        // CommonEmptyRequestBuilder, code 6 DEFAULT_INSTANCE; code 2 and any code outside 1 to 6
        // give null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return v9.i(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new InferenceLogEventMessage();
            case 4:
                return new CommonEmptyRequestBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
