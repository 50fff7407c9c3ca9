/*
 * ObjectEncoder for ErrorEvent values. Its static block prepares descriptors for eventType with
 * tag 1 and errorCode with tag 2, built through EncoderBuilder3, and then the shared INSTANCE.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorEventEncoder3 implements ObjectEncoder {
    public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
    public static final FieldDescriptor EVENT_TYPE_DESCRIPTOR;
    public static final ErrorEventEncoder3 INSTANCE;

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Arguments of the wrong types fail here with ClassCastException, ahead of the throw
        // below.
        ErrorEvent errorEvent = (ErrorEvent) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Encoding is not supported; this always fails.
        throw null;
    }

    static {
        FieldDescriptor.DescriptorBuilder eventTypeBuilder = FieldDescriptor.builder("eventType");
        EncoderBuilder3 eventTypeTag = new EncoderBuilder3();
        eventTypeTag.tag(1);
        EVENT_TYPE_DESCRIPTOR = eventTypeBuilder.withProperty(eventTypeTag.build()).build();
        FieldDescriptor.DescriptorBuilder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        EncoderBuilder3 errorCodeTag = new EncoderBuilder3();
        errorCodeTag.tag(2);
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        // Created only after both descriptors are assigned, so code reaching INSTANCE finds them
        // set.
        INSTANCE = new ErrorEventEncoder3();
    }
}
