/*
 * Holds one shared encoder instance and a field descriptor named "api" whose single property
 * carries tag 1; both are built once when the class loads, and encode casts its two arguments to
 * ApiEvent and EncoderContext.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;

/**
 * Encodes {@link ApiEvent}.
 */
public final class ApiEventEncoder implements ObjectEncoder {
    public static final ApiEventEncoder INSTANCE = new ApiEventEncoder();
    public static final FieldDescriptor DESCRIPTOR;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("api");
        EncoderBuilder encoderBuilder = new EncoderBuilder();
        encoderBuilder.setTag(1);
        DESCRIPTOR = builder.withProperty(encoderBuilder.build()).build();
    }

    @Override
    public final void encode(
            Object obj, Object obj2) throws IOException {
        ApiEvent apiEvent = (ApiEvent) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
