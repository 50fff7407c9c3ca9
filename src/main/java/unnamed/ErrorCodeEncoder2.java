/*
 * Firebase ObjectEncoder for ErrorEvent values, shared through the singleton instance. Its single
 * field descriptor, "errorCode" with tag 1, is built once when the class loads.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;

public final class ErrorCodeEncoder2 implements ObjectEncoder {
    public static final ErrorCodeEncoder2 instance = new ErrorCodeEncoder2();
    public static final FieldDescriptor errorCodeDescriptor;

    static {
        // The builder takes the field name, and the tag annotation attaches the number 1 to that
        // field.
        FieldDescriptor.FieldDescriptorBuilder builder = FieldDescriptor.builder("errorCode");
        final TagAnnotationBuilder builder2 = new TagAnnotationBuilder();
        builder2.withTag(1);
        errorCodeDescriptor = builder.withAnnotation(builder2.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ErrorEvent errorEvent = (ErrorEvent) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
