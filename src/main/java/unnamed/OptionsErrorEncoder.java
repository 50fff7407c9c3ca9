/*
 * ObjectEncoder for ErrorOptions values. Its static block prepares descriptors for options with
 * tag 1 and errorCode with tag 2, built through EncoderBuilder2, and then the shared INSTANCE.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class OptionsErrorEncoder implements ObjectEncoder {
    public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
    public static final FieldDescriptor OPTIONS_DESCRIPTOR;
    public static final OptionsErrorEncoder INSTANCE;

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Arguments of the wrong types fail here with ClassCastException, ahead of the throw
        // below.
        ErrorOptions errorOptions = (ErrorOptions) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Encoding is not supported; this always fails.
        throw null;
    }

    static {
        FieldDescriptor.DescriptorBuilder optionsBuilder = FieldDescriptor.builder("options");
        EncoderBuilder2 optionsTag = new EncoderBuilder2();
        optionsTag.tag(1);
        OPTIONS_DESCRIPTOR = optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor.DescriptorBuilder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        EncoderBuilder2 errorCodeTag = new EncoderBuilder2();
        errorCodeTag.tag(2);
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        // Created only after both descriptors are assigned, so code reaching INSTANCE finds them
        // set.
        INSTANCE = new OptionsErrorEncoder();
    }
}
