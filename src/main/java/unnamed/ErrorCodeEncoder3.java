/*
 * Firebase ValueEncoder singleton for ErrorCodeData, with one field descriptor, errorCode, tagged
 * 1 through a ProtoTagBuilder annotation.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ValueEncoder;

public final class ErrorCodeEncoder3 implements ValueEncoder {
    public static final ErrorCodeEncoder3 INSTANCE = new ErrorCodeEncoder3();

    public static final FieldSpec ERROR_CODE_DESCRIPTOR;

    static {
        FieldSpec.Builder builder = FieldSpec.builder("errorCode");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(1);
        ERROR_CODE_DESCRIPTOR = builder.withAnnotation(tagBuilder.build()).build();
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // Both arguments are cast first, so an argument of the wrong type fails with
        // ClassCastException before the throw below.
        ErrorCodeData data = (ErrorCodeData) obj;
        EncoderContext ctx = (EncoderContext) context;
        // always fails with a NullPointerException
        throw null;
    }
}
