/*
 * Defines an ObjectEncoder for ErrorReport values. It has two field descriptors, "options" with
 * protobuf tag 1 and "errorCode" with tag 2. Both descriptors are built once in the static
 * initializer and shared through public constants. A single shared INSTANCE is exposed.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ErrorOptionsEncoder implements ObjectEncoder {

    public static final ErrorOptionsEncoder INSTANCE = new ErrorOptionsEncoder();

    public static final FieldDescriptor OPTIONOPTIONS_DESCRIPTOR;
    public static final FieldDescriptor ERROROPTIONSERRORCODE_DESCRIPTOR;

    static {
        // Each descriptor pairs a field name with an AtProtobuf property, and the tag fixes the
        // field number on the wire.
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsProtobuf = new AtProtobuf();
        optionsProtobuf.tag(1);
        OPTIONOPTIONS_DESCRIPTOR = optionsBuilder.withProperty(optionsProtobuf.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeProtobuf = new AtProtobuf();
        errorCodeProtobuf.tag(2);
        ERROROPTIONSERRORCODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeProtobuf.build()).build();
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ErrorReport report = (ErrorReport) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
