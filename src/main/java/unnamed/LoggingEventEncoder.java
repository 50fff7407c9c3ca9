/*
 * Encoder for a logging event with four named fields: errorCode, imageInfo, isColdCall and params.
 * The static block builds one FieldDescriptor per field. Each descriptor carries a property made
 * by TextRecognizerOptionsBuilder, with tags 1 to 4 in that order. The descriptors are published
 * as constants next to a shared INSTANCE.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;

public final class LoggingEventEncoder implements ObjectEncoder {
    public static final LoggingEventEncoder INSTANCE = new LoggingEventEncoder();
    public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
    public static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;
    public static final FieldDescriptor IS_COLD_CALL_DESCRIPTOR;
    public static final FieldDescriptor PARAMS_DESCRIPTOR;

    static {
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        TextRecognizerOptionsBuilder errorCodeTag = new TextRecognizerOptionsBuilder();
        // For each field the builder, the tag object and the descriptor are made in this order.
        // Only the field name and the tag number differ between the four blocks.
        errorCodeTag.setTag(1);
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        TextRecognizerOptionsBuilder imageInfoTag = new TextRecognizerOptionsBuilder();
        imageInfoTag.setTag(2);
        IMAGE_INFO_DESCRIPTOR = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
        FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        TextRecognizerOptionsBuilder isColdCallTag = new TextRecognizerOptionsBuilder();
        isColdCallTag.setTag(3);
        IS_COLD_CALL_DESCRIPTOR = isColdCallBuilder.withProperty(isColdCallTag.build()).build();
        FieldDescriptor.Builder paramsBuilder = FieldDescriptor.builder("params");
        TextRecognizerOptionsBuilder paramsTag = new TextRecognizerOptionsBuilder();
        paramsTag.setTag(4);
        PARAMS_DESCRIPTOR = paramsBuilder.withProperty(paramsTag.build()).build();
    }

    @Override
    public final void encode(Object input, Object encoderContext) throws IOException {
        // Either cast fails with ClassCastException if encode receives another type.
        EqualityStub2 event = (EqualityStub2) input;
        EncoderContext encoderContextt = (EncoderContext) encoderContext;
        throw null;
    }
}
