/*
 * Encodes ApiOriginator values through one shared encoder instance. A field descriptor named "api"
 * is built once, when the class loads. It carries one property made from an options builder.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ApiEncoder implements ObjectEncoder {

    public static final ApiEncoder INSTANCE = new ApiEncoder();

    public static final FieldDescriptor API_ORIGINATOR_DESCRIPTOR;

    static {
        // The descriptor's property comes from an options builder with size hint 1, and the
        // descriptor becomes a constant that callers can reuse.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("api");
        TextRecognizerOptionsBuilder options = new TextRecognizerOptionsBuilder();
        options.setSizeHint(1);
        API_ORIGINATOR_DESCRIPTOR = builder.withProperty(options.build()).build();
    }

    @Override
    public final void encode(Object value, Object objectEncoderContext) throws IOException {
        // Both arguments are cast first, so a value or context of any other type fails here with
        // ClassCastException.
        ApiOriginator apiOriginator = (ApiOriginator) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) objectEncoderContext;

        throw null;
    }
}
