/*
 * Firebase ObjectEncoder for ErrorInfo values with one field descriptor, errorCode, whose
 * EncoderBuilder3 property is tagged 1. One shared INSTANCE is exposed.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder6 implements ObjectEncoder {
    public static final ErrorCodeEncoder6 INSTANCE = new ErrorCodeEncoder6();
    public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

    static {
        // The descriptor is built once when the class loads; the tag set on the property becomes
        // part of it at withProperty.
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        EncoderBuilder3 errorCodeProperty = new EncoderBuilder3();
        errorCodeProperty.tag(1);
        ERROR_CODE_DESCRIPTOR = errorCode.withProperty(errorCodeProperty.build()).build();
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // Both untyped arguments are cast to ErrorInfo and the Firebase encoder context.
        ErrorInfo errorInfo = (ErrorInfo) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
