/*
 * Holds one shared encoder configuration with four field descriptors named errorCode, imageInfo,
 * isColdCall and options, all built once in the static block. Each descriptor is made from its
 * field name plus a fresh TextRecognizerOptionsBuilder whose size hint is 1, 2, 3 or 4 in that
 * order, so every field gets a distinct hint.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoderConfig implements fm3 {
    public static final x91 errorCodeDescriptor;
    /**
     * Static field initializers and static blocks run in textual order, so INSTANCE is created
     * before the static block assigns the descriptors; any constructor code would see them still
     * null.
     */
    public static final ProtoEncoderConfig INSTANCE = new ProtoEncoderConfig();
    public static final x91 imageInfoDescriptor;
    public static final x91 isColdCallDescriptor;
    public static final x91 optionsDescriptor;

    static {
        x91.b errorCodeBuilder = x91.a("errorCode");
        TextRecognizerOptionsBuilder tmpErrorCodesBuilder = new TextRecognizerOptionsBuilder();
        tmpErrorCodesBuilder.setSizeHint(1);
        errorCodeDescriptor = errorCodeBuilder.b(tmpErrorCodesBuilder.build()).a();


        x91.b tmpImageInfoBuilder = x91.a("imageInfo");
        TextRecognizerOptionsBuilder optionsBuilder = new TextRecognizerOptionsBuilder();
        optionsBuilder.setSizeHint(2);
        imageInfoDescriptor = tmpImageInfoBuilder.b(optionsBuilder.build()).a();

        x91.b coldCallBuilder = x91.a("isColdCall");
        optionsBuilder = new TextRecognizerOptionsBuilder();
        optionsBuilder.setSizeHint(3);
        isColdCallDescriptor = coldCallBuilder.b(optionsBuilder.build()).a();

        x91.b optionsDescBuilder = x91.a("options");
        optionsBuilder = new TextRecognizerOptionsBuilder();
        optionsBuilder.setSizeHint(4);
        optionsDescriptor = optionsDescBuilder.b(optionsBuilder.build()).a();
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        ValueWrapper2 valueWrapper2 = (ValueWrapper2) obj;
        gm3 encoderContext = (gm3) obj2;
        throw null;
    }
}
